/*
 * Describes the document node, which may hold children. It has its doctype as prefix and no
 * postfix; a null doctype is simply skipped.
 */
package me.selrovex.markup_language;

import me.selrovex.dear_sun.Named;
import me.selrovex.text.Text;

public interface DocSpec extends ElementSpec<MLDoc>, Named {
	@Override
	default MLDoc create(final MLTag relatingTag) {
		return new MLDoc(this, relatingTag);
	}

	@Override
	default boolean adoptable() {
		return true;
	}

	@Override
	default Text prefix(final MLDoc element) {
		return element.doctype();
	}

	@Override
	default Text postfix(final MLDoc element) {
		return null;
	}
}
