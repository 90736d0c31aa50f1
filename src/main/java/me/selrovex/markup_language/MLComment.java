/*
 * A comment node with mutable text, which CommentSpec wraps in comment markers. Building it with a
 * parent appends it to that parent's children.
 */
package me.selrovex.markup_language;

public class MLComment extends MLFragment {
	private String content;

	public MLComment(final CommentSpec spec, final MLTag parent) {
		this(spec, parent, "");
	}

	public MLComment(final CommentSpec spec, final MLTag parent, final String content) {
		super(spec, parent);
		this.content = content;
	}

	@Override
	public CommentSpec spec() {
		return (CommentSpec) super.spec();
	}

	@Override
	public String directContent() {
		return content;
	}

	public MLComment setContent(final String content) {
		this.content = content;
		return this;
	}
}
