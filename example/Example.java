import me.selrovex.markup_language.CommentSpec;
import me.selrovex.markup_language.DocSpec;
import me.selrovex.markup_language.DoctypeSpec;
import me.selrovex.markup_language.MLDoc;
import me.selrovex.markup_language.MLTag;
import me.selrovex.markup_language.TagSpec;
import me.selrovex.markup_language.TextSpec;

/** Builds a small document as a caller of the library would, and prints its markup. */
public class Example {
	/** A tag spec by name; each of these tags holds children. */
	record Tag(String name) implements TagSpec {
		@Override
		public boolean adoptable() {
			return true;
		}
	}

	record Doctype(String name) implements DoctypeSpec {
	}

	record Doc(String name) implements DocSpec {
	}

	public static void main(final String[] args) {
		// A null context makes html the root; the document below is built from it.
		final MLTag html = new Tag("html").create(null);
		final MLDoc doc = new Doc("page").create(html);
		doc.setDoctype(new Doctype("html").create(html));
		final MLTag body = new Tag("body").create(html);
		// ensureAttr returns the tag itself, so the attribute chains onto create.
		final MLTag p = new Tag("p").create(body).ensureAttr("class", "greeting");
		TextSpec.INSTANCE.create(p, "Hello");
		// CommentSpec needs no overrides, so an empty anonymous class is enough.
		new CommentSpec() {
		}.create(body, "note");
		System.out.println(doc);
	}
}
