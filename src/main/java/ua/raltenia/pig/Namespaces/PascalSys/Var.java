/*
 * Reads a variable by looking up the node's name in the shared variable map and wrapping the
 * stored text in a constant node.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Var extends Function{

	public Var(VirtualMachine vm)
	{
		super("VAR", 0, 0, vm);
	}
	
	@Override
	public Node exec(Node n) 
	{
		return new Node("CONST", virtualMachine.getVarMap().get(n.getValue()));
	}
	
	@Override
	public Node simpl(Node n)
	{
		// Simplification leaves the variable in place, so a value assigned later is still read at
		// run time.
		return n;
	}

}
