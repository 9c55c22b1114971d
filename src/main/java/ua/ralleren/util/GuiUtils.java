package ua.ralleren.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import ua.ralleren.util.gui.Button;

public class GuiUtils {

	public static void addButtonArray(Container container,Button[] buttons){
		addObjectArray(container,buttons);
	}

	/**
	 * Adds the components in order and returns the container, so the call can be nested.
	 */
	public static Container addObjectArray(Container container,Object[] objects){
		for(Object o : objects)
			container.add((Component)o);
		return container;
	}

	/**
	 * Returns a panel holding the component at the given BorderLayout side.
	 */
	public static JPanel alignTo(String side,Component component){
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(side,component);
		return panel;
	}

	public static JPanel alignToTop(Component component){
		return alignTo(BorderLayout.NORTH,component);
	}

	/**
	 * Loads the image from the classpath root.
	 */
	public static ImageIcon getImage(String name){
		return new ImageIcon(GuiUtils.class.getResource("/"+name));
	}
}
