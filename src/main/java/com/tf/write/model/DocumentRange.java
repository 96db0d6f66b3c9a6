package com.tf.write.model;

/**
 * A range of a document: offsets [start, end) of its text.
 */
public interface DocumentRange {
	int getStartOffset();

	int getEndOffset();

	/**
	 * In RangeSpec's ranges, end minus start: [4, 10) gives 6.
	 */
	int getLength();

	XMLDocument getDocument();
}
