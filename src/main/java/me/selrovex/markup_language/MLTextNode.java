/*
 * A character-text node that joins its parent's children when built. It holds a plain string that
 * TextSpec renders.
 */
package me.selrovex.markup_language;

import me.selrovex.text.Text;

public class MLTextNode extends MLFragment implements Text {
	/**
	 * This field is public, so writes can bypass setContent. A null value renders as "null"
	 * through String.valueOf in TextSpec.
	 */
	public String content;

	public MLTextNode(final TextSpec spec, final MLTag parent) {
		this(spec, parent, "");
	}

	public MLTextNode(final TextSpec spec, final MLTag parent, final String content) {
		super(spec, parent);
		this.content = content;
	}

	@Override
	public TextSpec spec() {
		return (TextSpec) super.spec();
	}

	@Override
	public String directContent() {
		// Escaped by TextSpec.appendTo when rendered.
		return content;
	}

	public MLTextNode setContent(final String content) {
		this.content = content;
		return this;
	}
}
