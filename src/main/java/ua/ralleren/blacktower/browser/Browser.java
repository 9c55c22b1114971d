/*
 * A Swing book reader: a split pane with the section tree on the left and a read-only text pane on
 * the right, under back and forward buttons and a search field. Picking a tree node or pressing a
 * pager button goes through loadParagraph, which selects the node, clears the pane and refills it
 * with the node's title and paragraphs through DocumentBuilder. main parses a book.xml from the
 * classpath, with handlers for code and table tags, and shows it in a maximized frame.
 */
package ua.ralleren.blacktower.browser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import ua.ralleren.blacktower.BookModel;
import ua.ralleren.blacktower.BookNode;
import ua.ralleren.blacktower.io.XbclParser;
import ua.ralleren.blacktower.objects.demo.XbclDemoHandler;
import ua.ralleren.blacktower.objects.table.XbclTableHandler;
import ua.ralleren.util.GuiUtils;
import ua.ralleren.util.gui.Button;

public class Browser {
    BookModel model;
    JComponent component;
    JTree tree;
    JTextPane view;
    BookNode current;

    public static final int GAP = 5;
    public Browser(BookModel model) {
	this.model = model;
	this.component = setupUI();
	// The UI is built first because loadParagraph needs both tree and view. The book opens at the
	// root's first child because the root is hidden, and a root with no children makes getChildAt
	// throw.
	loadParagraph(this.model.getRootNode().getChildAt(0));
    }
    /**
     * A positive step moves forward; any other step moves back.
     */
    class Pager implements ActionListener {
	private int step;
	Pager(int step) {
	    this.step = step;
	}
	private BookNode move(BookNode node) {
	    // Forward uses pre-order order; backward goes to the previous sibling or else the parent,
	    // the same as BookNode.previousNode, but never to the hidden root.
	    return step > 0 ? node.nextNode() : (null == node.previousSibling() ? (model.getRootNode() == node.getParent() ? null : node.getParent()) : node.previousSibling());
	}
	/**
	 * At either end of the book move returns null, and loadParagraph then leaves the page
	 * unchanged.
	 */
	public void actionPerformed(ActionEvent e) {
	    loadParagraph(move(current));
	}
    }
    public void loadParagraph(BookNode node) {
    	if(node == null) return;
	current = node;
	// Changing the selection fires TreeSelector, which calls loadParagraph again for the same
	// node. That inner call finds the selection already set, so it fires no further event.
	tree.setSelectionPath(new TreePath(((DefaultTreeModel)tree.getModel()).getPathToRoot(current)));	
	StyledDocument doc = view.getStyledDocument();
	try {
	    // The end offset is one past the last character because of the document's trailing
	    // newline, so this clears everything else.
	    doc.remove(0,doc.getEndPosition().getOffset()-1);
	} catch (BadLocationException e) {
	    e.printStackTrace();
	}
	DocumentBuilder.appendNodeContent(doc, node);
	view.setCaretPosition(0);
	view.repaint();
    }
    private JComponent getViewer() {
        JPanel panel = new JPanel(new BorderLayout(GAP, GAP) );
        panel.add("North", getToolbar());
        panel.add("Center", new JScrollPane(view = new JTextPane()));
	view.setEditable(false);
	// The named styles must exist before content is appended, because DocumentBuilder looks them
	// up by name.
	DocumentBuilder.createStyles(view.getStyledDocument());
	
	return panel;
    }

    class TreeSelector implements TreeSelectionListener {    
	public void valueChanged(TreeSelectionEvent e) {    
	    // This local variable shadows the field; loadParagraph sets the field.
	    BookNode current = (BookNode)tree.getLastSelectedPathComponent();
	    if(current == null) return;
	    loadParagraph(current);
	}    
    }
    private JComponent getTree() {
	tree = new JTree(model.getRootNode());
	// With the root hidden, its children show as top-level sections, and Pager never steps back
	// onto the root.
	tree.setRootVisible(false);
	tree.setToggleClickCount(1);
	tree.addTreeSelectionListener(new TreeSelector());
	JScrollPane pane = new JScrollPane(tree);
	pane.setMinimumSize(new Dimension(200, 100));
	JComboBox box = new JComboBox(new Object[] {"Дерево","По разделам","Список","Алфавит"});
	box.addItemListener(new ItemListener() {
		    public void itemStateChanged(ItemEvent e) {
		    }
		});
	JPanel panel = new JPanel(new BorderLayout(GAP, GAP));
	panel.add("North", box);
	panel.add("Center", pane);
	return panel;
    }
    private JComponent getToolbar() {
	JPanel search = new JPanel(new BorderLayout(GAP, GAP));
	search.add("Center", new JTextField(15));
	search.add("East", new JButton("Q"));
	// Zero columns means one row, so the buttons sit side by side at equal width.
	JPanel controls = new JPanel(new GridLayout(1, 0, GAP, 0) );
        GuiUtils.addButtonArray(
           controls,
                new Button[] {
	            new Button("<", new Pager(-1)),
	            new Button(">", new Pager(1))			
	    });
	JPanel bar = new JPanel(new BorderLayout() );
        bar.add("West", controls);
        bar.add("East", search);
	return bar;
    }
    private JComponent setupUI() {
	JSplitPane pane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
	pane.setBorder(BorderFactory.createEmptyBorder(
						       GAP, GAP, GAP, GAP));
	
	pane.setOneTouchExpandable(true);
	pane.add(getTree());
	pane.add(getViewer());
        return pane;
    } 
    public JComponent getComponent() {
	return component;
    }
    public static void main(String[] args) throws MalformedURLException {
	try {
	  UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
	} catch(Exception e) {
	    System.out.println( "Cannot set Nimbus theme" );
	}
	XbclParser parser = new XbclParser();
	parser.registerTagHandler("code", new XbclDemoHandler());
	parser.registerTagHandler("table", new XbclTableHandler());
	JFrame frame = new JFrame("Browser");
	frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
	frame.setSize(800,550);
	frame.add(new Browser(parser.parseFile(parser.getClass().getResource("/book.xml"))).getComponent());
	frame.setVisible( true );
	frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
    }	
}
