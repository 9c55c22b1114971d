/*
 * Rounds a numeric operand to an integer, with halves rounded away from zero.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import java.math.BigDecimal;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Round extends Function{

	public Round(VirtualMachine vm) 
	{
		super("round", 1, 4, vm);
	}

	@Override
	public Node exec(Node n) 
	{
		BigDecimal N0 = new BigDecimal(virtualMachine.calculate(n.arg[0]).getValue());
		// With HALF_UP, "2.5" becomes "3" and "-2.5" becomes "-3". intValue keeps only the low 32
		// bits when the result is larger.
		return new Node("CONST", Integer.toString(N0.setScale(0, BigDecimal.ROUND_HALF_UP).intValue()));
	}

}
