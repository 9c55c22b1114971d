/*
 * Negates a boolean operand given as "true" or "false".
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Not extends Function{

	public Not(VirtualMachine vm) 
	{
		super("not", 1, 4, vm);
	}

	@Override
	public Node exec(Node n)
	{
		// When the first result is not "true", the operand is evaluated a second time. Any value
		// other than the two strings makes the method return null.
		if (virtualMachine.calculate(n.arg[0]).getValue().equals("true")) return new Node("CONST", "false");
		else
			if (virtualMachine.calculate(n.arg[0]).getValue().equals("false")) return new Node("CONST", "true");
		return null;
	}

}
