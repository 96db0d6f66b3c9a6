package com.tf.writefilter.xmlmodel.w;

/**
 * The alignment of a tab stop ({@link kd}), by its code (that of {@link TabStop}).
 */
public class ub {
	final int code;

	private ub(int code) {
		this.code = code;
	}

	public static ub a(int code) {
		return new ub(code);
	}
}
