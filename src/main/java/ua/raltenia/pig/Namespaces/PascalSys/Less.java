/*
 * Returns "true" when the first numeric operand is strictly smaller than the second, and "false"
 * otherwise.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import java.math.BigDecimal;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Less extends Function{

	public Less(VirtualMachine vm) 
	{
		super("<", 2, 3, vm);
	}

	@Override
	public Node exec(Node n)
	{
		BigDecimal N0 = new BigDecimal(virtualMachine.calculate(n.arg[0]).getValue());
		BigDecimal N1 = new BigDecimal(virtualMachine.calculate(n.arg[1]).getValue());
		// compareTo gives -1, 0 or 1. For "1.5" against "2" it gives -1, so the result is "true".
		// "2" against "2.0" gives 0, so the result is "false".
		if (N0.compareTo(N1) == -1) return new Node("CONST", "true");
		else return new Node("CONST", "false");
	}

}
