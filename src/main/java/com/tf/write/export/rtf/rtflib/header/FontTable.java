package com.tf.write.export.rtf.rtflib.header;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * {\fonttbl{\f0\fnil name;}...}: the fonts that character words refer to as \fN.
 */
public class FontTable extends RtfBlock {
	private final List<String> fonts = new ArrayList<String>();

	public FontTable(Writer writer) {
		super(null, writer);
	}

	/** Returns N of \fN for the font, adding the font when it is new. */
	public int indexOf(String fontName) {
		// Names must match exactly, so "Arial" and "arial" get two entries.
		int index = fonts.indexOf(fontName);
		if (index == -1) {
			fonts.add(fontName);
			index = fonts.size() - 1;
		}
		// Zero-based, unlike the colour table: the first font is \f0.
		return index;
	}

	public boolean isEmpty() {
		return fonts.isEmpty();
	}

	protected void writeRtfPrefix() throws IOException {
		writeGroupMark(true);
		writeControlWord("fonttbl");
	}

	protected void writeRtfContent() throws IOException {
		for (int i = 0; i < fonts.size(); i++) {
			writeGroupMark(true);
			writeControlWord("f" + i);
			// Every font is written with family \fnil.
			writeControlWord("fnil");
			// The ';' ends the font name.
			writeText(fonts.get(i) + ";");
			writeGroupMark(false);
		}
	}

	protected void writeRtfSuffix() throws IOException {
		writeGroupMark(false);
		newLine();
	}
}
