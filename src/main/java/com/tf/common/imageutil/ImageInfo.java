package com.tf.common.imageutil;

/**
 * An image file and its type, read from its first bytes: 0 GIF, 1 JPEG, 2 Windows metafile, 3 BMP,
 * 4 PNG (any other data is taken as PNG), -1 when there is no data. The types are those of
 * {@link ImageFormat}.
 */
public class ImageInfo {
	private final byte[] data;
	private final int type;

	public ImageInfo(byte[] data) {
		this.data = data;
		// The type is worked out once, so later changes to the array leave it stale.
		this.type = data == null ? -1 : typeOf(data);
	}

	private static int typeOf(byte[] d) {
		// & 0xFF gives 0 to 255 so 0xFF and 0xD8 compare; a missing byte is -1, so empty or
		// one-byte data ends as type 4.
		int b0 = d.length > 0 ? d[0] & 0xFF : -1;
		int b1 = d.length > 1 ? d[1] & 0xFF : -1;
		if (b0 == 0xFF && b1 == 0xD8)
			return 1;
		if (b0 == 'G' && b1 == 'I')
			return 0;
		if (b0 == 'B' && b1 == 'M')
			return 3;
		// a placeable metafile (D7 CD C6 9A), or a metafile in memory (1) or on disk (2) of 9 words
		if (b0 == 0xD7 && b1 == 0xCD || (b0 == 1 || b0 == 2) && b1 == 0 && d.length > 2 && d[2] == 9)
			return 2;
		return 4;
	}

	public byte[] getData() {
		return data;
	}

	public int getType() {
		return type;
	}

	/** Returns the data of a metafile, or null for any other image. */
	public byte[] getMetafileData() {
		return type == 2 ? data : null;
	}
}
