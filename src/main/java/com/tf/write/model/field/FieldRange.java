package com.tf.write.model.field;

/**
 * Where a field lies: the offsets of its begin character, its separator (-1 if it has none) and
 * its end character.
 */
public class FieldRange {
	final int begin;
	final int separator;
	final int end;

	/**
	 * From findFieldRange, begin < separator < end whenever there is a separator.
	 */
	FieldRange(int begin, int separator, int end) {
		this.begin = begin;
		this.separator = separator;
		this.end = end;
	}
}
