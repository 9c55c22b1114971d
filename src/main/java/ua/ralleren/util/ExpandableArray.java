package ua.ralleren.util;

import java.util.Arrays;

/**
 * Array that grows on put. An index never set, also one past the end, reads as null.
 */
public class ExpandableArray<T> {

	private Object[] items;

	public ExpandableArray(int size){
		items = new Object[size];
	}

	@SuppressWarnings("unchecked")
	public T get(int i){
		return i<items.length ? (T)items[i] : null;
	}

	public void put(int i,T value){
		if(i>=items.length)
			items = Arrays.copyOf(items,Math.max(i+1,2*items.length));
		items[i] = value;
	}
}
