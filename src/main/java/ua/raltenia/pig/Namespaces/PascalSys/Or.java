/*
 * Computes a logical or over the strings "true" and "false".
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Or extends Function{

	public Or(VirtualMachine vm) 
	{
		super("or", 2, 2, vm);
	}

	@Override
	public Node exec(Node n)
	{
		// Only the exact text "true" counts as true. The second operand is not evaluated once the
		// first is "true".
		if (
		(virtualMachine.calculate(n.arg[0]).getValue().equals("true"))||
		(virtualMachine.calculate(n.arg[1]).getValue().equals("true")))	return new Node("CONST", "true");
		else return new Node("CONST", "false");
	}

}
