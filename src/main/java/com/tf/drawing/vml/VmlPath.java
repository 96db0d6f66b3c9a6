package com.tf.drawing.vml;

/**
 * A VML path: its commands in order.
 */
public class VmlPath {
	private final VmlGroupShape[] elements;

	public VmlPath(VmlGroupShape[] elements) {
		this.elements = elements;
	}

	public VmlGroupShape[] getElements() {
		return elements;
	}
}
