/*
 * Reads a code element's first child text into demo data and writes it back through the data's own
 * XML form.
 */
package ua.ralleren.blacktower.objects.demo;

import org.w3c.dom.Node;

import ua.ralleren.blacktower.ObjectData;
import ua.ralleren.blacktower.io.ObjectTagHandler;

public class XbclDemoHandler implements ObjectTagHandler {

	public Class getType() {
		return DemoData.class;
	}

	public ObjectData parse(Node node) {
		return new DemoData(node.getFirstChild().getTextContent());
	}

	public String serialize(ObjectData data) {
		return data.toXML();
	}

}
