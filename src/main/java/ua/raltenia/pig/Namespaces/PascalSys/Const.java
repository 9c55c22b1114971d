/*
 * Handles literal nodes: evaluation and simplification both return the node unchanged, so a
 * constant is its own value.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Const extends Function{

	public Const(VirtualMachine vm)
	{
		super("CONST", 0, 0, vm);
	}
	
	@Override
	public Node exec(Node n) 
	{
		// The same node object is returned, not a copy.
		return n;
	}
	
	@Override
	public Node simpl(Node n)
	{
		return n;
	}

}
