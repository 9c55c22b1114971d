/*
 * Multiplies two numeric operands exactly. During simplification it replaces a product that has a
 * literal "0" operand with the constant 0.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import java.math.BigDecimal;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Multiply extends Function{

	public Multiply(VirtualMachine vm)
	{
		super("*", 2, 6, vm);
	}
	
	@Override
	public Node exec(Node n)
	{
		BigDecimal N0 = new BigDecimal(virtualMachine.calculate(n.arg[0]).getValue());
		BigDecimal N1 = new BigDecimal(virtualMachine.calculate(n.arg[1]).getValue());
		// The scales add, so "1.5" times "2.0" gives "3.00".
		return new Node("CONST", N0.multiply(N1).toString()) ;
	}
	
	@Override
	public Node simpl(Node n)
	{
		Node[] args = n.getArgs();
		// Only the exact text "0" triggers this, and the other operand is then dropped without
		// being evaluated.
		if ((args[0].getValue().equals("0"))||(args[1].getValue().equals("0"))) return new Node("CONST", "0");
		else return super.simpl(n);
	}

}
