/*
 * Renders a comment node as the comment markers around its raw text. The node has no children, and
 * its text is written unescaped.
 */
package me.selrovex.markup_language;

import me.selrovex.text.Text;

public interface CommentSpec extends ElementSpec<MLComment> {
	Text START_TAG = Text.of("<!-- ");
	Text END_TAG = Text.of(" -->");

	@Override
	default boolean adoptable() {
		return false;
	}

	@Override
	default MLComment create(final MLTag relatingTag) {
		return new MLComment(this, relatingTag);
	}

	default MLComment create(final MLTag parent, final String content) {
		return new MLComment(this, parent, content);
	}

	@Override
	default Text prefix(final MLComment element) {
		return START_TAG;
	}

	@Override
	default Text postfix(final MLComment element) {
		return END_TAG;
	}

	@Override
	default StringBuilder appendTo(final MLComment element, final StringBuilder s) {
		// This replaces the generic appendTo, so children are never visited here.
		return s.append(START_TAG.content()).append(element.directContent()).append(END_TAG.content());
	}
}
