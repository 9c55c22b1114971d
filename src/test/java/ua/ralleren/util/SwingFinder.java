/*
 * Depth-first search of a Swing component tree that returns the first match or null.
 */
package ua.ralleren.util;

import java.awt.Component;
import java.awt.Container;
import java.util.function.Predicate;

import javax.swing.AbstractButton;

/**
 * Test helper: finds components inside a Swing tree, depth first.
 */
public class SwingFinder {

	public static <T> T find(Component root,Class<T> type,Predicate<T> test){
		// The root is tested before its children, so a matching container wins over matching
		// components inside it.
		if(type.isInstance(root) && test.test(type.cast(root)))
			return type.cast(root);
		if(root instanceof Container){
			// Children are searched in getComponents order, and the first non-null result ends the
			// search.
			for(Component c : ((Container)root).getComponents()){
				T found = find(c,type,test);
				if(null != found)
					return found;
			}
		}
		return null;
	}

	public static <T> T find(Component root,Class<T> type){
		return find(root,type,c -> true);
	}

	public static AbstractButton button(Component root,String text){
		// The caption must match exactly, so " X" and "X" are different buttons.
		return find(root,AbstractButton.class,b -> text.equals(b.getText()));
	}
}
