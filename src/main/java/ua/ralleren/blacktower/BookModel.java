/*
 * Wraps the root BookNode of a book and a resource manager that is set after construction.
 * recountLevels walks every node below the root and gives each node whose level is still 0 its
 * parent's level plus one.
 */
package ua.ralleren.blacktower;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ua.ralleren.blacktower.io.ResourceManager;

public class BookModel {
    private BookNode root;
    private Map<String, String> attrs = new HashMap<String, String>();
    private List<ParagraphStyle> styles = new ArrayList<ParagraphStyle>();
    private ResourceManager resourceManager;
    public BookModel(BookNode root) {
	this.root = root;

    }
    public BookNode getRootNode() {
	return root;
    }

    public ResourceManager getResourceManager() {
	return resourceManager;
    }
    public void setResourceManager(ResourceManager resourceManager) {
	this.resourceManager = resourceManager;
    }

    @Deprecated
    public String getXML() {
	return root.getXML();
    }
    
    public synchronized void recountLevels() {
	for(BookNode n : root.getChildren()) {
	    recalc(n);
	}
    }
    /**
     * Each parent is handled before its children, so under a root at level 0 an unset child gets 1
     * and that child's unset child gets 2.
     */
    private void recalc(BookNode node) {
	if(node.getLevel() == 0) {
	    node.setLevel(node.getParent().getLevel()+1);
	}
	for(BookNode n : node.getChildren()) {
	    recalc(n);
	}
    }
}
