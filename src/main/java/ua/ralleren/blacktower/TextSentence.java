package ua.ralleren.blacktower;

import ua.ralleren.util.TextUtils;

public class TextSentence implements Sentence {
    private String text;
    private String style;
    public TextSentence(String text, String style) {
	    this(text);
	    this.style = style;
    }
    /**
     * Leaves style null, so toXML returns the escaped text without a wrapper.
     */
    public TextSentence(String text) {
	    this.text = text;
    }
    public String getStyle() {
	    return style;
    }
    public String toString() {
	return text;
    }
    public String toXML() {
	    // Only styled text is wrapped; all text is escaped.
	    return null == style ? TextUtils.escape(text) : TextUtils.surroundWith("text", "name='"+style+"'", TextUtils.escape(text));
    }
}
