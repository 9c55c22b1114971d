/*
 * Builds the eleven graphics functions over one VirtualMachine and one Graph and registers each of
 * them with that machine.
 */
package ua.raltenia.pig.Namespaces.PascalGraph;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class GraphImporter {
	
	public static void importTo(VirtualMachine vm, Graph g) {
		Function[] funcs =new Function[] {
			new Arc(vm, g),
			new Circle(vm, g),
			new ClearDevice(vm, g),
			new Ellipse(vm, g),
			new FloodFill(vm, g),
			new GetPixel(vm, g),
			new Line(vm, g),
			new PutPixel(vm, g),
			new Rectangle(vm, g),
			new SetBackgroung(vm, g),
			new SetColor(vm, g)
		};
		// The constructors have already copied the Graph's Graphics2D, image and palette
		// references, so all eleven share them.
		for (Function f : funcs) vm.importFunc(f);
	}
}
