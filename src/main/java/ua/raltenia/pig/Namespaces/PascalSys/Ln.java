/*
 * Computes the natural logarithm of its single operand in double precision.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Ln extends Function{

	public Ln(VirtualMachine vm) 
	{
		super("ln", 1, 4, vm);
	}

	@Override
	public Node exec(Node n)
	{
		// Zero yields "-Infinity" and a negative operand yields "NaN", text that the BigDecimal
		// operators cannot parse.
		return new Node("CONST", Double.toString(Math.log(Double.parseDouble(virtualMachine.calculate(n.arg[0]).getValue()))));
	}

}
