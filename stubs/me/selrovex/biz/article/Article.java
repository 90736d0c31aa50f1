/* Stand-in for the maker's library me.selrovex.biz.article, which no registry serves: only what this project calls. */
package me.selrovex.biz.article;

/** A whole article. */
public interface Article {
	Title title();
}
