/*
 * Provides the interpreter function "arc". It evaluates five arguments as integers (centre x and
 * y, start angle, end angle and diameter) and outlines that arc on Graph's shared Graphics2D.
 */
package ua.raltenia.pig.Namespaces.PascalGraph;

import java.awt.Graphics2D;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Arc extends Function {
	
	Graphics2D screen;
	
	public Arc(VirtualMachine v, Graph g) {
		super("arc", 5, 4, v);
		
		screen=g.getScreen();
	}
	
	@Override
	public Node exec(Node n) {
		
		Node[] args = n.getArgs();
		
		int x = Integer.valueOf(virtualMachine.calculate(args[0]).getValue());
		int y = Integer.valueOf(virtualMachine.calculate(args[1]).getValue());
		
		int stAn = Integer.valueOf(virtualMachine.calculate(args[2]).getValue());
		// drawArc takes a sweep rather than an end angle, so the end is turned into a sweep: start
		// 30 and end 120 give a sweep of 90 degrees.
		int enAn = Integer.valueOf(virtualMachine.calculate(args[3]).getValue())-stAn;
		
		int d = Integer.valueOf(virtualMachine.calculate(args[4]).getValue());
		
		screen.drawArc(x-d/2, y-d/2, d, d, stAn, enAn);
		
		return null;
	}

}
