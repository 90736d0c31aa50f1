/*
 * Validates and renders one tag attribute. A null stream from availableVals means any value is
 * allowed; the owner overload and the no-argument overload both end up in the TagSpec overload.
 * Rendering joins the values with valSeparator, skips blank results and writes either the bare
 * name or name="escaped value".
 */
package me.selrovex.markup_language;

import com.google.common.html.HtmlEscapers;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import me.selrovex.dear_sun.Named;

/** 标签属性的规范. */
public interface AttrSpec extends ElementSpec<MLTagAttr>, Named {
	/**
	 * 返回所有可用的属性值.
	 * <p>
	 * 返回null表示属性值不受限制.
	 */
	default Stream<String> availableVals(final MLTag owner) {
		return availableVals((TagSpec) owner.spec());
	}

	default Stream<String> availableVals(final TagSpec tagSpec) {
		return null;
	}

	/** 返回不考虑所属标签时的值. */
	default Stream<String> availableVals() {
		return availableVals((TagSpec) null);
	}

	default boolean isValUnrestricted(final MLTag owner) {
		return availableVals(owner) == null;
	}

	default boolean isValUnrestricted(final TagSpec spec) {
		return availableVals(spec) == null;
	}

	default boolean isValUnrestricted() {
		return availableVals() == null;
	}

	default boolean isValAvailable(final MLTag owner, final String v) {
		// The null check must come first, because a null stream would make anyMatch throw.
		// Matching ignores case, so "TRUE" passes a list holding "true".
		return isValUnrestricted(owner) || availableVals(owner).anyMatch(e -> e.equalsIgnoreCase(v));
	}

	default boolean isValAvailable(final TagSpec spec, final String v) {
		return isValUnrestricted(spec) || availableVals(spec).anyMatch(e -> e.equalsIgnoreCase(v));
	}

	default boolean isValAvailable(final String v) {
		return isValAvailable((TagSpec) null, v);
	}

	/**
	 * 单独确定一个属性值是不是代表true.
	 */
	default boolean isTrueVal(final String s) {
		return Boolean.parseBoolean(s);
	}

	default boolean canOmitVal() {
		return false;
	}

	@Override
	default boolean adoptable() {
		return false;
	}

	@Override
	default MLTagAttr create(final MLTag relatingTag) {
		return new MLTagAttr(this, relatingTag);
	}

	@Override
	default StringBuilder appendTo(final MLTagAttr element, final StringBuilder s) {
		final String v = connectVals(element);
		// An attribute with no values, or with only blank ones, is left out entirely, with no
		// leading space either.
		if (v.isBlank()) {
			return s;
		}
		s.append(' ').append(name());
		// Example: the single value "true" with canOmitVal true gives " name"; with the default
		// false it gives " name="true"". Boolean.parseBoolean accepts only "true", in any case.
		if (isTrueVal(v) && canOmitVal()) {
			// 值为真且可省略时只输出属性名.
		} else {
			s.append("=\"").append(HtmlEscapers.htmlEscaper().escape(v)).append('"');
		}
		return s;
	}

	default String connectVals(final MLTagAttr element) {
		return element.vals().collect(Collectors.joining(valSeparator()));
	}

	default String valSeparator() {
		return " ";
	}
}
