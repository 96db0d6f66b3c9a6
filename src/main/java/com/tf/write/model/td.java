package com.tf.write.model;

/**
 * A group of three values of the format options, as ModelPropertyConverter reads it; nothing in
 * the tree names them. It holds what {@link qd} holds, under another key.
 */
public class td extends qd {
	/**
	 * Adds nothing to qd; only the class tells the two apart.
	 */
	public td(int a, int b, int c) {
		super(a, b, c);
	}
}
