package ua.ralleren.blacktower;

/**
 * One part of a paragraph: plain text or an embedded object.
 */
public interface Sentence {

	public String toXML();
}
