/*
 * Provides the interpreter function "circle", which evaluates centre x, centre y and radius as
 * integers and outlines the circle on Graph's shared Graphics2D.
 */
package ua.raltenia.pig.Namespaces.PascalGraph;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Circle extends Function {

	Graphics2D screen;
	
	public Circle(VirtualMachine v, Graph g) {
		super("circle", 3, v);
		
		screen=g.getScreen();
	}
	
	@Override
	public Node exec(Node n) {
		
		Node[] args = n.getArgs();
		
		int x = Integer.valueOf(virtualMachine.calculate(args[0]).getValue());
		int y = Integer.valueOf(virtualMachine.calculate(args[1]).getValue());
		
		int r = Integer.valueOf(virtualMachine.calculate(args[2]).getValue());
		
		// The bounding box spans 2r around the centre: r = 10 at (50, 50) gives a 20 by 20 box
		// starting at (40, 40).
		screen.draw(new Ellipse2D.Double(x-r, y-r, 2*r, 2*r));
		
		return null;
	}

}
