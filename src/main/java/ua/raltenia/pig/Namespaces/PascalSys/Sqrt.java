/*
 * Computes the square root of its single operand in double precision.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Sqrt extends Function{

	public Sqrt(VirtualMachine vm) 
	{
		super("sqrt", 1, 4, vm);
	}

	@Override
	public Node exec(Node n)
	{
		// A negative operand yields "NaN", text that the BigDecimal operators cannot parse.
		return new Node("CONST", Double.toString(Math.sqrt(Double.parseDouble(virtualMachine.calculate(n.arg[0]).getValue()))));
	}

}
