package com.tf.write.export.rtf.rtflib.header;

import java.io.Writer;

/**
 * {\*\fchars chars}: the characters that may not begin a line, the value of the settings'
 * "fchars" entry; written like LineCharsProperty.
 */
public class FarEastCharsProperty extends LineCharsProperty {
	public FarEastCharsProperty(Writer writer, String chars) {
		// Only the control word differs from LineCharsProperty.
		super(writer, "fchars", chars);
	}
}
