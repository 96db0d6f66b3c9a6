package com.tf.io;

import java.io.File;

/**
 * A file or folder path of the application's file system.
 */
public class XFile {
	private final File file;

	public XFile(String path) {
		this.file = new File(path);
	}

	/** Returns the path of the folder holding this file, resolved against the working folder. */
	public String getParent() {
		// getAbsoluteFile first, so a bare name such as "a.png" still has a parent.
		return file.getAbsoluteFile().getParent();
	}

	public String getName() {
		return file.getName();
	}

	public boolean exists() {
		return file.exists();
	}

	public boolean mkdir() {
		// Makes only the last folder; false if it exists or its parent is missing.
		return file.mkdir();
	}

	File toFile() {
		return file;
	}
}
