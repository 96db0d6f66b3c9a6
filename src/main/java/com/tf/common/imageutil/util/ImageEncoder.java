package com.tf.common.imageutil.util;

import com.tf.common.imageutil.ImageFormat;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Encodes images through javax.imageio.
 */
public class ImageEncoder {
	/**
	 * Indexed by ImageFormat type; index 2, the metafile, is null, so it has no encoder.
	 */
	private static final String[] FORMAT_NAMES = { "gif", "jpg", null, "bmp", "png" };

	private ImageEncoder() {
	}

	/**
	 * Writes the image to the stream in the format (an {@link ImageFormat} type: 0 GIF, 1 JPEG, 3 BMP, 4 PNG) and closes the
	 * stream, which callers open for the one image.
	 *
	 * @throws ImageEncoderException if the format has no encoder
	 * @throws InterruptedException if interrupted while the pixels of an image that is not yet
	 *             rendered are grabbed
	 */
	public static void encode(Image image, OutputStream out, int format)
			throws IOException, ImageEncoderException, InterruptedException {
		try {
			// Out-of-range types map to null and fail like type 2, rather than with an index
			// exception.
			String name = format >= 0 && format < FORMAT_NAMES.length ? FORMAT_NAMES[format] : null;
			// ImageIO.write returns false when no registered writer takes the format or image;
			// that is reported as no encoder too.
			if (name == null || !ImageIO.write(toRendered(image), name, out))
				throw new ImageEncoderException("no encoder for image format " + format);
		} finally {
			// Closed even when encoding fails, so the caller must not write to it afterwards.
			out.close();
		}
	}

	private static RenderedImage toRendered(Image image) throws InterruptedException {
		if (image instanceof RenderedImage)
			return (RenderedImage) image;
		// -1, -1 grabs the whole image; true forces the default RGB model, so getPixels gives an
		// int[].
		PixelGrabber grabber = new PixelGrabber(image, 0, 0, -1, -1, true);
		grabber.grabPixels();
		// ARGB keeps the grabbed alpha.
		BufferedImage rendered = new BufferedImage(grabber.getWidth(), grabber.getHeight(), BufferedImage.TYPE_INT_ARGB);
		rendered.setRGB(0, 0, grabber.getWidth(), grabber.getHeight(), (int[]) grabber.getPixels(), 0, grabber.getWidth());
		return rendered;
	}
}
