/*
 * A doctype node tied to its document instead of to a parent tag. It has no context, its article
 * is the stored document, and attaching it under a tag throws. Its type name comes from the spec's
 * name.
 */
package me.selrovex.markup_language;

import me.selrovex.biz.article.ArticleElement;
import me.selrovex.biz.article.ArticleFragment;
import me.selrovex.dear_sun.exception.OperationNotAvailableException;

public class MLDoctype extends MLFragment {
	private final MLDoc doc;

	public MLDoctype(final DoctypeSpec spec, final MLDoc doc) {
		super(spec);
		this.doc = doc;
	}

	@Override
	public DoctypeSpec spec() {
		return (DoctypeSpec) super.spec();
	}

	public String typeName() {
		return spec().name();
	}

	@Override
	public MLDoc article() {
		return doc;
	}

	@Override
	public ArticleElement context() {
		return null;
	}

	@Override
	public ArticleFragment setContext(final MLTag parent) {
		throw new OperationNotAvailableException(OperationNotAvailableException.Operator.UNKNOWN, "setParent", null);
	}
}
