/*
 * Holds one user property's name, value and type code and writes them on a new line as a propname
 * group, a proptype word and a staticval group. The name and value start empty and the type starts
 * at 30, the text type, so an unset property writes an empty text entry.
 */
package com.tf.write.export.rtf.rtflib.header;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * One user-defined property: {\propname name}\proptypeT{\staticval value}, T 30 text, 3 integer,
 * 5 real number, 64 date, 11 yes or no.
 */
public class UserProperty extends RtfBlock {
	private String name = "";
	private String value = "";
	private int type = 30;

	public UserProperty(Writer writer) {
		super(null, writer);
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setType(int type) {
		this.type = type;
	}

	protected void writeRtfPrefix() throws IOException {
		newLine();
	}

	protected void writeRtfContent() throws IOException {
		writeGroupMark(true);
		writeControlWord("propname");
		writeText(name);
		writeGroupMark(false);
		writeControlWord("proptype" + type);
		writeGroupMark(true);
		writeControlWord("staticval");
		writeText(value);
		writeGroupMark(false);
	}

	protected void writeRtfSuffix() throws IOException {
	}
}
