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
     * Leaves style null, so toXML returns the text without a wrapper or escaping.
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
	    // Only styled text is wrapped, and only '<' is replaced with "&lt;".
	    return null == style ? text : TextUtils.surroundWith("text", "name='"+style+"'", text.replaceAll("<", "&lt;"));
    }
}
