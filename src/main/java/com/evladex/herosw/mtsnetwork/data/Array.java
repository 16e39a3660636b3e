/*
 * An ArrayList subclass whose one addition, add(T[]), appends each element of a plain array in
 * index order; a null array throws NullPointerException.
 */
package com.evladex.herosw.mtsnetwork.data;

import java.util.ArrayList;
import java.util.Collection;

public class Array<T> extends ArrayList<T> {

	public static final long serialVersionUID = -3826541335310297046L;

	public Array() {}

	public Array(int initCapacity) {
		super(initCapacity);
	}

	public Array(Collection<? extends T> c) {
		super(c);
	}

	public void add(T[] items) {
		for (T item : items) {
			add(item);
		}
	}
}
