/*
 * JButton subclass whose constructors set the caption and can attach one action listener.
 */
package ua.ralleren.util.gui;

import java.awt.event.ActionListener;

import javax.swing.JButton;

public class Button extends JButton {

	public Button(String text,ActionListener listener){
		super(text);
		addActionListener(listener);
	}

	public Button(String text){
		super(text);
	}
}
