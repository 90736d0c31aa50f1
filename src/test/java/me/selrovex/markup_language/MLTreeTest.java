/*
 * Tests the fragment tree: tags, text and comments that render through toString, and a document
 * with a doctype. Each create call attaches the new fragment to its parent, after the children
 * already there. The tests also check that article is found through the chain of contexts, that
 * setContext moves a fragment and that a doctype refuses to move. Whether a tag spec is an empty
 * tag is derived from the children it declares.
 */
package me.selrovex.markup_language;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import me.selrovex.dear_sun.exception.OperationNotAvailableException;

class MLTreeTest {
	record Tag(String name, boolean adoptable) implements TagSpec {
	}

	record Doctype(String name) implements DoctypeSpec {
	}

	record Doc(String name) implements DocSpec {
	}

	/**
	 * CommentSpec needs no overrides, so an empty anonymous subclass is enough.
	 */
	static final CommentSpec COMMENTS = new CommentSpec() {
	};

	@Test
	void rendersTreeOfTagsTextAndComments() {
		final MLTag html = new Tag("html", true).create(null);
		final MLTag body = new Tag("body", true).create(html);
		final MLTag p = new Tag("p", true).create(body);
		TextSpec.INSTANCE.create(p, "Hello");
		COMMENTS.create(body, "note");
		// Comments render as "<!-- text -->", and children render in creation order.
		assertEquals("<html><body><p>Hello</p><!-- note --></body></html>", html.toString());
		// Rendering an inner tag yields only its own subtree.
		assertEquals("<p>Hello</p>", p.toString());
		// The second text node follows "Hello", and its "<", ">" and "&" are escaped.
		TextSpec.INSTANCE.create(p, " <b> & co");
		assertEquals("<p>Hello &lt;b&gt; &amp; co</p>", p.toString());
	}

	@Test
	void tagThatIsNotAdoptableHidesItsChildren() {
		final MLTag br = new Tag("br", false).create(null);
		// The child is attached but not rendered, and the tag still gets a separate closing tag.
		TextSpec.INSTANCE.create(br, "x");
		assertEquals("<br></br>", br.toString());
	}

	@Test
	void rendersDocumentAndFindsFragmentsArticle() {
		final MLTag html = new Tag("html", true).create(null);
		final MLTag body = new Tag("body", true).create(html);
		final MLTextNode text = TextSpec.INSTANCE.create(body, "Hi");
		// The chain of contexts ends at a root with a null parent, so there is no article yet.
		assertNull(text.article());
		final MLDoc doc = new Doc("page").create(html);
		assertEquals("<html><body>Hi</body></html>", doc.toString());
		final MLDoctype doctype = new Doctype("html").create(html);
		doc.setDoctype(doctype);
		assertEquals("<!DOCTYPE html><html><body>Hi</body></html>", doc.toString());
		// Once the doc is created on html, every fragment below it and the doctype find it as
		// their article.
		assertSame(doc, html.article());
		assertSame(doc, text.article());
		assertSame(doc, doctype.article());
	}

	@Test
	void setContextMovesFragmentToAnotherTag() {
		final MLTag a = new Tag("a", true).create(null);
		final MLTag b = new Tag("b", true).create(null);
		TextSpec.INSTANCE.create(a, "1");
		final MLTextNode moved = TextSpec.INSTANCE.create(a, "2");
		TextSpec.INSTANCE.create(b, "3");
		// The moved node leaves a and goes after b's existing child, giving "32".
		moved.setContext(b);
		assertEquals("<a>1</a>", a.toString());
		assertEquals("<b>32</b>", b.toString());
		assertSame(b, moved.context());
	}

	@Test
	void doctypeRefusesToMove() {
		final MLDoctype doctype = new Doctype("html").create(new Tag("html", true).create(null));
		// The move is refused even when the target is null.
		assertThrows(OperationNotAvailableException.class, () -> doctype.setContext(null));
	}

	@Test
	void isEmptyTagOnlyWhereNoChildrenAreDeclared() {
		// A tag spec that declares no children is an empty tag, and one that declares any child is
		// not.
		assertFalse(new Tag("p", true).isEmptyTag());
		assertTrue(withChildren().isEmptyTag());
		assertFalse(withChildren(TextSpec.INSTANCE).isEmptyTag());
	}

	/**
	 * Builds an adoptable spec named "x" whose declared children are the given specs.
	 */
	private static TagSpec withChildren(final ElementSpec<?>... children) {
		return new TagSpec() {
			@Override
			public String name() {
				return "x";
			}

			@Override
			public boolean adoptable() {
				return true;
			}

			@Override
			public Stream<? extends ElementSpec<? extends MLFragment>> availableChildren() {
				return Stream.of(children);
			}
		};
	}
}
