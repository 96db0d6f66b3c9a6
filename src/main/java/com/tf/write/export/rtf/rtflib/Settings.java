package com.tf.write.export.rtf.rtflib;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.header.CharsetTable;

/**
 * The document-wide settings: the format and compatibility words (\deftab720\ftnbj...), written
 * after the header, and the character set, which the document writes first.
 */
public class Settings extends RtfBlock {
	private final CharsetTable charsetTable;

	public Settings(RtfBlock parent, Writer writer) {
		super(parent, writer);
		// The charset table is built here but written by RtfDocument's prefix, not by this node.
		charsetTable = new CharsetTable(writer);
	}

	public CharsetTable getCharsetTable() {
		return charsetTable;
	}

	/**
	 * The settings have no group of their own; their words sit at document level.
	 */
	protected void writeRtfPrefix() throws IOException {
	}

	protected void writeRtfContent() throws IOException {
		writeAttributes();
	}

	protected void writeRtfSuffix() throws IOException {
		// The line break only eases reading; RTF ignores it.
		newLine();
	}
}
