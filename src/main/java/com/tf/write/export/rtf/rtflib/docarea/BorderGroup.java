package com.tf.write.export.rtf.rtflib.docarea;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * The words of one border (\brdrs\brdrw10\brdrcf1, or \brdrtbl), the value of a border entry
 * such as "clbrdrt"; the entry's word is written before them.
 */
public class BorderGroup extends RtfBlock {

	public BorderGroup(Writer writer) {
		// A border has no parent; it lives as a value in a PropertyList and is written by its
		// owner's writeAttributes.
		super(null, writer);
	}

	protected void writeRtfPrefix() throws IOException {
	}

	protected void writeRtfContent() throws IOException {
		// No braces: the border words follow the entry word directly.
		writeAttributes();
	}

	protected void writeRtfSuffix() throws IOException {
	}
}
