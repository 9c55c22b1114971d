/*
 * Registers the opening parenthesis "(" as a function whose execution evaluates nothing and
 * returns null.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Bracket extends Function{

	public Bracket(VirtualMachine vm) 
	{
		super("(", 0, 4, vm);
	}

	@Override
	public Node exec(Node n) 
	{
		return null;
	}
	
	
}
