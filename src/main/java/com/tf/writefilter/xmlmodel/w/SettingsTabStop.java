package com.tf.writefilter.xmlmodel.w;

/**
 * A tab stop of the document settings: its alignment and its position in twips.
 */
public class SettingsTabStop extends TabStop {
	public void setAlignment(TabAlignment alignment) {
		// A null alignment throws NullPointerException here.
		setAlignment(alignment.code);
	}
}
