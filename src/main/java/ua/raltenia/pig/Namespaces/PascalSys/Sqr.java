/*
 * Squares its single numeric operand exactly by multiplying it by itself.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import java.math.BigDecimal;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Sqr extends Function{
	
	public Sqr(VirtualMachine vm)
	{
		super("sqr", 1, 4, vm);
	}

	@Override
	public Node exec(Node n) 
	{
		BigDecimal N = new BigDecimal(virtualMachine.calculate(n.arg[0]).getValue());
		// The scale doubles, so "1.5" gives "2.25" and "0.10" gives "0.0100".
		return new Node("CONST", N.multiply(N).toString());
	}
	
}
