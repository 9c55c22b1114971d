/*
 * Returns "true" when the first numeric operand is strictly greater than the second.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import java.math.BigDecimal;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class More extends Function{

	public More(VirtualMachine vm) 
	{
		super(">", 2, 3, vm);
	}

	@Override
	public Node exec(Node n) 
	{
		BigDecimal N0 = new BigDecimal(virtualMachine.calculate(n.arg[0]).getValue());
		BigDecimal N1 = new BigDecimal(virtualMachine.calculate(n.arg[1]).getValue());
		// Only a compareTo result of 1 gives "true": "3" against "2" does, and "2" against "2.0"
		// compares as 0 and gives "false".
		if (N0.compareTo(N1) == 1) return new Node("CONST", "true");
		else return new Node("CONST", "false");
	}

}
