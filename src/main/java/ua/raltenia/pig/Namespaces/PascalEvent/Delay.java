/*
 * Pauses a running script for the given number of milliseconds and then forces the drawing panel
 * to paint at once.
 */
package ua.raltenia.pig.Namespaces.PascalEvent;

import ua.raltenia.pig.GUI.VgaPanel;
import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class Delay extends Function{
	VgaPanel vgaPanel;
	
	public Delay(VirtualMachine virtualMachine, VgaPanel vgaPanel) {
		super("delay", 1, 4, virtualMachine);
		this.vgaPanel = vgaPanel;
	}

	@Override
	public Node exec(Node node) {
		try {
			Thread.sleep(Integer.parseInt(
					virtualMachine.calculate(node.arg[0]).getValue()));
			// Scripts run inside the button's listener on the event thread, so an ordinary repaint
			// would wait until the script ends; painting immediately shows each animation step.
			vgaPanel.paintImmediately(0, 0, vgaPanel.getWidth(), vgaPanel.getHeight());
					
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

}
