/*
 * Provides the interpreter function "cleardevice", which wipes the whole image.
 */
package ua.raltenia.pig.Namespaces.PascalGraph;

import java.awt.Graphics2D;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class ClearDevice extends Function {

	Graphics2D screen;
	int maxX;
	int maxY;
	
	public ClearDevice(VirtualMachine v, Graph g) {
		super("cleardevice", 0, v);
		
		screen=g.getScreen();
		maxX=g.getMaxX();
		maxY=g.getMaxY();
	}
	
	@Override
	public Node exec(Node n) {
		
		// clearRect fills with the Graphics2D background colour, which setbackground sets. The
		// image size was read once, when this function was built.
		screen.clearRect(0, 0, maxX, maxY);
		
		return null;
	}

}
