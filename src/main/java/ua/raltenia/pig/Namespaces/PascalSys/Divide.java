/*
 * Divides the first numeric operand by the second and rounds the quotient to ten fractional
 * digits.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import java.math.BigDecimal;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Divide extends Function{

	public Divide(VirtualMachine vm) 
	{
		super("/", 2, 6, vm);
	}

	@Override
	public Node exec(Node n)
	{
		BigDecimal N0 = new BigDecimal(virtualMachine.calculate(n.arg[0]).getValue());
		BigDecimal N1 = new BigDecimal(virtualMachine.calculate(n.arg[1]).getValue());
		// The result always has scale 10 with half-even rounding: 1/3 gives "0.3333333333" and 1/4
		// gives "0.2500000000". A zero divisor throws ArithmeticException.
		return new Node("CONST", N0.divide(N1, 10, BigDecimal.ROUND_HALF_EVEN).toString());
	}

}
