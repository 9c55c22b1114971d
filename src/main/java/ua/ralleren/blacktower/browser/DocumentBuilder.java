/*
 * Turns book nodes into text in a Swing styled document, always appending at the document's end.
 * Before a node's title or a paragraph, the logical style at that offset is set by name: H plus
 * the node level, or the paragraph's style. For this reason createStyles must run on the document
 * first. buildDocumentFromModel renders every node below the root into a new document in
 * pre-order.
 */
package ua.ralleren.blacktower.browser;

import java.awt.Color;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import ua.ralleren.blacktower.BookModel;
import ua.ralleren.blacktower.BookNode;
import ua.ralleren.blacktower.EmbededObject;
import ua.ralleren.blacktower.ObjectData;
import ua.ralleren.blacktower.Paragraph;
import ua.ralleren.blacktower.Sentence;

public class DocumentBuilder {
    private DocumentBuilder() {
    }
    public static StyledDocument buildDocumentFromModel(BookModel model) {
	StyledDocument doc = new DefaultStyledDocument();
	createStyles(doc);
	BookNode node = model.getRootNode();
	for(BookNode bn : node.getChildren()) {
	    appendNode(doc, bn);
	}
	return doc;
    }
    public static void appendNodeContent(StyledDocument document, BookNode node) {
	// Only levels 1 to 4 have heading styles; for any other level getStyle returns null.
	Style s = document.getStyle("H"+node.getLevel());
	document.setLogicalStyle(len(document), s);
	appendString(document, node.getTitle()+"\n", null);
	for(Paragraph p : node.getContent()) {
	    appendParagraph(document, p);
	}
    }
    public static void appendNode(StyledDocument document, BookNode node) {
	appendNodeContent(document, node);
	for(BookNode bn : node.getChildren()) {
	    appendNode(document, bn);
	}
    }
    public static void appendParagraph(StyledDocument document, Paragraph para) {
	document.setLogicalStyle(len(document), document.getStyle(para.getStyle()));
	for(Sentence sentence : para.getContents()) {
	    // An ObjectData sentence is replaced by the component it constructs; any other sentence
	    // inserts its plain toString text, not its XML.
	    if(sentence instanceof ObjectData) {
		appendObject(document, ((ObjectData)sentence).constructObject());
	    } else {
	    appendString(document, sentence.toString(), null);
	    }
	}
	appendString(document, "\n", null);
    }
    private static void appendObject(StyledDocument document, EmbededObject object) {
	Style obj = document.addStyle("component", null);
	StyleConstants.setComponent(obj, object);
	// The inserted space carries the component attribute, so the view shows the object in its
	// place.
	appendString(document, " ", obj);
    }
    private static int len(StyledDocument document) {
	// This is the length without the trailing newline, so appending here keeps that newline last.
	return document.getEndPosition().getOffset()-1;
    }
    public static void appendString(StyledDocument document, String s, AttributeSet set) {
	try {
	     document.insertString(len(document), s, set);
	} catch (BadLocationException e) {
	     e.printStackTrace();
	}
    }
    public static void createStyles(StyledDocument document) {
 	Style style = document.addStyle("default",null);
	StyleConstants.setFirstLineIndent(style, 10);
	StyleConstants.setSpaceBelow(style, 10);
	StyleConstants.setAlignment(style, StyleConstants.ALIGN_JUSTIFIED);
	StyleConstants.setBackground(style, Color.CYAN);
	document.setParagraphAttributes(0,0,style,true);
	
	style = document.addStyle("definition", style);
	StyleConstants.setItalic(style, true);
	for(int i = 1; i < 5; i++) {
	    Style s = document.addStyle("H"+i, null);
	    // The font shrinks with depth: H1 is 28, H2 24, H3 20 and H4 16.
	    StyleConstants.setFontSize(s, 16+4*(4-i));
	    StyleConstants.setBackground(s, Color.blue);
	    StyleConstants.setBold(s, true);
	}
    }
}
