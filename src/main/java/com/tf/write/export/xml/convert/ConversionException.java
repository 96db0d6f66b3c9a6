package com.tf.write.export.xml.convert;

import com.tf.write.export.ExportException;

/**
 * Thrown when an element cannot be converted to WordML, e.g. a text box with no shape before it.
 */
public class ConversionException extends ExportException {
	public ConversionException(String message) {
		super(message);
	}

	/**
	 * Keeps the cause, so the underlying failure's stack trace travels with the conversion error.
	 */
	public ConversionException(Throwable cause) {
		super(cause);
	}
}
