/*
 * Registers the delay function, bound to the given panel, with a virtual machine; Manager calls
 * this once at startup.
 */
package ua.raltenia.pig.Namespaces.PascalEvent;

import ua.raltenia.pig.GUI.VgaPanel;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class EventImporter {
	public static void importTo(VirtualMachine virtualMachine, VgaPanel vgaPanel) {
		virtualMachine.importFunc(new Delay(virtualMachine, vgaPanel));
	}

}
