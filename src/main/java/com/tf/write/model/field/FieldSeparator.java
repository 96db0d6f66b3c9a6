package com.tf.write.model.field;

/**
 * The two parts a field's separator divides: [start, end) is the result, the text shown, and
 * [innerStart, innerEnd) is the instruction inside the field.
 */
public class FieldSeparator {
	private final int start;
	private final int end;
	private final int innerStart;
	private final int innerEnd;

	/**
	 * Both ranges are half-open. For "{PAGE|3}" at offset 0: start 6, end 7, innerStart 1,
	 * innerEnd 5.
	 */
	FieldSeparator(int start, int end, int innerStart, int innerEnd) {
		this.start = start;
		this.end = end;
		this.innerStart = innerStart;
		this.innerEnd = innerEnd;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}

	public int getInnerStart() {
		return innerStart;
	}

	public int getInnerEnd() {
		return innerEnd;
	}
}
