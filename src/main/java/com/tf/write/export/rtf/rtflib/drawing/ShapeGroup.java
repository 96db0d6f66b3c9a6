/*
 * Writes an RTF shpgrp group, which works like Shape except that its ShapeInstance accepts child
 * shapes and objects. Field wrapping, the pseudo-inline picture and brace closing follow the same
 * order as in Shape.
 */
package com.tf.write.export.rtf.rtflib.drawing;

import java.io.IOException;
import java.io.Writer;

/**
 * rtf group
 */
public class ShapeGroup extends ShapeElement {
	
	
	public ShapeGroup(Writer writer) {
		super(writer);
		
	}

	
	protected void writeRtfPrefix() throws IOException {
		if (withField) {
			writeFieldStart();
		}
		
		newLine();
		writeGroupMark(true);
		// Child shapes are written by the ShapeInstance's writeChildren inside shpinst.
		writeControlWord("shpgrp");
		
	}

	protected void writeRtfSuffix() throws IOException {
		writeGroupMark(false);
		
	}

	protected void writeRtfContent() throws IOException {
		this.shapeProperties.writeRtf();
		this.shapeResult.writeRtf();
		
		if (pseudoInline) {
			writePseudoInline();
		}
		
		if (withField) {
			// These braces close shpgrp and the field's fldrslt, and the suffix brace closes the
			// field group.
			writeRaw("}}");
		}
		
	}

}
