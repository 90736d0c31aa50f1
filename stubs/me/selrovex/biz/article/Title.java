/* Stand-in for the maker's library me.selrovex.biz.article, which no registry serves: the type only. */
package me.selrovex.biz.article;

public interface Title {
}
