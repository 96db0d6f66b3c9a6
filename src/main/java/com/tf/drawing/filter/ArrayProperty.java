package com.tf.drawing.filter;

/**
 * An array property of the drawing format: its bytes, 6 header bytes (element count, count
 * allocated, element size) followed by the elements.
 */
public class ArrayProperty {
	private final int[] data;
	private final int elementSize;

	/** @param data the bytes, each 0 to 255, header included */
	public ArrayProperty(int[] data, int elementSize) {
		// Kept as given, not checked against the header.
		this.data = data;
		this.elementSize = elementSize;
	}

	public int[] getData() {
		return data;
	}

	/** Returns the number of bytes, header included. */
	public int getSize() {
		// Three 4-byte elements give 6 + 12 = 18.
		return data.length;
	}

	public int getElementSize() {
		return elementSize;
	}
}
