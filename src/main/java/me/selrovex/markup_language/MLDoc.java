package me.selrovex.markup_language;

import com.google.common.collect.Multimap;

import java.util.stream.Stream;

import me.selrovex.biz.article.Article;
import me.selrovex.biz.article.ArticleElement;
import me.selrovex.biz.article.ArticleFragment;
import me.selrovex.biz.article.Title;

public class MLDoc extends MLFragment implements Article {
	private final MLTag root;
	private MLDoctype doctype;

	public MLDoc(final DocSpec spec, final MLTag root) {
		// The doctype starts as null and is set later via setDoctype.
		this(spec, root, null);
	}

	public MLDoc(final DocSpec spec, final MLTag root, final MLDoctype doctype) {
		// The root is not passed on as a parent; the root's context is this document instead.
		super(spec);
		this.root = root;
		if (root != null) {
			root.doc = this;
		}
		this.doctype = doctype;
	}

	/** The root is the document's one child, rendered after the doctype. */
	@Override
	public Stream<? extends MLFragment> children() {
		return Stream.ofNullable(root);
	}

	public MLTag root() {
		return root;
	}

	public MLDoctype doctype() {
		return doctype;
	}

	public MLDoc setDoctype(final MLDoctype doctype) {
		this.doctype = doctype;
		return this;
	}

	@Override
	public ArticleElement context() {
		return null;
	}

	@Override
	public MLDoc article() {
		// A document is its own article; this ends the lookup that fragments do up the chain.
		return this;
	}

	@Override
	public Title title() {
		return null;
	}

	@Override
	public Multimap<? extends ArticleFragment, Integer> subFragmentPositions() {
		// The parent always returns null.
		return super.subFragmentPositions();
	}
}
