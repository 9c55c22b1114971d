/*
 * Checks the book browser against book.xml from the test classpath. It checks that the browser
 * opens on the first section, that the "<" and ">" buttons and tree selection change the current
 * section and redraw the styled document, and that the whole book is built in reading order. The
 * assertions reach the browser's view, current, model and tree fields directly.
 */
package ua.ralleren.blacktower.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.text.StyledDocument;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.Test;

import ua.ralleren.blacktower.BookModel;
import ua.ralleren.blacktower.BookNode;
import ua.ralleren.blacktower.io.XbclParser;
import ua.ralleren.blacktower.objects.demo.XbclDemoHandler;
import ua.ralleren.blacktower.objects.table.XbclTableHandler;
import ua.ralleren.util.SwingFinder;

public class BrowserTest {

	/**
	 * Reads book.xml as Browser.main does.
	 */
	private static BookModel book(){
		XbclParser parser = new XbclParser();
		parser.registerTagHandler("code", new XbclDemoHandler());
		parser.registerTagHandler("table", new XbclTableHandler());
		// The leading slash resolves book.xml from the classpath root rather than from the
		// parser's package.
		return parser.parseFile(parser.getClass().getResource("/book.xml"));
	}

	private static String text(StyledDocument doc) throws Exception {
		// Reads the document's whole text, from offset 0 up to its length.
		return doc.getText(0, doc.getLength());
	}

	@Test
	public void opensOnFirstSectionAndMovesThroughTheBook() throws Exception {
		Browser browser = new Browser(book());
		StyledDocument doc = browser.view.getStyledDocument();
		// A section is expected to show its title, a newline, and then its first paragraph.
		assertTrue(text(doc).startsWith("Introduction\nPIG runs small programs"));
		assertTrue(text(doc).contains("A program is a list of statements"));
		// The top section's title line carries the H1 style, and the paragraph later takes its own
		// definition style.
		assertEquals("H1", doc.getLogicalStyle(0).getName());
		assertEquals("definition", doc.getLogicalStyle(text(doc).indexOf("A program")).getName());

		SwingFinder.button(browser.getComponent(), ">").doClick();
		assertEquals("Variables", browser.current.getTitle());
		assertTrue(text(doc).startsWith("Variables\nThe assignment x := 1"));
		// Variables is expected to be one level deeper than Introduction, so its title is styled
		// H2.
		assertEquals("H2", doc.getLogicalStyle(0).getName());
		SwingFinder.button(browser.getComponent(), ">").doClick();
		assertEquals("Graphics", browser.current.getTitle());

		SwingFinder.button(browser.getComponent(), "<").doClick();
		// The test expects "<" from Graphics to land on Introduction, not on Variables, which
		// comes just before it in reading order.
		assertEquals("Introduction", browser.current.getTitle());

		BookNode colours = browser.model.getRootNode().getChildAt(2);
		// getPathToRoot gives the node chain from the root down to Colours. Selecting that path is
		// expected to switch the current section and redraw the text.
		browser.tree.setSelectionPath(new TreePath(((DefaultTreeModel)browser.tree.getModel()).getPathToRoot(colours)));
		assertEquals(colours, browser.current);
		assertTrue(text(doc).startsWith("Colours\nSome colour numbers:"));
		// the last section has no next one, so ">" stays there
		SwingFinder.button(browser.getComponent(), ">").doClick();
		assertEquals(colours, browser.current);
	}

	@Test
	public void buildsWholeBookInReadingOrder() throws Exception {
		String text = text(DocumentBuilder.buildDocumentFromModel(book()));
		String[] parts = {"Introduction\n", "PIG runs", "A program is", "Variables\n", "The assignment",
				"Graphics\n", "Press", "Colours\n", "Some colour numbers"};
		// Starting at -1 lets the first part sit at offset 0. indexOf finds the first occurrence,
		// so each part must first appear after the part before it: "Introduction\n" at 0 passes
		// because 0 > -1.
		int at = -1;
		for(String part : parts) {
			int next = text.indexOf(part);
			assertTrue(part, next > at);
			at = next;
		}
	}
}
