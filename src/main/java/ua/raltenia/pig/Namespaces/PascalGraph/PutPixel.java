/*
 * Provides the interpreter function "putpixel", which sets the one pixel at x, y to a palette
 * colour.
 */
package ua.raltenia.pig.Namespaces.PascalGraph;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class PutPixel extends Function {
	
	Graphics2D screen;
	Color[] colormap;
	
	public PutPixel(VirtualMachine v, Graph g) {
		super("putpixel", 3, v);
		
		screen=g.getScreen();
		colormap=g.getColormap();
	}
	
	@Override
	public Node exec(Node n) {
		Node[] args = n.getArgs();
		
		int x = Integer.valueOf(virtualMachine.calculate(args[0]).getValue());
		int y = Integer.valueOf(virtualMachine.calculate(args[1]).getValue());
		
		int col = Integer.valueOf(virtualMachine.calculate(args[2]).getValue());
		
		// The index wraps mod 16. It stays as the shared Graphics2D colour, so later drawing uses
		// it while Graph.getColor still reports the old index.
		screen.setColor(colormap[Math.floorMod(col, 16)]);
		// A zero-length line drawn with the default square-capped stroke marks only the pixel at
		// (x, y).
		screen.draw(new Line2D.Double(x, y, x, y));
		return null;
	}
}
