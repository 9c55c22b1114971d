/*
 * Repeats the body while the condition evaluates to exactly "true", then returns null.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class While extends Function{

	public While(VirtualMachine vm) 
	{
		super("while", vm);
	}

	@Override
	public Node exec(Node n)
	{
		// The condition is evaluated again before each pass, so the loop ends only when the body
		// changes what it reads.
		while (virtualMachine.calculate(n.arg[0]).getValue().equals("true"))
		{
			virtualMachine.calculate(n.arg[1]);
		}
		return null;
	}
	
}
