package com.tf.writefilter.xmlmodel.w;

/**
 * A setting that ModelPropertyConverter builds in a variable named wordWrap: an on/off value and
 * a modifier, which no name shows (written under its key, Qi).
 */
public class eb extends WordElement {
	public eb(boolean value) {
		super("w:wordWrap", new String[] {"@w:val", "@w:Qi"}, false);
		set(0, Boolean.valueOf(value));
	}

	public void a(String modifier) {
		set(1, modifier);
	}
}
