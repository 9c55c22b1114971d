/*
 * Embeds a small program editor next to a 320x240 drawing screen. The text area shows the data's
 * code. The run button strips brace comments and executes the rest in an interpreter wired to the
 * screen's image, and the clear button calls the interpreter's cleardevice function. Each object
 * owns its own interpreter and image, so drawings persist between runs until cleared.
 */
package ua.ralleren.blacktower.objects.demo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import ua.ralleren.blacktower.objects.CommonObject;
import ua.ralleren.util.GuiUtils;
import ua.ralleren.util.gui.Button;
import ua.raltenia.pig.GUI.VgaPanel;
import ua.raltenia.pig.Namespaces.PascalEvent.EventImporter;
import ua.raltenia.pig.Namespaces.PascalGraph.Graph;
import ua.raltenia.pig.Namespaces.PascalGraph.GraphImporter;
import ua.raltenia.pig.Namespaces.PascalSys.SysImporter;
import ua.raltenia.pig.interpretator.BigParser;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class DemoObject extends CommonObject{

	/**
	 * Has no initializer, so the value set by setupUI during the superclass constructor is not
	 * overwritten afterward.
	 */
	private JTextArea area;

	public DemoObject(DemoData data) {
		super(data);
	}

	@Override
	public void setupUI() {
		super.setupUI();
		// The same image backs both the screen and the graphics functions, which is why repainting
		// the screen shows what the program drew.
		BufferedImage image = new BufferedImage(320,240,BufferedImage.TYPE_INT_RGB);
		VgaPanel screen = new VgaPanel(image);
		Graph graph = new Graph(image);
		final VirtualMachine vm = new VirtualMachine();
		SysImporter.importTo(vm);
		GraphImporter.importTo(vm, graph);
		EventImporter.importTo(vm,screen);
		final BigParser parser = new BigParser(vm);
		
		
		screen.setPreferredSize(new Dimension(320,240));
		
        
        area = new JTextArea(((DemoData)data).getCode());
        area.setMinimumSize(new Dimension(320,240));
        area.setTabSize(4);
        
        final JPanel p2 = new JPanel(new GridLayout(0, 1));
        
        GuiUtils.addButtonArray(p2,new Button[]{
        	new Button(">", new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					String code = area.getText();
					// Brace blocks count as comments, also those that span lines. The match is
					// non-greedy, so "{a} x {b}" keeps " x ".
					code = code.replaceAll("(?s)\\{.*?\\}","");//comments
					if(code.matches("\\s*"))return;
					// The text is run as the body of a begin...end block.
					vm.calculate(parser.parse("begin\n"+
							code+"\n" +
							"end"));
					screen.repaint();
				}
			}),
			new Button("X", new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					vm.getFuncMap().get("cleardevice").exec(null);
					screen.repaint();
				}
			})
        });
        
        setLayout(new BorderLayout());
        
        add(BorderLayout.EAST ,screen);
        add(BorderLayout.CENTER ,new JScrollPane(area));
        add(BorderLayout.WEST,GuiUtils.alignToTop(p2));
	}

	@Override
	public void reload() {
		// Replaces any edits made in the area with the code held by the data.
		area.setText(((DemoData)data).getCode());
		super.reload();
	}
}
