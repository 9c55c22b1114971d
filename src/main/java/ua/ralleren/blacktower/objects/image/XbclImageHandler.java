/*
 * Builds image data from an image tag, fetching the bytes through the book's resource manager when
 * a model is given. A reference that cannot be resolved still yields data with the name and empty
 * bytes, which ImageObject shows as a placeholder.
 */
package ua.ralleren.blacktower.objects.image;

import org.w3c.dom.Node;

import ua.ralleren.blacktower.BookModel;
import ua.ralleren.blacktower.ObjectData;
import ua.ralleren.blacktower.Resource;
import ua.ralleren.blacktower.Sentence;
import ua.ralleren.blacktower.io.ObjectTagHandler;
import ua.ralleren.blacktower.io.ResourceManager;

public class XbclImageHandler implements ObjectTagHandler{

	public Class getType() {
		return ImageData.class;
	}

	protected ImageData createImage(ResourceManager manager,String src){
		Resource res = manager.getResource(src);
		if(res==null)
			return new ImageData(new ImageFile(src,new byte[0]));
		return new ImageData(new ImageFile(res.getFileName(),res.getData()));
	}

	public ObjectData parseWithModel(BookModel model,Node node){
		// The whole text content of the tag is taken as the resource name.
		return createImage(model.getResourceManager(), node.getTextContent());
	}

	/**
	 * With no book at hand the reference is kept, as createImage keeps a src it cannot find.
	 */
	public ObjectData parse(Node node) {
		return new ImageData(new ImageFile(node.getTextContent(),new byte[0]));
	}

	public String serialize(ObjectData data) {
		return data.toXML();
	}

	public Sentence parse(BookModel model,Node node) {
		return parseWithModel(model, node);
	}

}
