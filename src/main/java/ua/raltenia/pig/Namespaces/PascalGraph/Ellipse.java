package ua.raltenia.pig.Namespaces.PascalGraph;

import java.awt.Graphics2D;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Ellipse extends Function {

	Graphics2D screen;
	
	public Ellipse(VirtualMachine v, Graph g) {
		super("ellipse", 6, 4, v);
		
		screen=g.getScreen();
	}
	
	@Override
	public Node exec(Node n) {
		
		Node[] args = n.getArgs();
		
		int x = Integer.valueOf(virtualMachine.calculate(args[0]).getValue());
		int y = Integer.valueOf(virtualMachine.calculate(args[1]).getValue());
		
		// Angles are in degrees and map to drawArc like in arc.
		int stAn = Integer.valueOf(virtualMachine.calculate(args[2]).getValue());
		// Converted to an extent; 90 to 180 gives a 90-degree sweep.
		int enAn = Integer.valueOf(virtualMachine.calculate(args[3]).getValue())-stAn;
		
		int xr = Integer.valueOf(virtualMachine.calculate(args[4]).getValue());
		int yr = Integer.valueOf(virtualMachine.calculate(args[5]).getValue());
		
		// xr and yr are the radii, so the box is twice as wide and high and centred on (x, y).
		screen.drawArc(x-xr, y-yr, 2*xr, 2*yr, stAn, enAn);
		return null;
	}

}
