/*
 * Handles assignment: evaluates the right operand, stores its text in the shared variable map
 * under the left operand's name, and returns null.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Prisvoit extends Function{

	public Prisvoit(VirtualMachine vm)
	{
		super(":=", 2, 1, vm);
	}
	
	@Override
	public Node exec(Node n)
	{
		// The left node is not evaluated; only its value is used as the key, and an existing entry
		// is overwritten.
		virtualMachine.getVarMap().put(n.arg[0].getValue(), virtualMachine.calculate(n.arg[1]).getValue());
		return null;
	}

}
