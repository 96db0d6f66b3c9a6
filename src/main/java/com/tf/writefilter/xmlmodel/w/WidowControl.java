package com.tf.writefilter.xmlmodel.w;

/**
 * The widow control setting ({@code w:widowControl}): two on/off values, which no name shows
 * (written under the keys they come from, yi and xi).
 */
public class WidowControl extends WordElement {
	public WidowControl() {
		super("w:widowControl", new String[] {"@w:yi", "@w:xi"}, false);
	}

	/**
	 * b writes the second attribute and c the first, the reverse of their letters.
	 */
	public void b(boolean b) {
		set(1, Boolean.valueOf(b));
	}

	public void c(boolean b) {
		set(0, Boolean.valueOf(b));
	}
}
