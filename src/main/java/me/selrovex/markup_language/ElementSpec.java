/*
 * Gives each spec two jobs: create its kind of node and render it. The default rendering writes
 * prefix, direct content, each child in order and then postfix, and skips a null prefix or
 * postfix.
 */
package me.selrovex.markup_language;

import me.selrovex.text.Text;

/**
 * 各类元素对应的规范.
 */
public interface ElementSpec<E extends MLFragment> {
	E create(final MLTag relatingTag);

	boolean adoptable();

	default Text prefix(final E element) {
		return null;
	}

	default Text postfix(final E element) {
		return null;
	}

	default StringBuilder appendTo(final E element, final StringBuilder s) {
		final Text prefix = prefix(element);
		if (prefix != null) {
			s.append(prefix.content());
		}
		s.append(element.directContent());
		// The reduce threads the one builder s through every child. The combiner returning b only
		// matters for a parallel stream.
		final StringBuilder result = element.children()
				.reduce(s,
						(stringBuilder, c) -> {
							stringBuilder.append(c);
							return stringBuilder;
						},
						(a, b) -> b);
		final Text postfix = postfix(element);
		if (postfix != null) {
			result.append(postfix.content());
		}
		return result;
	}
}
