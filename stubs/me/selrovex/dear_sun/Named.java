/* Stand-in for the maker's library me.selrovex.dear_sun, which no registry serves: only what this project calls. */
package me.selrovex.dear_sun;

/** Something that has a name. */
public interface Named {
	String name();
}
