/*
 * Builds a style of type character whose run formatting goes in the shared RUN slot.
 */
package com.tf.writefilter.xmlmodel.w;

/**
 * A character style.
 */
public class CharacterStyle extends StyleModel {
	public CharacterStyle() {
		super("character");
	}

	public void setRunProperties(RunProperties properties) {
		set(RUN, properties);
	}
}
