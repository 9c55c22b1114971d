/*
 * Computes e raised to its single operand in double precision.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Exp extends Function{

	public Exp(VirtualMachine vm) 
	{
		super("exp", 1, 4, vm);
	}

	@Override
	public Node exec(Node n)
	{
		// Large operands overflow: exp of 1000 becomes "Infinity", which the BigDecimal-based
		// operators cannot parse.
		return new Node("CONST", Double.toString(Math.exp(Double.parseDouble(virtualMachine.calculate(n.arg[0]).getValue()))));
	}

}
