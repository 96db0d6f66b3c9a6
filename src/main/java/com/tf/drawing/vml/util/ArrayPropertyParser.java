package com.tf.drawing.vml.util;

import com.tf.drawing.filter.ArrayProperty;

/**
 * Reads the binary array properties of shapes.
 */
public class ArrayPropertyParser {
	private ArrayPropertyParser() {
	}

	/** Reads the bytes of an array property; its element size is the header's third 16-bit value. */
	public static ArrayProperty parse(byte[] property) {
		int[] data = new int[property.length];
		for (int i = 0; i < data.length; i++)
			data[i] = property[i] & 0xFF;
		// Needs at least 6 bytes, else an index exception; header bytes 04 00 give element size 4.
		return new ArrayProperty(data, data[4] | data[5] << 8);
	}
}
