/*
 * Loads small books written to a temporary folder with BookKeeper and compares them through a text
 * description. A saved book must load back with the same description. Unknown tags must become
 * marked sentences, stray text must be dropped, and a missing file must load as null.
 */
package ua.ralleren.blacktower.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ua.ralleren.blacktower.BookNode;
import ua.ralleren.blacktower.Paragraph;
import ua.ralleren.blacktower.Sentence;
import ua.ralleren.blacktower.objects.demo.DemoData;
import ua.ralleren.blacktower.objects.table.TableData;

public class BookKeeperTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * One line per section, paragraph and object, so two books can be compared.
	 */
	private static void describe(BookNode node, StringBuilder out) {
		// Each section gives a line with its depth and title, and each paragraph gives a line with
		// its style followed by its sentences.
		out.append(node.getLevel()).append(' ').append(node.getTitle()).append('\n');
		for(Paragraph p : node.getContent()) {
			out.append(p.getStyle()).append(':');
			for(Sentence s : p.getContents()) {
				if(s instanceof DemoData)
					out.append("[code ").append(((DemoData)s).getCode()).append(']');
				else if(s instanceof TableData)
					out.append("[table ").append(((TableData)s).get(0, 0)).append(' ').append(((TableData)s).get(1, 1)).append(']');
				else
					out.append(s);
			}
			out.append('\n');
		}
		for(BookNode child : node.getChildren())
			describe(child, out);
	}

	private static String describe(File file) {
		StringBuilder out = new StringBuilder();
		describe(new BookKeeper().loadFile(file).getRootNode(), out);
		return out.toString();
	}

	@Test
	public void savedBookLoadsBackTheSame() throws Exception {
		File book = folder.newFile("book.xml");
		// The entities &amp; and &lt; and Cyrillic text check decoding. UTF-8 is written so the
		// non-ASCII text survives.
		Files.writeString(book.toPath(), "<level title='Book'>"
				+ "<level title='One'><para name='default'>Первый &amp; второй</para>"
				+ "<level title='One.1'><para name='definition'>Term</para></level></level>"
				+ "<level title='Two'><para name='default'>Run <code>if x &lt; 5 then writeln(x) { R&amp;D }</code></para>"
				+ "<para name='default'><table cols='2' rows='2'><row><col>a &amp; b</col><col>b</col></row>"
				+ "<row><col>c</col><col>d</col></row></table></para></level></level>", StandardCharsets.UTF_8);
		// The entities appear decoded. Depth 0 is the root, and One.1 is nested at depth 2.
		String expected = "0 Book\n1 One\ndefault:Первый & второй\n2 One.1\ndefinition:Term\n"
				+ "1 Two\ndefault:Run [code if x < 5 then writeln(x) { R&D }]\ndefault:[table a & b d]\n";
		assertEquals(expected, describe(book));

		File copy = new File(folder.getRoot(), "copy.xml");
		BookKeeper keeper = new BookKeeper();
		// Saving and reloading must give the same description, so & and < have to be escaped again
		// when the book is written.
		keeper.saveFile(copy, keeper.loadFile(book));
		assertEquals(expected, describe(copy));
	}

	@Test
	public void unknownTagIsMarkedAndStrayTextSkipped() throws Exception {
		File book = folder.newFile("odd.xml");
		Files.writeString(book.toPath(), "<level title='Book'>stray<level title='One'>"
				+ "<para name='default'>See <ref>there</ref><br/></para></level></level>");
		// The stray text "stray" and the empty br are expected to leave nothing. The ref element
		// becomes a marker naming its tag, and its text "there" is dropped.
		assertEquals("0 Book\n1 One\ndefault:See [Unknown object 'ref']\n", describe(book));
	}

	@Test
	public void missingFileLoadsAsNull() {
		assertNull(new BookKeeper().loadFile(new File(folder.getRoot(), "none.xml")));
	}
}
