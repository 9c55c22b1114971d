/*
 * Loads images the same way, but takes the resource name from the element's src attribute instead
 * of its text.
 */
package ua.ralleren.blacktower.objects.image;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import ua.ralleren.blacktower.BookModel;
import ua.ralleren.blacktower.ObjectData;
import ua.ralleren.blacktower.Sentence;

public class XhtmlImageHandler extends XbclImageHandler{

	@Override
	public ObjectData parseWithModel(BookModel model,Node node) {
		String src = ((Element)node).getAttribute("src");
		return createImage(model.getResourceManager(),src);
	}

	@Override
	public Sentence parse(BookModel model,Node node) {
		return parseWithModel(model, node);
	}

}
