package me.selrovex.markup_language;

import java.util.stream.Stream;

import me.selrovex.dear_sun.Named;
import me.selrovex.text.Text;

/**
 * 各具体标签对应的规范.
 * <p>
 * 可复用,即同一个标签的多个实例,可共享同一个TagSpec.
 */
public interface TagSpec extends ElementSpec<MLTag>, Named {
	@Override
	default MLTag create(final MLTag relatingTag) {
		return new MLTag(this, relatingTag);
	}

	/** 对父元素的限制. */
	default Stream<? extends TagSpec> availableParents() {
		// A null return means no restriction.
		return null;
	}

	/** 对所有子元素的限制. */
	default Stream<? extends ElementSpec<? extends MLFragment>> availableChildren() {
		return null;
	}

	default boolean isEmptyTag() {
		// A null availableChildren means no restriction, so the tag is not empty.
		final Stream<? extends ElementSpec<? extends MLFragment>> children = availableChildren();
		return children != null && children.findAny().isEmpty();
	}

	default boolean canOmitClosingTag() {
		return false;
	}

	@Override
	default Text prefix(final MLTag element) {
		// Each attribute's rendering begins with its own space, or is "" when it is left out.
		StringBuilder sb = new StringBuilder()
				.append('<').append(name());
		sb = element.attrs()
				.reduce(sb,
						(s, e) -> {
							// Each attribute's toString is appended here, so this relies on its
							// rendering.
							s.append(e);
							return s;
						}, (a, b) -> b
				);
		sb.append('>');
		return Text.of(sb.toString());
	}

	@Override
	default Text postfix(final MLTag element) {
		// Always written; canOmitClosingTag is not consulted here.
		return Text.of("</" + name() + '>');
	}

	/** 声明本元素可能有哪些属性. */
	default Stream<? extends AttrSpec> availableAttrs() {
		return null;
	}
}
