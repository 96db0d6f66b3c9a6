package com.tf.common.imageutil.util;

/**
 * Thrown when an image cannot be encoded in the format asked for.
 */
public class ImageEncoderException extends Exception {
	/**
	 * Checked, so every caller of encode must handle an unsupported format.
	 */
	public ImageEncoderException(String message) {
		super(message);
	}
}
