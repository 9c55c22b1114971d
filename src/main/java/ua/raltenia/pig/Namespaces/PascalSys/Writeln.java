/*
 * Prints the value of its single operand on its own line to standard output and returns null.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Writeln extends Function{

	public Writeln(VirtualMachine vm) 
	{
		super("writeln", 1, 4, vm);
	}

	@Override
	public Node exec(Node n)
	{
		// The value is printed as its stored text, so 1/4 appears as "0.2500000000".
		System.out.println(virtualMachine.calculate(n.arg[0]).getValue());
		return null;
	}
	
}
