/*
 * Checks that a test object's panel returns the same TesterData it was built from. It also checks
 * that the panel contains a text area, a table and its two buttons.
 */
package ua.ralleren.blacktower.objects.tester;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.Test;

import ua.ralleren.blacktower.EmbededObject;
import ua.ralleren.util.SwingFinder;

public class TesterObjectTest {

  @Test
  public void constructsTestPanel() {
    TesterData data = new TesterData();
    EmbededObject panel = data.constructObject();
    assertSame(data, panel.getData());
    assertNotNull(SwingFinder.find(panel, JTextArea.class));
    assertNotNull(SwingFinder.find(panel, JTable.class));
    // Buttons are found by exact caption, so the captions must match character for character.
    assertNotNull(SwingFinder.button(panel, "Прекратить"));
    assertNotNull(SwingFinder.button(panel, "Ответить"));
  }
}
