/*
 * Writes the shprslt group of a shape. The content method writes nothing, so only the group and
 * its keyword are emitted.
 */
package com.tf.write.export.rtf.rtflib.drawing;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;

/** shape result */
public class ShapeResult extends RtfBlock {

	public ShapeResult(Writer writer) {
		this(writer, null);
		
	}

	public ShapeResult(Writer writer, PropertyList pl) {
		super(null, writer, pl);
		
	}

	
	protected void writeRtfPrefix() throws IOException {
		writeGroupMark(true);
		writeControlWord("shprslt");
		
	}

	protected void writeRtfSuffix() throws IOException {
		writeGroupMark(false);
		
	}

	/**
	 * Writing nothing here is why the output is only "{\shprslt}".
	 */
	protected void writeRtfContent() throws IOException {
	}

}
