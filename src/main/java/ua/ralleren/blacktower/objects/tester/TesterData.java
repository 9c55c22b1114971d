package ua.ralleren.blacktower.objects.tester;

import java.util.List;

import ua.ralleren.blacktower.EmbededObject;
import ua.ralleren.blacktower.ObjectData;

/**
 * Data of a test that TesterObject shows.
 */
public class TesterData extends ObjectData {

  public enum QustionType {
    singleAnswer, multipleAnswer
  }

  public static class Answer {
    private String text;

    public Answer(String text) {
      this.text = text;
    }

    public String getText() {
      return text;
    }
  }

  public static class Question {
    private String text;
    private QustionType type;
    private List<Answer> answers;

    public Question(String text, QustionType type, List<Answer> answers) {
      this.text = text;
      this.type = type;
      this.answers = answers;
    }

    public String getText() {
      return text;
    }

    public QustionType getType() {
      return type;
    }

    public List<Answer> getAnswers() {
      return answers;
    }
  }

  public EmbededObject constructObject() {
    return new TesterObject(this);
  }

  /**
   * The test holds nothing that is written, so this gives an empty string, as ImageData does with
   * no image.
   */
  public String toXML() {
    return "";
  }
}
