package com.tf.write.model;

/**
 * Thrown when an offset or a length does not lie inside the document.
 */
public class BadLocationException extends Exception {
	/**
	 * Only the message is kept; getText in BaseExporter rethrows just that.
	 */
	public BadLocationException(String msg) {
		super(msg);
	}
}
