/* Stand-in for the maker's library me.selrovex.biz.article, which no registry serves: only what this project calls. */
package me.selrovex.biz.article;

/** Anything that a fragment of an article can stand in: another fragment, or the article itself. */
public interface ArticleElement {
}
