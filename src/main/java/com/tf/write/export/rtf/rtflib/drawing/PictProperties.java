/*
 * Writes the picprop destination that PictElement places before its picture data. The star-marked
 * group holds this group's attributes followed by a nested ShapeProperties list. PictElement reads
 * getProperties and getShapeProperties().getCount() to skip this group entirely when both are
 * empty.
 */
package com.tf.write.export.rtf.rtflib.drawing;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfConstants;
import com.tf.write.export.rtf.rtflib.RtfGroup;

/** picprop */
public class PictProperties extends RtfGroup {

	private ShapeProperties shapeProperties;


	// =====================================================================
	// Constructor
	// =====================================================================

	public PictProperties(Writer writer) {
		this(writer, null);
	}
	
	public PictProperties(Writer writer, PropertyList propList) {
		super(null, writer, propList);

		// 객체 생성
		shapeProperties = new ShapeProperties(writer);
		
		// set defaults
		setAttributes(RtfConstants.defaultAttributes(RtfConstants.PICT_PROPERTIES));
	}


	protected void writeRtfPrefix() throws IOException {
		this.writeGroupMark(true);
		// The star form marks picprop as an ignorable destination, so RTF readers that do not know
		// it skip the whole group.
		this.writeStarControlWord("picprop");
	}

	protected void writeRtfSuffix() throws IOException {
		this.writeGroupMark(false);
	}

	/**
	 * Attributes are written before the sp entries, and both stay inside the picprop group.
	 */
	protected void writeRtfContent() throws IOException {
		// write content of children
	    this.writeAttributes();

		// write shape properties
		shapeProperties.writeRtf();
	}


	public ShapeProperties getShapeProperties() {
		return shapeProperties;
	}

}
