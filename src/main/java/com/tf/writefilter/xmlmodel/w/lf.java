package com.tf.writefilter.xmlmodel.w;

/**
 * A setting that ModelPropertyConverter builds in a variable named widowControl: two on/off
 * values, which no name shows (written under the keys they come from, yi and xi).
 */
public class lf extends WordElement {
	public lf() {
		super("w:widowControl", new String[] {"@w:yi", "@w:xi"}, false);
	}

	public void b(boolean b) {
		set(1, Boolean.valueOf(b));
	}

	public void c(boolean b) {
		set(0, Boolean.valueOf(b));
	}
}
