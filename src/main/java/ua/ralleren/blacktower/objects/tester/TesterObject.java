/*
 * Lays out a test panel for a TesterData: a text area and a table stacked in scroll panes, with a
 * right-aligned row of two buttons below them. The constructor stores the data before it builds
 * the UI. showQuestion puts a question's text on top and its answer inputs in the center, choosing
 * the kind of input from the question type. The State enum, set by startTest, records which phase
 * the test is in.
 */
package ua.ralleren.blacktower.objects.tester;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.border.LineBorder;

import ua.ralleren.blacktower.EmbededObject;
import ua.ralleren.blacktower.ObjectData;
import ua.ralleren.util.GuiUtils;
import ua.ralleren.util.gui.Button;

public class TesterObject extends EmbededObject {

  protected TesterData data;
  protected State state;

  public TesterObject(TesterData d) {
    data = d;
    setupUI();
  }

  public ObjectData getData() {
    return data;
  }

  public void setupUI() {
    setLayout(new BorderLayout());
    setBorder(new LineBorder(Color.BLACK));
    // A preferred width of 0 leaves the width to the container; only the height asks for 300
    // pixels.
    setPreferredSize(new Dimension(0, 300));

    JPanel btnBox = new JPanel(new GridLayout(1, 0));

    GuiUtils.addButtonArray(btnBox, new Button[] {
        new Button("Прекратить"), new Button("Ответить") });

    JPanel center = new JPanel(new GridLayout(0, 1));
    add(BorderLayout.CENTER, GuiUtils.addObjectArray(center, new Object[] { new JScrollPane(
        new JTextArea()), new JScrollPane(new JTable()) }));
    add(BorderLayout.SOUTH, GuiUtils.alignTo("East", btnBox));
  }

  public void reload() {
  }

  protected void startTest() {
    state = State.TESTING;

  }
  
  protected void stopTest() {
    
  }

  protected void showQuestion(TesterData.Question q) {
    
    add(BorderLayout.NORTH, new JLabel(q.getText()));
    
    ButtonGroup group = new ButtonGroup();
    JPanel box = new JPanel(new GridLayout(0, 2));
    
    // A multipleAnswer question gets a single free-text field, while every other type gets one
    // toggle per answer in a two-column grid.
    if (q.getType() == TesterData.QustionType.multipleAnswer) {
      add(BorderLayout.CENTER, new JTextField());
    } else {
      for (TesterData.Answer a : q.getAnswers()) {
        AbstractButton button = (AbstractButton) box.add(createButton(q.getType(),a
            .getText()));
        // Only radio buttons join the group, so at most one of them stays selected, while check
        // boxes can be selected together.
        if (button instanceof JRadioButton)
          group.add(button);
      }
      add(BorderLayout.CENTER, box);
    }
  }

  /**
   * singleAnswer yields a radio button; any other type yields a check box.
   */
  private JToggleButton createButton(TesterData.QustionType type, String text) {
    return type == TesterData.QustionType.singleAnswer ? new JRadioButton(
        text)
        : new JCheckBox(text);
  }
  
  
  /**
   * Phases of a test; startTest moves the panel to TESTING.
   */
  enum State {
    IDLE, TESTING, RESULT, ABORT
  }
}
