package com.tf.write.export.rtf.rtflib.drawing;

import java.io.Writer;

import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * A drawing in the text: a shape or group ({\shp}, {\shpgrp}), a picture ({\shppict}) or an
 * object holding one ({\object}).
 */
public abstract class DrawingElement extends RtfBlock {

	/**
	 * Subclasses write the drawing itself; this class only passes the parent, writer and
	 * attributes on.
	 */
	public DrawingElement(RtfBlock parent, Writer writer) {
		super(parent, writer);
	}

	public DrawingElement(RtfBlock parent, Writer writer, PropertyList attributes) {
		super(parent, writer, attributes);
	}
}
