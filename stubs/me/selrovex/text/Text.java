/* Stand-in for the maker's library me.selrovex.text, which no registry serves: only what this project calls. */
package me.selrovex.text;

/** A piece of text. */
public interface Text {
	String content();

	static Text of(final String content) {
		return () -> content;
	}
}
