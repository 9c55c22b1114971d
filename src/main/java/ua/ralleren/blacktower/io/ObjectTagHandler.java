/*
 * Contract for turning one XML tag into object data and back.
 */
package ua.ralleren.blacktower.io;

import org.w3c.dom.Node;

import ua.ralleren.blacktower.ObjectData;

public interface ObjectTagHandler {
	
	public Class getType();
	
	public ObjectData parse(Node node);
	
	public String serialize(ObjectData data);
}
