package com.tf.writefilter.xmlmodel.w;

/**
 * The overflow punctuation setting ({@code w:overflowPunct}): an on/off value and a modifier,
 * which no name shows (written under its key, Si).
 */
public class OverflowPunct extends WordElement {
	/**
	 * The on/off value is fixed here. a() only sets the second attribute, w:Si.
	 */
	public OverflowPunct(boolean value) {
		super("w:overflowPunct", new String[] {"@w:val", "@w:Si"}, false);
		set(0, Boolean.valueOf(value));
	}

	public void a(String modifier) {
		set(1, modifier);
	}
}
