/*
 * Base node of the markup tree. Building a node with a parent, or calling setContext, keeps the
 * parent's children list in step. content() hands the node to its spec's appendTo, which reads
 * back directContent and children; subclasses override those two to supply text or nodes.
 * Equality, hashing and the string form all go through ArticleFragment's static helpers.
 */
package me.selrovex.markup_language;

import com.google.common.collect.Multimap;

import java.util.stream.Stream;

import me.selrovex.biz.article.Article;
import me.selrovex.biz.article.ArticleElement;
import me.selrovex.biz.article.ArticleFragment;
import me.selrovex.biz.article.CreationInfo;
import me.selrovex.biz.article.Title;

/**
 * Base node: it holds its spec and a mutable parent, whose children it joins. By default it has no
 * direct content and no children.
 */
public class MLFragment implements ArticleFragment {
	private final ElementSpec<? extends MLFragment> spec;
	private MLTag parent;

	public MLFragment(final ElementSpec<? extends MLFragment> spec) {
		this(spec, null);
	}

	public MLFragment(final ElementSpec<? extends MLFragment> spec, final MLTag parent) {
		this.spec = spec;
		this.parent = parent;
		if (parent != null) {
			// The node joins the parent's list before the subclass constructor has set its own
			// fields.
			parent.children.add(this);
		}
	}

	protected ElementSpec<? extends MLFragment> spec() {
		return spec;
	}

	public String directContent() {
		return "";
	}

	@SuppressWarnings("unchecked")
	@Override
	public String content() {
		// The cast relies on each node being built with a spec for its own type, which the
		// subclass constructors' parameter types enforce.
		return ((ElementSpec<MLFragment>) spec).appendTo(this, new StringBuilder()).toString();
	}

	public Title title() {
		return null;
	}

	public CreationInfo creationInfo() {
		return null;
	}

	public Stream<? extends MLFragment> children() {
		return Stream.empty();
	}

	@Override
	public MLDoc article() {
		return (MLDoc) ArticleFragment.super.article();
	}

	public Article asArticle() {
		return null;
	}

	@Override
	public ArticleElement context() {
		return parent;
	}

	public Multimap<? extends ArticleFragment, Integer> subFragmentPositions() {
		return null;
	}

	public ArticleFragment setContext(final MLTag parent) {
		if (this.parent != null) {
			// Detaching first keeps a node out of two children lists at once; passing null only
			// detaches it.
			this.parent.children.remove(this);
		}
		this.parent = parent;
		if (parent != null) {
			parent.children.add(this);
		}
		return this;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	@Override
	public int hashCode() {
		return hash(this);
	}

	@Override
	public boolean equals(final Object o) {
		return equals(this, o);
	}

	//------------------------------------------------------------------------------------------

	static String toString(final MLFragment o) {
		return ArticleFragment.toString(o);
	}

	static int hash(final MLFragment o) {
		return ArticleFragment.hash(o);
	}

	static boolean equals(final MLFragment a, final Object b) {
		// The instanceof check runs first, so only MLFragment instances ever reach
		// ArticleFragment.equals.
		return b instanceof MLFragment && ArticleFragment.equals(a, b);
	}
}
