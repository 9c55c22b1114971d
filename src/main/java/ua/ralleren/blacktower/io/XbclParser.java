/*
 * Builds a book tree from XBCL. The root element becomes a titled node, each nested level element
 * becomes a titled child node, and each para element becomes a styled paragraph whose child nodes
 * turn into sentences through the inherited tag handling. Any other child is reported unless it
 * holds only whitespace.
 */
package ua.ralleren.blacktower.io;

import java.io.File;
import java.net.MalformedURLException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import ua.ralleren.blacktower.BookModel;
import ua.ralleren.blacktower.BookNode;
import ua.ralleren.blacktower.Paragraph;

public class XbclParser extends XmlParser {

	public final static String NODE_TAG = "level";
	public final static String NODE_TITLE_ATTR = "title";

	public final static String PARA_TAG = "para";
	public final static String PARA_STYLE_ATTR = "name";

	public XbclParser(){
	}

	public BookNode handleRoot(Element node){
		return parseNode(node,new BookNode(null,node.getAttribute(NODE_TITLE_ATTR)));
	}

	private BookNode parseNode(Element node,BookNode parent){
		assert null!=node;
		Node cur = node.getFirstChild();
		if(cur!=null){
			do{
				if(NODE_TAG.equals(cur.getNodeName())){
					// Nested levels recurse with the new node as parent, so the paragraphs inside
					// them are added to that node rather than to this one.
					parseNode((Element)cur,new BookNode(parent,((Element)cur).getAttribute(NODE_TITLE_ATTR)));
				}
				else if(PARA_TAG.equals(cur.getNodeName())){
					parseParagraph((Element)cur,parent);
				}
				else
					errornousNode(cur, parent);
			}while(null!=(cur=cur.getNextSibling()));
		}
		return parent;
	}

	private void errornousNode(Node node,BookNode parent){
		// Text made only of spaces and line breaks, such as the indentation between tags, reduces
		// to an empty string and is skipped quietly.
		if("".equals(node.getTextContent().replaceAll("\n|\\s+","")))
			return;
		System.err.println("XML Error! Node '"+node.getNodeName()+"' skiped.");
	}

	private void parseParagraph(Element el,BookNode parent){
		Paragraph p = new Paragraph(el.getAttribute(PARA_STYLE_ATTR));
		Node node = el.getFirstChild();
		if(node!=null){
			do{
				p.addSentence(handleTag(node));
			}while(null!=(node=node.getNextSibling()));
		}
		parent.addChild(p);
	}


	public static void main(String[] args){
		XbclParser parser = new XbclParser();
		BookModel model;
		try {
			model = parser.parseFile(new File("stirka.xml").toURL());
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return;
		}
		// parseFile has already printed why a book could not be read.
		if(null == model)
			return;
		System.out.println(model.getXML());
	}
}
