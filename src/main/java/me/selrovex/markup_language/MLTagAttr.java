/*
 * An attribute node bound to its tag as owner, not as parent. It never joins the tag's children
 * and its context is null. Values are stored as strings in insertion order, duplicates included,
 * and AttrSpec does the rendering.
 */
package me.selrovex.markup_language;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import me.selrovex.biz.article.ArticleElement;
import me.selrovex.dear_sun.Named;
import me.selrovex.relation.Owned;

public class MLTagAttr extends MLFragment implements Owned<MLTag>, Named {
	private MLTag owner;
	private final List<String> vals = Lists.newLinkedList();

	public MLTagAttr(final AttrSpec spec, final MLTag owner) {
		super(spec);
		this.owner = owner;
	}

	@Override
	public AttrSpec spec() {
		return (AttrSpec) super.spec();
	}

	@Override
	public String directContent() {
		return spec().appendTo(this, new StringBuilder()).toString();
	}

	@Override
	public ArticleElement context() {
		return null;
	}

	@Override
	public MLTag owner() {
		return owner;
	}

	public MLTagAttr setOwner(final MLTag owner) {
		this.owner = owner;
		return this;
	}

	@Override
	public String name() {
		return spec().name();
	}

	public Stream<String> vals() {
		return vals.stream();
	}

	public MLTagAttr addVal(final Object val) {
		if (val != null) {
			// Null is ignored, so ensureAttr(name) adds nothing; any other object is stored
			// through toString, so 3 becomes "3".
			vals.add(val.toString());// 也可能是数字等.
		}
		return this;
	}

	public MLTagAttr removeVal(final Object val) {
		// Matches the string form that addVal stored.
		vals.remove(Objects.toString(val, null));
		return this;
	}
}
