package com.tf.write.export.rtf.rtflib.header;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * {\stylesheet ...}: a style's index is its number (\sN, \csN, \tsN). Number 0 is kept for the
 * default paragraph style, whenever it comes.
 */
public class StyleSheet extends RtfBlock {
	private final List<RtfStyle> styles = new ArrayList<RtfStyle>();

	public StyleSheet(Writer writer) {
		super(null, writer);
		// Slot 0 is held by null, so appended styles are numbered from 1 whether or not a default
		// style ever comes.
		styles.add(null);
	}

	/** Adds the default paragraph style, as \s0. */
	public void addDefaultStyle(RtfStyle style) {
		style.setKind("s", 0);
		// Replaces any earlier default style.
		styles.set(0, style);
	}

	public void addParagraphStyle(RtfStyle style) {
		append(style, "s");
	}

	public void addCharacterStyle(RtfStyle style) {
		append(style, "cs");
	}

	public void addTableStyle(RtfStyle style) {
		append(style, "ts");
	}

	private void append(RtfStyle style, String kind) {
		// The number is the list size, shared by all kinds. A paragraph style added first is \s1,
		// and a character style after it is \cs2.
		style.setKind(kind, styles.size());
		styles.add(style);
	}

	/** Returns the style with the number, or null. */
	public RtfStyle getStyle(int index) {
		// Number 0 gives null until a default style is added.
		return (index >= 0 && index < styles.size()) ? styles.get(index) : null;
	}

	/** Returns the number of the style with the name, or -1. */
	public int indexOf(String name) {
		for (int i = 0; i < styles.size(); i++) {
			// The name must not be null. A style with no name matches by its built-in name.
			if (styles.get(i) != null && name.equals(styles.get(i).getName())) {
				return i;
			}
		}
		return -1;
	}

	protected void writeRtfPrefix() throws IOException {
		writeGroupMark(true);
		writeControlWord("stylesheet");
	}

	protected void writeRtfContent() throws IOException {
		for (RtfStyle style : styles) {
			// An empty slot 0 writes nothing.
			if (style != null) {
				newLine();
				style.writeRtf();
			}
		}
	}

	protected void writeRtfSuffix() throws IOException {
		writeGroupMark(false);
		newLine();
	}
}
