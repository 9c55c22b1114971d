/*
 * Checks picture objects against a book in a temporary folder with a 20x10 pic.png beside it. Both
 * the XBCL and XHTML image handlers must find the picture, a missing picture must give a 50x50
 * placeholder, and previews must keep their aspect ratio.
 */
package ua.ralleren.blacktower.objects.image;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import ua.ralleren.blacktower.BookModel;
import ua.ralleren.blacktower.io.XbclParser;

public class ImageObjectTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Encodes a blank RGB image of the given size as PNG bytes.
	 */
	private static byte[] png(int width, int height) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	/**
	 * Parses an XML string and returns its root element, as the handlers take it.
	 */
	private static Node element(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml))).getDocumentElement();
	}

	/**
	 * A book with pic.png, 20x10, beside it.
	 */
	private BookModel book() throws Exception {
		File book = folder.newFile("book.xml");
		Files.writeString(book.toPath(), "<level title='Book'><level title='One'/></level>");
		Files.write(new File(folder.getRoot(), "pic.png").toPath(), png(20, 10));
		// The book's file URL is passed, so pictures named relative to it are expected to be found
		// in the same folder.
		return new XbclParser().parseFile(book.toURI().toURL());
	}

	private static Dimension shown(Object data) {
		// The constructed panel's preferred size shows which picture it got.
		return ((ImageData)data).constructObject().getPreferredSize();
	}

	@Test
	public void showsPictureFoundBesideTheBook() throws Exception {
		BookModel model = book();
		assertEquals(new Dimension(20, 10), shown(new XbclImageHandler().parse(model, element("<image>pic.png</image>"))));
		// XBCL names the picture in element text and XHTML names it in the src attribute. Both
		// must give the picture's own 20x10.
		assertEquals(new Dimension(20, 10), shown(new XhtmlImageHandler().parse(model, element("<img src='pic.png'/>"))));
	}

	@Test
	public void missingPictureShowsPlaceholder() throws Exception {
		ImageData data = (ImageData)new XbclImageHandler().parse(book(), element("<image>none.png</image>"));
		assertEquals("none.png", data.getImageFile().getFileName());
		// The file name is kept even though nothing could be read, and the panel falls back to
		// 50x50.
		assertEquals(new Dimension(50, 50), shown(data));
	}

	@Test
	public void previewKeepsAspectRatio() throws Exception {
		ImageIcon preview = new ImageFile("wide.png", png(200, 100)).getPreview(50, 50);
		// The 200x100 picture is scaled by 0.25 to fit the 50x50 box, giving 50x25. The 100x200
		// picture gives 25x50.
		assertEquals(50, preview.getIconWidth());
		assertEquals(25, preview.getIconHeight());
		preview = new ImageFile("tall.png", png(100, 200)).getPreview(50, 50);
		assertEquals(25, preview.getIconWidth());
		assertEquals(50, preview.getIconHeight());
	}
}
