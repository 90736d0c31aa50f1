package me.selrovex.markup_language;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Stream;

import me.selrovex.biz.article.ArticleElement;
import me.selrovex.dear_sun.Named;

public class MLTag extends MLFragment {
	/**
	 * Linked lists keep the insertion order, which is also the output order.
	 */
	final List<MLFragment> children = Lists.newLinkedList();
	private final List<MLTagAttr> attrs = Lists.newLinkedList();

	/** The document whose root this tag is; it is then the tag's context. */
	MLDoc doc;

	public MLTag(final TagSpec spec, final MLTag parent) {
		super(spec, parent);
	}

	public MLTag(final TagSpec spec) {
		super(spec);
	}

	public String tagName() {
		// Assumes the spec is Named; TagSpec is.
		return ((Named) spec()).name();
	}

	public Stream<MLTagAttr> attrs() {
		return attrs.stream();
	}

	public MLTagAttr attr(final String attrName) {
		// Lookup is case-sensitive, unlike ensureAttr, which matches specs ignoring case.
		return attrs().filter(e -> e.name().equals(attrName)).findFirst().orElse(null);
	}

	/**
	 * Adds the value to the attribute of that name, ignoring case, or to a new one: of the declared
	 * spec of that name, or else general. A null availableAttrs() declares no attributes.
	 */
	public MLTag ensureAttr(final String attrName, final Object val) {
		final MLTagAttr present = attrs().filter(e -> e.name().equalsIgnoreCase(attrName)).findFirst()
				.orElse(null);
		if (present != null) {
			present.addVal(val);
			return this;
		}
		Stream.ofNullable(((TagSpec) spec()).availableAttrs()).<AttrSpec>flatMap(e -> e)
				.filter(e -> e.name().equalsIgnoreCase(attrName)).findFirst()
				.ifPresentOrElse(attrSpec -> attrs.add(attrSpec.create(this).addVal(val)),
						() -> attrs.add(new GeneralAttrSpec(attrName).create(this).addVal(val))
				);
		return this;
	}

	public MLTag dropAttr(final String attrName) {
		// When no attribute matches, remove(null) leaves the list unchanged. Only the first match
		// is removed.
		attrs.remove(attr(attrName));
		return this;
	}

	public MLTag ensureAttr(final String attrName) {
		// No value is added: an attribute with no values is not output, and one with values keeps them.
		return ensureAttr(attrName, null);
	}

	@Override
	public ArticleElement context() {
		return doc != null ? doc : super.context();
	}

	@Override
	public Stream<? extends MLFragment> children() {
		// Children are hidden unless the spec is adoptable, even if they were added.
		return spec().adoptable() ? children.stream() : Stream.empty();
	}
}
