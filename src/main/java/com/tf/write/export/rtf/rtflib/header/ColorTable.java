package com.tf.write.export.rtf.rtflib.header;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * {\colortbl;\redR\greenG\blueB;...}: entry 0 is the automatic colour, so the first colour
 * added is \cf1.
 */
public class ColorTable extends RtfBlock {
	private final List<Integer> colors = new ArrayList<Integer>();

	public ColorTable(Writer writer) {
		super(null, writer);
	}

	/**
	 * Returns the index of the colour (an ARGB value as Color.getRGB() gives it; the alpha is
	 * ignored), adding the colour when it is new.
	 */
	public int indexOf(int argb) {
		// The alpha is masked off, so 0xFF336699 and 0x00336699 share one entry.
		Integer rgb = Integer.valueOf(argb & 0xFFFFFF);
		int index = colors.indexOf(rgb);
		if (index == -1) {
			colors.add(rgb);
			index = colors.size() - 1;
		}
		// Shifted by one for the automatic entry 0: the first colour added is list index 0 and is
		// returned as 1.
		return index + 1;
	}

	protected void writeRtfPrefix() throws IOException {
		writeGroupMark(true);
		writeControlWord("colortbl");
		// This ';' closes the empty entry 0, the automatic colour.
		writeRaw(";");
	}

	protected void writeRtfContent() throws IOException {
		for (Integer rgb : colors) {
			int c = rgb.intValue();
			// The value has only 24 bits, so the shift gives 0..255, e.g. 0x336699 is
			// \red51\green102\blue153.
			writeControlWord("red" + (c >> 16));
			writeControlWord("green" + ((c >> 8) & 0xFF));
			writeControlWord("blue" + (c & 0xFF));
			writeRaw(";");
		}
	}

	protected void writeRtfSuffix() throws IOException {
		writeGroupMark(false);
		newLine();
	}
}
