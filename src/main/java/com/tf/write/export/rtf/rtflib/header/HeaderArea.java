package com.tf.write.export.rtf.rtflib.header;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.RtfGroup;

/**
 * The header of the document: the font table (only when a font is used), the colour table and
 * the style sheet, then the added blocks (the document information), then the user properties.
 */
public class HeaderArea extends RtfGroup {
	private final FontTable fontTable;
	private final ColorTable colorTable;
	private final StyleSheet styleSheet;
	private final RtfGroup userProperties;

	public HeaderArea(RtfBlock parent, Writer writer) {
		super(parent, writer);
		// The three tables are not children; the prefix writes them, ahead of the children.
		fontTable = new FontTable(writer);
		colorTable = new ColorTable(writer);
		styleSheet = new StyleSheet(writer);
		userProperties = new RtfGroup(this, writer) {
			public void writeRtf() throws IOException {
				if (!isEmpty()) {
					super.writeRtf();
				}
			}

			protected void writeRtfPrefix() throws IOException {
				writeGroupMark(true);
				writeStarControlWord("userprops");
			}

			protected void writeRtfContent() throws IOException {
				writeChildren();
			}

			protected void writeRtfSuffix() throws IOException {
				writeGroupMark(false);
				newLine();
			}
		};
	}

	public FontTable getFontTable() {
		return fontTable;
	}

	public ColorTable getColorTable() {
		return colorTable;
	}

	public StyleSheet getStyleSheet() {
		return styleSheet;
	}

	/** Returns the user properties group ("userprops"), which takes UserProperties blocks. */
	public RtfGroup getUserPropertiesGroup() {
		return userProperties;
	}

	/**
	 * The order is the font table, then the colour table, then the style sheet, then the children,
	 * then the user properties last. The colour table and style sheet are written even when they
	 * are empty.
	 */
	protected void writeRtfPrefix() throws IOException {
		if (!fontTable.isEmpty()) {
			fontTable.writeRtf();
		}
		colorTable.writeRtf();
		styleSheet.writeRtf();
	}

	protected void writeRtfContent() throws IOException {
		writeChildren();
	}

	protected void writeRtfSuffix() throws IOException {
		userProperties.writeRtf();
	}
}
