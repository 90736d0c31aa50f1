/* Stand-in for the maker's library me.selrovex.biz.article, which no registry serves: only what this project calls. */
package me.selrovex.biz.article;

import me.selrovex.text.Text;

/** A piece of an article's text, standing in a context. */
public interface ArticleFragment extends ArticleElement, Text {
	ArticleElement context();

	/** The article found through the context: the context itself, or the context's article. */
	default Article article() {
		final ArticleElement context = context();
		if (context instanceof Article) {
			return (Article) context;
		}
		return context instanceof ArticleFragment ? ((ArticleFragment) context).article() : null;
	}

	static String toString(final ArticleFragment o) {
		return o.content();
	}

	/** Fragments are told apart by identity: two of them may have the same content. */
	static int hash(final ArticleFragment o) {
		return System.identityHashCode(o);
	}

	static boolean equals(final ArticleFragment a, final Object b) {
		return a == b;
	}
}
