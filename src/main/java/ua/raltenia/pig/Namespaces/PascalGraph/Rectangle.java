/*
 * Provides the interpreter function "rectangle", which outlines the box spanned by two corner
 * points given in either order.
 */
package ua.raltenia.pig.Namespaces.PascalGraph;

import java.awt.Graphics2D;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Rectangle extends Function {

	Graphics2D screen;
	
	public Rectangle(VirtualMachine v, Graph g) {
		super("rectangle", 4, v);
		
		screen=g.getScreen();
	}
	
	@Override
	public Node exec(Node n) {
		
		Node[] args = n.getArgs();
		
		rectangle(Integer.valueOf(virtualMachine.calculate(args[0]).getValue()), 
				Integer.valueOf(virtualMachine.calculate(args[1]).getValue()), 
				Integer.valueOf(virtualMachine.calculate(args[2]).getValue()),
				Integer.valueOf(virtualMachine.calculate(args[3]).getValue()));
		
		return null;
	}
	
	
	/**
	 * The corners are normalised first: (50, 80, 10, 20) gives x 10, y 20, w 40, h 60. drawRect
	 * then covers w+1 by h+1 pixels, so both corners are included.
	 */
	private void rectangle(int x1, int y1, int x2, int y2) {
		int x = x1<x2 ? x1 : x2;
		int y = y1<y2 ? y1 : y2;
		int h = Math.abs(y1-y2);
		int w = Math.abs(x1-x2);
		
		screen.drawRect(x, y, w, h);
	}
}
