/*
 * Runs PIG programs through the Manager's editor and ">>" button. Each test captures what writeln
 * prints by redirecting System.out and reads pixels from the VGA paint layer. setUp makes a fresh
 * Manager and swaps the output stream in before every test, and tearDown restores it.
 */
package ua.raltenia.pig.GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ua.ralleren.util.SwingFinder;

public class ManagerTest {

	private static final int BLACK = 0xFF000000;
	/**
	 * The test expects the pixel colour for setcolor(4) to be this value.
	 */
	private static final int RED = 0xFF800000;

	private Manager manager;
	private PrintStream out;
	/**
	 * The buffer is shared by every run in a test and is emptied after each one.
	 */
	private ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void setUp() {
		manager = new Manager();
		out = System.out;
		// Autoflush is on, so printed text reaches the buffer before it is read.
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void tearDown() {
		System.setOut(out);
	}

	/**
	 * Types the program into the editor and presses ">>", as in the "navi" window; gives what it
	 * printed.
	 */
	private String run(String program) {
		manager.getCodeArea().setText(program);
		SwingFinder.button(manager.getToolBar(), ">>").doClick();
		// Removing \r lets the expected strings use \n on any platform.
		String text = printed.toString().replace("\r", "");
		printed.reset();
		return text;
	}

	private BufferedImage image() {
		return manager.getVgaPanel().getPaintLayer();
	}

	@Test
	public void runsStatementsAndPrints() {
		// The sum 1+2+3+4+5 is 15, and 15>10 prints 1. The for loop then prints 1, 4 and 9.
		assertEquals("15\n1\n1\n4\n9\n", run(
				"s := 0; i := 1;\n"
				+ "while i <= 5 do begin s := s + i; i := i + 1 end;\n"
				+ "writeln(s);\n"
				+ "if s > 10 then writeln(1) else writeln(0);\n"
				+ "for i:=1 to 3 do writeln(i*i)"));
	}

	@Test
	public void keepsNamesThatContainKeywords() {
		// The names contain keywords but must stay names: 2+3+4+1 gives 10, and the sum from 1 to
		// stop=5 gives 15.
		assertEquals("10\n15\n", run(
				"sender := 2; elsewhere := 3; undo := 4; iffy := 1; stop := 5; total := 0;\n"
				+ "for toy:=1 to stop do total := total + toy;\n"
				+ "writeln(sender + elsewhere + undo + iffy); writeln(total)"));
	}

	@Test
	public void runsTheNextProgramAfterOneThatFailed() {
		try {
			// The syntax error is expected to throw out of doClick as a RuntimeException. The next
			// run must still work.
			run("writeln(1 +)");
			fail();
		} catch(RuntimeException e) {
		}
		assertEquals("3\n", run("writeln(3)"));
	}

	@Test
	public void followsOperatorPriorityAndFunctions() {
		// 10-4-3 must group from the left to give 3, and 1/4 prints as a real with ten decimals.
		assertEquals("7\n9\n3\n3\n0.2500000000\n", run(
				"writeln(1 + 2 * 3); writeln((1 + 2) * 3); writeln(10 - 4 - 3); writeln(-2 + 5); writeln(1 / 4)"));
		assertEquals("14\n3\n", run(
				"writeln(round(sin(pi / 2) + cos(0) + exp(0) + ln(1) + sqrt(16) + sqr(2) + abs(-3))); writeln(round(pi))"));
	}

	@Test
	public void comparesAndJoinsConditionsInsideBrackets() {
		// Because not(x>2) is false with x=3, 8 is printed. The final else binds to the inner if,
		// whose test x<=1 fails, so it prints 2.
		assertEquals("false\n1\n8\n2\n", run(
				"writeln(1 > 2); x := 3;\n"
				+ "if (x > 1) and (x < 5) then writeln(1);\n"
				+ "if not(x > 2) then writeln(7) else writeln(8);\n"
				+ "if (x = 3) or (x >= 9) then if x <= 1 then writeln(1) else writeln(2)"));
	}

	@Test
	public void drawsOnTheScreen() {
		assertEquals("4\n0\n2\n", run(
				"setcolor(4); rectangle(10, 10, 50, 50); floodfill(30, 30, 4);\n"
				+ "c := getpixel(30, 30); writeln(c); writeln(getpixel(60, 60));\n"
				+ "putpixel(70, 70, 2); writeln(getpixel(70, 70));\n"
				+ "setcolor(4); line(0, 100, 100, 100); circle(300, 300, 20); ellipse(400, 100, 0, 360, 20, 10)"));
		assertEquals(RED, image().getRGB(30, 30));
		assertEquals(RED, image().getRGB(10, 30));
		// The rectangle's edge at x=10 is drawn, but x=9 lies outside it.
		assertEquals(BLACK, image().getRGB(9, 30));
		assertEquals(RED, image().getRGB(50, 100));
		// (320,300) is the circle's edge at radius 20 from (300,300). Likewise, (420,100) is the
		// ellipse's edge at x-radius 20.
		assertEquals(RED, image().getRGB(320, 300));
		assertEquals(BLACK, image().getRGB(300, 300));
		assertEquals(RED, image().getRGB(420, 100));

		// cleardevice is expected to fill with the background colour set just before it.
		run("setbackground(1); cleardevice");
		assertEquals(0xFF000080, image().getRGB(30, 30));
	}

	@Test
	public void delayWaitsAndGoesOn() {
		long start = System.currentTimeMillis();
		assertEquals("1\n2\n", run("writeln(1); delay(50); writeln(2)"));
		assertTrue(System.currentTimeMillis() - start >= 50);
	}

	@Test
	public void clearButtonClearsTheScreen() {
		// The rectangle's right edge at x=600 is drawn in colour 15.
		run("setcolor(15); rectangle(1, 1, 600, 400)");
		assertEquals(0xFFFFFFFF, image().getRGB(600, 200));
		// This caption has a leading space, which the exact match in SwingFinder.button requires.
		SwingFinder.button(manager.getToolBar(), " X").doClick();
		assertEquals(BLACK, image().getRGB(600, 200));
	}

	@Test
	public void blankOrCommentOnlyProgramRunsNothing() {
		assertEquals("", run("  \n "));
		assertEquals("", run("{ setcolor(15); rectangle(1, 1, 600, 400) }\n{ writeln(1) }"));
		assertEquals(BLACK, image().getRGB(600, 200));
		assertEquals("5\n", run("writeln(5) { prints five }"));
		// The comment spans the newline, so x:=9 never runs and x stays 1.
		assertEquals("1\n", run("x := 1; { x := 9;\n } writeln(x)"));
	}
}
