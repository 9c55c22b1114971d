/*
 * A section of a book: it holds a title, a level, ordered child sections and its own paragraphs,
 * and it implements Swing's TreeNode so a JTree can show it directly. Passing a parent to the
 * constructor links the node into that parent's children. Paragraphs move between nodes through
 * addChild. getXML writes a level element with this node's paragraphs first and then its child
 * sections, recursively.
 */
package ua.ralleren.blacktower;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.TreeNode;

import ua.ralleren.util.TextUtils;

public class BookNode implements TreeNode, Serializable  {
    protected String title;
    protected BookNode parent;
    protected List<BookNode> children = new ArrayList<BookNode>();
    protected List<Paragraph> content = new ArrayList<Paragraph>();
    private int level;
    public BookNode(BookNode parent, String title) {
	this.parent = parent;
	this.title = title;
	if(null != parent) {
	    // The node is linked here, so a later addChild with the same node would list it twice.
	    parent.addChild(this);
	}
    }
    public void addChild(BookNode node) {
	children.add(node);
    }
    /**
     * The paragraph is detached from its previous owner first, so a paragraph added through here
     * sits in one node's content only.
     */
    public void addChild(Paragraph paragraph) {
	if(null != paragraph.parent) {
	    paragraph.parent.removeChild(paragraph);
	}
        paragraph.parent = this;
	content.add(paragraph);
    }
    public void removeChild(BookNode node) {
	children.remove(node);	
    }
    public void removeChild(Paragraph paragraph) {
	content.remove(paragraph);	
    }
    public List<Paragraph> getContent() {
	// Returns a copy, so later adds or removes don't affect a caller's list; getChildren returns
	// the live list instead.
	return new ArrayList<Paragraph>(this.content);
    }
    public List<BookNode> getChildren() {
	return children;
    }
    public BookNode nextSibling() {
	if(this.parent == null) {
		return null;
	} 
	int c = this.parent.getIndex(this);
	if(c != parent.getChildCount()-1) {
	    return this.parent.getChildAt(c+1);
	}
	return null;
    }
    public BookNode previousSibling() {
	if(this.parent == null) {
		return null;
	} 
	int c = this.parent.getIndex(this);
	if(c != 0) {
	    return this.parent.getChildAt(c - 1);
	}
	return null;
    }
    /**
     * Pre-order successor: the first child, else the next sibling, else the next sibling of the
     * nearest ancestor that has one. After the last node, the loop climbs to the root, whose
     * nextSibling is null.
     */
    public BookNode nextNode() {
	if(!this.isLeaf()) {
	      return this.getChildAt(0);
	}
	if(this.nextSibling() != null) {
	      return this.nextSibling();
	}
	BookNode n = this.parent;
	while(n.nextSibling() == null && n.parent != null) {
	      n = n.parent;
        }
 	return n.nextSibling();
    }
    public BookNode previousNode() {
	if(this.previousSibling() != null) {
		return this.previousSibling();
	} else {
		return this.parent;
	}
    }
//Interface methods
    @Override
    public BookNode getChildAt(int childIndex) {
	return children.get(childIndex);
    }
    @Override
    public int getChildCount() {
	return children.size();
    }
    @Override
    public BookNode getParent() {
	return parent;
    }
    @Override
    public int getIndex(TreeNode node) {
	return children.indexOf(node);
    }
    @Override
    public boolean getAllowsChildren() {
	return true;
    }
    @Override
    public boolean isLeaf() {
	return children.isEmpty();
    }
    public Enumeration children() {
	return Collections.enumeration(children);
    }
    public String toString() {
	return title;
    }
    // accessors & setters
    public String getTitle() {
	return title;
    }
    public void setTitle(String title) {
	this.title = title;
    }
    public int getLevel() {
	return level;
    }
    public void setLevel(int level) {
	this.level = level;
    }
    public String getXML() {
	StringBuffer buffer = new StringBuffer();
	// Single quotes become entities after escaping because the title sits inside a single-quoted
	// attribute.
	buffer.append("<level level='").append(level).append("' title='").append(TextUtils.escape(title).replace("'", "&apos;")).append("'>\n");
	for(Paragraph para : content) {
	    buffer.append(para.getXML());
	}
	for(BookNode node : children) {
	    buffer.append(node.getXML());
	}
	buffer.append("</level>\n");
	return buffer.toString();
    }
}
