package com.tf.writefilter.rtf.drawing;

/**
 * The value of an array shape property, written as its element count, its element size and its
 * elements, separated by semicolons: a point (size 8) as (x,y), any other element as a number.
 */
public class VmlArrayValue {
	private final int elementSize;
	private final int[] values;

	/** @param values the elements; for points x and y of each, one after the other */
	public VmlArrayValue(int elementSize, int[] values) {
		// The array is kept, not copied, so later changes to it show in toString.
		this.elementSize = elementSize;
		this.values = values;
	}

	public String toString() {
		// Only size 8 is read as points. Any other size writes one number per element.
		boolean points = elementSize == 8;
		StringBuilder sb = new StringBuilder();
		// The count is of elements, not ints. For points the length must be even, or the last x
		// has no y. {1,2,3,4} with size 8 gives 2;8;(1,2);(3,4).
		sb.append(points ? values.length / 2 : values.length).append(';').append(elementSize);
		for (int i = 0; i < values.length; i += points ? 2 : 1) {
			sb.append(';');
			if (points)
				sb.append('(').append(values[i]).append(',').append(values[i + 1]).append(')');
			else
				sb.append(values[i]);
		}
		return sb.toString();
	}
}
