/*
 * Builds a demo panel from PIG code and checks its drawing surface. Pressing ">" runs the code and
 * "X" clears the image.
 */
package ua.ralleren.blacktower.objects.demo;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

import ua.ralleren.blacktower.EmbededObject;
import ua.ralleren.util.SwingFinder;
import ua.raltenia.pig.GUI.VgaPanel;

public class DemoObjectTest {

	@Test
	public void runsCodeOnItsScreenAndClearsIt() {
		// The first statement sits inside a comment that spans a newline, so it must not draw.
		// Pixel (100,0) staying black checks this.
		EmbededObject demo = new DemoData("{ line(0, 0, 319, 0);\n } setcolor(14); circle(160, 120, 50)").constructObject();
		BufferedImage image = SwingFinder.find(demo, VgaPanel.class).getPaintLayer();
		assertEquals(320, image.getWidth());

		SwingFinder.button(demo, ">").doClick();
		// (210,120) is the circle's rightmost point, 160+50. Its centre must stay unpainted.
		assertEquals(0xFFFFFF7F, image.getRGB(210, 120));
		assertEquals(0xFF000000, image.getRGB(160, 120));
		assertEquals(0xFF000000, image.getRGB(100, 0));

		SwingFinder.button(demo, "X").doClick();
		assertEquals(0xFF000000, image.getRGB(210, 120));
	}
}
