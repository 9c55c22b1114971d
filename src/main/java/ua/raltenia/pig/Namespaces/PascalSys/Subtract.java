/*
 * Subtracts the second numeric operand from the first with exact decimal arithmetic.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import java.math.BigDecimal;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Subtract extends Function{

	public Subtract(VirtualMachine vm)
	{
		super("-", 2, 5, vm);
	}
	
	@Override
	public Node exec(Node n)
	{
		BigDecimal N0 = new BigDecimal(virtualMachine.calculate(n.arg[0]).getValue());
		BigDecimal N1 = new BigDecimal(virtualMachine.calculate(n.arg[1]).getValue());
		// There is no simplification override here, unlike Add, so "x - 0" is handled by the
		// inherited simpl. "5" minus "0.5" gives "4.5".
		return new Node("CONST", N0.subtract(N1).toString()) ;
	}

}
