/*
 * Tests two numeric operands for equal value and returns "true" or "false".
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import java.math.BigDecimal;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Equals extends Function{

	public Equals(VirtualMachine vm) 
	{
		super("=", 2, 3, vm);
	}

	@Override
	public Node exec(Node n)
	{
		BigDecimal N0 = new BigDecimal(virtualMachine.calculate(n.arg[0]).getValue());
		BigDecimal N1 = new BigDecimal(virtualMachine.calculate(n.arg[1]).getValue());
		// compareTo ignores scale, so "2" equals "2.00", which BigDecimal.equals would not accept.
		// Operands such as "true" throw NumberFormatException.
		if (N0.compareTo(N1) == 0) return new Node("CONST", "true");
		else return new Node("CONST", "false");
	}

}
