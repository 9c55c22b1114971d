/*
 * Provides the interpreter function "setcolor", which passes one evaluated integer to
 * Graph.setColor.
 */
package ua.raltenia.pig.Namespaces.PascalGraph;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class SetColor extends Function {
	Graph graph;
	public SetColor(VirtualMachine v, Graph g) {
		super("setcolor", 1, v);
		graph = g;
	}
	
	@Override
	public Node exec(Node n) {
		// Graph wraps the value mod 16, so 17 selects colour 1.
		graph.setColor(Integer.valueOf(virtualMachine.calculate(n.arg[0]).getValue()));
		return null;
	}
}
