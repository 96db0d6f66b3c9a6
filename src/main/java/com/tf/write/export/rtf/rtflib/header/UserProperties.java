package com.tf.write.export.rtf.rtflib.header;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.RtfGroup;

/**
 * A set of user-defined document properties, written inside the header's user properties group.
 */
public class UserProperties extends RtfGroup {

	public UserProperties(Writer writer) {
		super(null, writer);
	}

	/** Appends a new property. */
	public UserProperty addProperty() {
		// The property takes no parent; it is written as this group's child.
		UserProperty property = new UserProperty(writer);
		add(property);
		return property;
	}

	protected void writeRtfPrefix() throws IOException {
	}

	protected void writeRtfContent() throws IOException {
		writeAttributes();
		writeChildren();
	}

	protected void writeRtfSuffix() throws IOException {
	}
}
