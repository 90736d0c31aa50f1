/*
 * A stateless text-node spec, so the one INSTANCE can serve every node. Rendering writes only the
 * HTML-escaped content, with no tags around it: a<b&c becomes a&lt;b&amp;c.
 */
package me.selrovex.markup_language;

import com.google.common.html.HtmlEscapers;

/** 元素集中的一个元素, 表示字符文本. */
public class TextSpec implements ElementSpec<MLTextNode> {
	public static final TextSpec INSTANCE = new TextSpec();

	@Override
	public boolean adoptable() {
		return false;
	}

	@Override
	public MLTextNode create(final MLTag relatingTag) {
		return new MLTextNode(this, relatingTag);
	}

	public MLTextNode create(final MLTag parent, final String content) {
		return new MLTextNode(this, parent, content);
	}

	@Override
	public StringBuilder appendTo(final MLTextNode element, final StringBuilder s) {
		// Content only, escaped as character text; no prefix, postfix or children.
		return s.append(HtmlEscapers.htmlEscaper().escape(String.valueOf(element.directContent())));
	}
}
