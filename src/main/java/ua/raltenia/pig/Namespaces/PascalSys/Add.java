/*
 * Adds two numeric operands with exact decimal arithmetic. During simplification it drops an
 * addition whose operand is the literal "0".
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import java.math.BigDecimal;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Add extends Function{

	public Add(VirtualMachine vm)
	{
		super("+", 2, 5, vm);
	}
	
	@Override
	public Node exec(Node n)
	{
		// Both operands are evaluated and parsed as BigDecimal, so "0.1" plus "0.2" gives exactly
		// "0.3"; a value that is not a number throws NumberFormatException.
		BigDecimal N0 = new BigDecimal(virtualMachine.calculate(n.arg[0]).getValue());
		BigDecimal N1 = new BigDecimal(virtualMachine.calculate(n.arg[1]).getValue());
		return new Node("CONST", N0.add(N1).toString()) ;
	}
	
	@Override
	public Node simpl(Node n)
	{
		Node[] args = n.getArgs();
		// Only the exact text "0" matches here; "0.0" falls through to the inherited
		// simplification.
		if (args[0].getValue().equals("0")) return virtualMachine.simplify(args[1]);
		if (args[1].getValue().equals("0")) return virtualMachine.simplify(args[0]);
		return super.simpl(n);
	}

}
