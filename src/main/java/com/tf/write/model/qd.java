package com.tf.write.model;

/**
 * A group of three values of the format options, as ModelPropertyConverter reads it; nothing in
 * the tree names them.
 */
public class qd {
	private final int a;
	private final int b;
	private final int c;

	/**
	 * The three values are kept as given, returned by a(), b() and c().
	 */
	public qd(int a, int b, int c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}

	public int a() {
		return a;
	}

	public int b() {
		return b;
	}

	public int c() {
		return c;
	}
}
