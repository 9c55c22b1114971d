/*
 * Runs a counting loop. Before each pass it writes the integer counter into the shared variable
 * map under the index name, then runs the body. Counting goes from the start value up to the end
 * value, both included.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class For extends Function{

	public For(VirtualMachine vm) 
	{
		super("for", vm);
	}

	@Override
	public Node exec(Node n)
	{
		String index = n.arg[0].getValue();
		// The start is evaluated once, but the end is evaluated again before every pass. With
		// start 3 and end 1 the body never runs, and "2.0" as a bound throws
		// NumberFormatException.
		for (int i = Integer.valueOf(virtualMachine.calculate(n.arg[1]).getValue()); 
				i <= Integer.valueOf(virtualMachine.calculate(n.arg[2]).getValue()); 
				i++)
		{
			// The body sees the counter as text, and any assignment to it inside the body is
			// overwritten on the next pass.
			virtualMachine.getVarMap().put(index, Integer.toString(i));
			virtualMachine.calculate(n.arg[3]);
		}
		return null;
	}

}
