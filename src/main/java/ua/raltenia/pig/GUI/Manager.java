/*
 * Builds the drawing interpreter's window parts: a code editor, a 640 by 480 drawing panel, and a
 * toolbar with run and clear buttons. A single image backs both the panel that shows it and the
 * Graph that draws into it. The virtual machine gets its system, graphics and delay functions
 * imported before the parser is built on it. Run places these parts in a frame through the
 * getters.
 */
package ua.raltenia.pig.GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

import ua.raltenia.pig.Namespaces.PascalEvent.EventImporter;
import ua.raltenia.pig.Namespaces.PascalGraph.Graph;
import ua.raltenia.pig.Namespaces.PascalGraph.GraphImporter;
import ua.raltenia.pig.Namespaces.PascalSys.SysImporter;
import ua.raltenia.pig.interpretator.BigParser;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.Parser;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Manager {
	JTextArea codeArea;
	JScrollPane scrollCode;
	JToolBar toolBar;
	VgaPanel vgaPanel;
	Graph graph;
	Parser parser;
	VirtualMachine virtualMachine;

	public Manager() {
		BufferedImage paintImage = new BufferedImage(640, 480,
				BufferedImage.TYPE_INT_RGB);
		vgaPanel = new VgaPanel(paintImage);
		graph = new Graph(paintImage);
		virtualMachine = new VirtualMachine();
		SysImporter.importTo(virtualMachine);
		GraphImporter.importTo(virtualMachine, graph);
		EventImporter.importTo(virtualMachine, vgaPanel);
		final BigParser parser = new BigParser(virtualMachine);
		codeArea = new JTextArea(15, 20);
		scrollCode = new JScrollPane(codeArea);
		toolBar = new JToolBar();
		JButton doButton = new JButton(">>");
		// Runs on the event thread. It strips comments, skips blank input, and wraps the text in
		// begin and end so a bare statement list parses as one block; "x := 1 {set x}" becomes
		// begin, x := 1, end. The non-greedy pattern removes each comment on its own, so in "{a} b
		// {c}" the b survives.
		doButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String s = codeArea.getText();
				// strip Pascal { } comments, also those that span several lines
				s = s.replaceAll("(?s)\\{.*?\\}", "");
				if (!s.matches("\\s*")) {
					Node n = parser.parse("begin\n" + s + "\nend");
					virtualMachine.calculate(n);
					vgaPanel.repaint();
				}

			}
		});
		// Clears the shared image, then repaints so the panel shows it blank.
		JButton clearButton = new JButton(" X");
		clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				vgaPanel.clear();
				vgaPanel.repaint();
			}
		});
		toolBar.add(doButton);
		toolBar.add(clearButton);
	}

	public VgaPanel getVgaPanel() {
		return vgaPanel;
	}

	public JTextArea getCodeArea() {
		return codeArea;
	}

	public JScrollPane getScrollCode() {
		return scrollCode;
	}

	public JToolBar getToolBar() {
		return toolBar;
	}
}
