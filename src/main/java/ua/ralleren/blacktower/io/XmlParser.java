/*
 * Turns an XML resource into a book model. parseFile parses the DOM and hands the root to the
 * subclass's handleRoot, then attaches a resource manager for the same URL and recounts levels.
 * While the subclass walks the tree it calls handleTag, which picks a handler registered for the
 * element name, a placeholder for unknown elements, or plain text for childless nodes. Handlers
 * must be registered before parseFile runs.
 */
package ua.ralleren.blacktower.io;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import ua.ralleren.blacktower.BookModel;
import ua.ralleren.blacktower.BookNode;
import ua.ralleren.blacktower.Sentence;
import ua.ralleren.blacktower.TextSentence;

/**XML Parser. <b>Abstract...</b>
 * 
 */
public abstract class XmlParser {

	/**
	 * Maps an element name to its handler; registering the same name a second time replaces the
	 * first handler.
	 */
	private Map<String, ObjectTagHandler> tagMap;

	public XmlParser(){
		tagMap = new HashMap<String, ObjectTagHandler>();
	}

	public BookModel parseFile(URL file){
		// Content that is not a stream throws ClassCastException, which the catch below turns into a
		// null result. The stream is closed when parsing ends.
		try (InputStream stream = (InputStream)file.getContent()) {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setValidating(false);
			dbf.setIgnoringComments(true);
			dbf.setIgnoringElementContentWhitespace(true);
			// no external entities or DTDs are loaded
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document d = db.parse( stream );
			Element root = d.getDocumentElement();
			BookModel m = new BookModel( handleRoot(root) );
			// The book's resources are looked up beside the book itself.
			m.setResourceManager(new ResourceManager(file));
			m.recountLevels();
			return m;
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return null;
	}

	public void registerTagHandler(String tag,ObjectTagHandler handler){
		tagMap.put(tag, handler);
	}

	/**
	 * A node with children is treated as an object tag. A node without children, such as a text
	 * node or an empty element, is read as text, so an empty code element yields an empty text
	 * sentence even when a handler is registered.
	 */
	public Sentence handleTag(Node node){
		assert node != null;
		return node.hasChildNodes() ? 
				(null == tagMap.get(node.getNodeName()) ?
						handleUnknownTag(node) :
						tagMap.get(node.getNodeName()).parse(node))
				: handleCdata(node);
	}

	public abstract BookNode handleRoot(Element node);

	public Sentence handleCdata(Node node) {
		return new TextSentence(node.getTextContent());
	}

	public Sentence handleUnknownTag(Node node) {
		return new TextSentence("[Unknown object '"+node.getNodeName()+"']");
	}
}
