package ua.ralleren.blacktower;

/**
 * Data of an object embedded in the text; constructObject builds the panel that shows it.
 */
public abstract class ObjectData implements Sentence {

	public abstract EmbededObject constructObject();
}
