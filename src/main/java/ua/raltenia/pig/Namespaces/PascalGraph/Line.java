/*
 * Provides the interpreter function "line". It evaluates four arguments as x1, y1, x2, y2 and
 * draws the segment in the Graphics2D's current colour.
 */
package ua.raltenia.pig.Namespaces.PascalGraph;

import java.awt.Graphics2D;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Line extends Function {

	Graphics2D screen;
	
	public Line(VirtualMachine v, Graph g) {
		super("line", 4, 4, v);
		
		screen=g.getScreen();
	}
	
	@Override
	public Node exec(Node n) {
		
		Node[] args = n.getArgs();
		
		// The arguments are evaluated left to right, so any side effects in them happen in that
		// order.
		screen.drawLine(Integer.valueOf(virtualMachine.calculate(args[0]).getValue()), 
				Integer.valueOf(virtualMachine.calculate(args[1]).getValue()),
				Integer.valueOf(virtualMachine.calculate(args[2]).getValue()),
				Integer.valueOf(virtualMachine.calculate(args[3]).getValue()));
		
		return null;
	}

}
