package com.tf.writefilter.xmlmodel.w;

/**
 * The word wrap setting ({@code w:wordWrap}): an on/off value and a modifier, which no name
 * shows (written under its key, Qi).
 */
public class WordWrap extends WordElement {
	public WordWrap(boolean value) {
		super("w:wordWrap", new String[] {"@w:val", "@w:Qi"}, false);
		set(0, Boolean.valueOf(value));
	}

	/**
	 * Null leaves the Qi attribute out. The val attribute is always written.
	 */
	public void a(String modifier) {
		set(1, modifier);
	}
}
