package com.tf.common.imageutil;

/**
 * The format of an image, by type: 0 GIF, 1 JPEG, 3 BMP, 4 PNG.
 */
public class ImageFormat {
	private final int formatType;

	/**
	 * Takes any int without a check; type 2, the metafile, has no encoder.
	 */
	public ImageFormat(int formatType) {
		this.formatType = formatType;
	}

	public int getFormatType() {
		return formatType;
	}
}
