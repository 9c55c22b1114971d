package ua.raltenia.pig.Namespaces.PascalSys;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Abs extends Function{

	public Abs(VirtualMachine vm) 
	{
		super("abs", 1, 4, vm);
	}

	/**
	 * Only the text of the calculated value is touched, so its scale is kept: "-2.50" gives
	 * "2.50".
	 */
	@Override
	public Node exec(Node n)
	{
		String value = (virtualMachine.calculate(n.arg[0])).getValue();
		// only the leading sign is dropped, so exponents such as "1.0E-7" stay intact
		return new Node("CONST", value.startsWith("-") ? value.substring(1) : value);
	}

}
