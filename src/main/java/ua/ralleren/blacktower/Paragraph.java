/*
 * An ordered list of sentences with a named paragraph style, which is "default" when none is
 * given, plus the owning node that BookNode.addChild sets. getXML wraps the sentences' XML in a
 * para element whose name attribute is the style.
 */
package ua.ralleren.blacktower;

import java.util.ArrayList;
import java.util.List;

import ua.ralleren.util.TextUtils;

public class Paragraph {
    BookNode parent;
    String style;
    public Paragraph(String style) {
	this.style = style;
    }
    public Paragraph() {
	this("default");
    }
    List<Sentence> sentences = new ArrayList<Sentence>();
    public void addSentence(Sentence sentence) {
	sentences.add(sentence);
    }
    public List<Sentence> getContents() {
	return new ArrayList<Sentence>(sentences);
    }
    public Sentence getSentence(int n) {
	return sentences.get(n);
    }
    public int getSentencesCount() {
	return sentences.size();
    }
    public String getStyle() {
	return style;
    }
    public String getXML() {
	StringBuffer buf = new StringBuffer();
	for(Sentence sentence : sentences) {
	    buf.append(sentence.toXML());
	}
	return TextUtils.surroundWith("para", "name='"+style+"'", buf.toString()) + "\n";
    }
}
