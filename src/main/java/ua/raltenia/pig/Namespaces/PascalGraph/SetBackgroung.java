/*
 * Provides the interpreter function "setbackground", which passes one evaluated integer to
 * Graph.setBackground.
 */
package ua.raltenia.pig.Namespaces.PascalGraph;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class SetBackgroung extends Function {
	
	Graph graph;
	public SetBackgroung(VirtualMachine v, Graph g) {
		super("setbackground", 1, v);
		graph = g;
	}
	
	@Override
	public Node exec(Node n) {
		// The new colour only shows after cleardevice, whose clearRect uses it.
		graph.setBackground(Integer.valueOf(virtualMachine.calculate(n.arg[0]).getValue()));
		return null;
	}
}
