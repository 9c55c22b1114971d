/*
 * Returns "true" when the first numeric operand is greater than or equal to the second.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import java.math.BigDecimal;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Moreeq extends Function{

	public Moreeq(VirtualMachine vm) 
	{
		super(">=", 2, 3, vm);
	}

	@Override
	public Node exec(Node n)
	{
		BigDecimal N0 = new BigDecimal(virtualMachine.calculate(n.arg[0]).getValue());
		BigDecimal N1 = new BigDecimal(virtualMachine.calculate(n.arg[1]).getValue());
		// Any compareTo result except -1 means greater or equal. "2" against "2.0" gives 0, so the
		// result is "true". "1" against "2" gives -1, so the result is "false".
		if (N0.compareTo(N1) != -1) return new Node("CONST", "true");
		else return new Node("CONST", "false");
	}
	
}
