package com.tf.io;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Streams over {@link XFile}s.
 */
public class XFUtil {
	private XFUtil() {
	}

	/** Opens a new stream that writes the file. */
	public static OutputStream getOutputStream(XFile file) throws FileNotFoundException {
		// Creates or truncates the file; a missing parent folder gives FileNotFoundException.
		return new FileOutputStream(file.toFile());
	}
}
