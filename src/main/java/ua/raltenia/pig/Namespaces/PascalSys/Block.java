/*
 * Runs each child statement in turn and returns null, so it acts as a statement sequence.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Block extends Function{

	public Block(VirtualMachine vm) 
	{
		super("block", vm);
	}

	@Override
	public Node exec(Node n) 
	{
		// The children's results are discarded, and an empty block does nothing.
		for (Node i: n.getArgs()) virtualMachine.calculate(i);
		return null;
	}
	
}
