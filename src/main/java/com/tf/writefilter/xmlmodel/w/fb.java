package com.tf.writefilter.xmlmodel.w;

/**
 * A setting that ModelPropertyConverter builds in a variable named overflowPunct: an on/off value
 * and a modifier, which no name shows (written under its key, Si).
 */
public class fb extends WordElement {
	public fb(boolean value) {
		super("w:overflowPunct", new String[] {"@w:val", "@w:Si"}, false);
		set(0, Boolean.valueOf(value));
	}

	public void a(String modifier) {
		set(1, modifier);
	}
}
