/*
 * Renders a doctype from the spec's name: "html" gives <!DOCTYPE html>, and a null name gives
 * <!DOCTYPE>. create needs a non-null relating tag to reach its document.
 */
package me.selrovex.markup_language;

import me.selrovex.dear_sun.Named;

public interface DoctypeSpec extends ElementSpec<MLDoctype>, Named {
	@Override
	default MLDoctype create(final MLTag relatingTag) {
		return new MLDoctype(this, relatingTag.article());
	}

	@Override
	default boolean adoptable() {
		return false;
	}

	@Override
	default StringBuilder appendTo(final MLDoctype element, final StringBuilder s) {
		s.append("<!DOCTYPE");
		final String typeName = name();
		if (typeName != null) {
			s.append(' ').append(typeName);
		}
		return s.append('>');
	}
}
