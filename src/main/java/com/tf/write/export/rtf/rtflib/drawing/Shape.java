/*
 * Writes a single RTF shp group, optionally inside a SHAPE field and optionally followed by a
 * pseudo-inline picture. The shpinst properties and the shprslt result come from ShapeElement.
 */
package com.tf.write.export.rtf.rtflib.drawing;

import java.io.IOException;
import java.io.Writer;

/**
 * rtf shp
 */
public class Shape extends ShapeElement {

	
	public Shape(Writer writer) {
		super(writer);
		
	}

	
	protected void writeRtfPrefix() throws IOException {
		// writeFieldStart leaves the field and fldrslt groups open around the shp group.
		if (withField) {
			writeFieldStart();
		}
		
		newLine();
		writeGroupMark(true);
		writeControlWord("shp");
		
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
			// At this point field, fldrslt and shp are open. These two braces close shp and
			// fldrslt, and the suffix brace then closes field. Without the field, the suffix alone
			// closes shp.
			writeRaw("}}");
		}
		
	}


}
