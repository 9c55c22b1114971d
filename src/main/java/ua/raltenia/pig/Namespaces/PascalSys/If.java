/*
 * Runs the second argument when the condition is "true". Otherwise it runs the third argument, if
 * one is given, and returns null.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class If extends Function{

	public If(VirtualMachine vm) 
	{
		super("if", vm);
	}

	@Override
	public Node exec(Node n)
	{
		// Any result other than exactly "true" picks the else branch. With only two arguments that
		// branch does nothing.
		if (virtualMachine.calculate(n.arg[0]).getValue().equals("true"))
			virtualMachine.calculate(n.arg[1]);
		else
			if (n.arg.length == 3)
				virtualMachine.calculate(n.arg[2]);
		
		return null;
	}

}
