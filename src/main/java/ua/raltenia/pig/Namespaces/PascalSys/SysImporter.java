/*
 * Installs the Pascal-like built-ins into a virtual machine. One instance of each operator and
 * statement class, all bound to the given machine, is passed to importFunc. After that the
 * constant pi is added to the machine's constant map.
 */
package ua.raltenia.pig.Namespaces.PascalSys;

import java.math.BigDecimal;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class SysImporter 
{
	public static void importTo(VirtualMachine vm)
	{
		// Every function gets the same vm, whose calculate and variable map it uses during
		// execution.
		Function[] funcs = {new Abs(vm), 
							new Add(vm),
							new And(vm),
							new Block(vm),
							new Bracket(vm),
							new Cos(vm),
							new Const(vm),
							new Divide(vm),
							new Equals(vm),
							new Exp(vm),
							new For(vm),
							new If(vm),
							new Less(vm),
							new Lesseq(vm),
							new Ln(vm),
							new More(vm),
							new Moreeq(vm),
							new Multiply(vm),
							new Not(vm),
							new Or(vm),
							new Prisvoit(vm),
							new Round(vm),
							new Sin(vm),
							new Sqr(vm),
							new Sqrt(vm),
							new Subtract(vm),
							new Var(vm),
							new While(vm),
							new Writeln(vm)
							};
		for	(Function f: funcs)
		{
			vm.importFunc(f);
		}
		
		// new BigDecimal(Math.PI) keeps the exact binary value of the double, so the stored text
		// has far more digits than Double.toString would give.
		vm.getConstMap().put("pi", new BigDecimal(Math.PI).toString());
	}
}
