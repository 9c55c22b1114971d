/*
 * Computes the cosine of its single operand, taken in radians, in double precision.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Cos extends Function{

	public Cos(VirtualMachine vm) 
	{
		super("cos", 1, 4, vm);
	}

	@Override
	public Node exec(Node n)
	{
		// The operand is parsed with Double.parseDouble, and the result is printed with
		// Double.toString, which can give exponent forms such as "1.0E-7".
		return new Node("CONST", Double.toString(Math.cos(Double.parseDouble(virtualMachine.calculate(n.arg[0]).getValue())))); 
	}

}
