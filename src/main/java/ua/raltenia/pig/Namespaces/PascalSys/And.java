/*
 * Computes a logical and over the strings "true" and "false".
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class And extends Function{

	public And(VirtualMachine vm) 
	{
		super("and", 2, 2, vm);
	}

	@Override
	public Node exec(Node n)
	{
		// Any operand other than "false" counts as true. The || stops early, so the second operand
		// is not evaluated once the first is "false".
		if (
		(virtualMachine.calculate(n.arg[0]).getValue().equals("false"))||
		(virtualMachine.calculate(n.arg[1]).getValue().equals("false")))	return new Node("CONST", "false");
		else return new Node("CONST", "true");
	}

}
