package com.tf.writefilter.xmlmodel.w;

/**
 * A value that ModelPropertyConverter wraps from the format options' key ij; no name shows what
 * it is, so the element is named by the key.
 */
public class sd extends WordElement {
	public sd(int value) {
		// Not optional, and the value is set here, so the element is always written.
		super("w:ij", new String[] {"@w:val"}, false);
		set(0, Integer.valueOf(value));
	}
}
