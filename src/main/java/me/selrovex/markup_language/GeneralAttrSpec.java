/*
 * An attribute spec with only a name; every AttrSpec default applies, so any value is accepted.
 */
package me.selrovex.markup_language;

/** 一般性属性, 模糊的, 符合各类标签, 但缺少具体(类型,取值等)规范. */
public class GeneralAttrSpec implements AttrSpec {
	private final String name;

	public GeneralAttrSpec(final String name) {
		this.name = name;
	}

	@Override
	public String name() {
		return name;
	}
}
