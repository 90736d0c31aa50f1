/*
 * Tests tag attributes: setting, reading, dropping and rendering them, and checking values against
 * an attribute spec. Each test builds a tag with a null parent and compares its toString output
 * with the expected markup. Attributes render in the order they were first ensured, and a name
 * that is ensured again gains another value.
 */
package me.selrovex.markup_language;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class MLTagAttrTest {
	/** "dir" allows ltr and rtl on a p only; "hidden" may be written by its name alone. */
	static final AttrSpec DIR = new AttrSpec() {
		@Override
		public String name() {
			return "dir";
		}

		@Override
		public Stream<String> availableVals(final TagSpec tagSpec) {
			return tagSpec == null || tagSpec.name().equals("p") ? Stream.of("ltr", "rtl") : Stream.empty();
		}
	};

	/**
	 * Because canOmitVal is true, a true value renders as the bare name.
	 */
	static final AttrSpec HIDDEN = new AttrSpec() {
		@Override
		public String name() {
			return "hidden";
		}

		@Override
		public boolean canOmitVal() {
			return true;
		}
	};

	record Tag(String name, boolean adoptable) implements TagSpec {
	}

	/**
	 * Declares DIR and HIDDEN, so ensureAttr names that match them are tied to these specs.
	 */
	record DeclaringTag(String name) implements TagSpec {
		@Override
		public boolean adoptable() {
			return true;
		}

		@Override
		public Stream<? extends AttrSpec> availableAttrs() {
			return Stream.of(DIR, HIDDEN);
		}
	}

	@Test
	void setsReadsDropsAndRendersAttributes() {
		final MLTag p = new Tag("p", true).create(null);
		p.ensureAttr("class", "a").ensureAttr("id", 5);
		assertEquals("<p class=\"a\" id=\"5\"></p>", p.toString());
		// Ensuring "class" again appends "b", and the values render space-separated.
		p.ensureAttr("class", "b");
		assertEquals(List.of("a", "b"), p.attr("class").vals().collect(Collectors.toList()));
		assertEquals("<p class=\"a b\" id=\"5\"></p>", p.toString());
		p.dropAttr("class");
		assertNull(p.attr("class"));
		assertEquals("<p id=\"5\"></p>", p.toString());
		// Quotes, ampersands and angle brackets in a value are written as entities.
		p.ensureAttr("title", "\"x\" & <y>");
		assertEquals("<p id=\"5\" title=\"&quot;x&quot; &amp; &lt;y&gt;\"></p>", p.toString());
	}

	@Test
	void checksValuesAgainstAttrSpec() {
		final MLTag p = new Tag("p", true).create(null);
		// Value matching ignores case, so "RTL" passes against "rtl".
		assertTrue(DIR.isValAvailable(p, "RTL"));
		assertFalse(DIR.isValAvailable(p, "up"));
		assertFalse(DIR.isValAvailable(new Tag("br", false).create(null), "ltr"));
		assertTrue(DIR.isValAvailable("ltr"));
		assertTrue(new GeneralAttrSpec("class").isValAvailable(p, "anything"));
	}

	@Test
	void declaredSpecIsMatchedIgnoringCaseAndTrueValueMayOmitIt() {
		final MLTag p = new DeclaringTag("p").create(null);
		// "Dir" and "dir" both match DIR and merge into one attribute under the spec's name.
		p.ensureAttr("HIDDEN", true).ensureAttr("Dir", "ltr").ensureAttr("dir", "rtl");
		assertEquals("<p hidden dir=\"ltr rtl\"></p>", p.toString());
		// Looking up "Dir" finds nothing, so attr does not match names ignoring case.
		assertNull(p.attr("Dir"));
	}

	@Test
	void attributeWithoutValuesIsLeftOut() {
		final MLTag p = new Tag("p", true).create(null);
		// An attribute with no values, or only a null value, is left out of the markup.
		p.ensureAttr("title").ensureAttr("class", "a").ensureAttr("class").ensureAttr("id", null);
		assertEquals("<p class=\"a\"></p>", p.toString());
	}

	@Test
	void removeValMatchesWhatAddValStored() {
		final MLTag p = new Tag("p", true).create(null);
		p.ensureAttr("id", 5);
		// removeVal(5) finds the value that ensureAttr stored for 5, so only 6 is left.
		p.attr("id").addVal(6).removeVal(5);
		assertEquals("<p id=\"6\"></p>", p.toString());
	}

	@Test
	void dropAttrRemovesTheOneFoundEvenIfAnotherRendersAlike() {
		final MLTag p = new Tag("p", true).create(null);
		// Neither attribute renders, yet only "b" is dropped.
		p.ensureAttr("a").ensureAttr("b").dropAttr("b");
		assertEquals(List.of("a"), p.attrs().map(MLTagAttr::name).collect(Collectors.toList()));
	}
}
