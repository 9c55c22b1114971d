/*
 * Starts the program: puts the Manager's editor in the center of a frame, the drawing panel above
 * it and the toolbar below, and ends the process when the window closes.
 */
package ua.raltenia.pig.GUI;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JFrame;

public class Run {
	
	public static void main(String[] args) {
		JFrame frame = new JFrame("navi");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Container contentPane = frame.getContentPane();
		Manager manager = new Manager();
		frame.setLayout(new BorderLayout());
		contentPane.add(manager.getScrollCode(), BorderLayout.CENTER);
		contentPane.add(manager.getVgaPanel(), BorderLayout.NORTH);
		contentPane.add(manager.getToolBar(), BorderLayout.SOUTH);
		
		// pack sizes the frame from preferred sizes, so the image's size sets the height of the
		// top area.
		frame.pack();
		frame.setResizable(true);
		frame.setVisible(true);
	}

}
