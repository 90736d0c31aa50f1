/* Stand-in for the maker's library me.selrovex.relation, which no registry serves: only what this project calls. */
package me.selrovex.relation;

/** Something that belongs to an owner. */
public interface Owned<T> {
	T owner();
}
