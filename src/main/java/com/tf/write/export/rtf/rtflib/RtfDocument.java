package com.tf.write.export.rtf.rtflib;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.docarea.DocumentArea;
import com.tf.write.export.rtf.rtflib.header.HeaderArea;

/**
 * The root of the RTF tree: {\rtf1, the character set, \deff0 when fonts are used, the header
 * area, the settings, then the body's sections, each \sectd and its words, the sections parted
 * by \sect; then }.
 */
public class RtfDocument extends RtfGroup {
	private final HeaderArea headerArea;
	private final Settings settings;

	public RtfDocument(Writer writer) {
		super(null, writer);
		// The header and settings are kept out of children, so they are written once before the
		// body and are never counted as sections.
		headerArea = new HeaderArea(this, writer);
		settings = new Settings(this, writer);
	}

	public HeaderArea getHeaderArea() {
		return headerArea;
	}

	public Settings getSettings() {
		return settings;
	}

	/** Appends a new section to the body; its control words are the section's. */
	public DocumentArea addSection() {
		DocumentArea section = new DocumentArea(this, writer, null);
		add(section);
		return section;
	}

	protected void writeRtfPrefix() throws IOException {
		writeGroupMark(true);
		writeControlWord("rtf1");
		// The character set must follow \rtf1 directly, ahead of the font table.
		settings.getCharsetTable().writeRtf();
		// \deff0 names font 0 as the default, so it is written only when the font table has
		// entries.
		if (!headerArea.getFontTable().isEmpty()) {
			writeControlWord("deff0");
		}
		newLine();
	}

	protected void writeRtfContent() throws IOException {
		headerArea.writeRtf();
		settings.writeRtf();
		for (int i = 0; i < children.size(); i++) {
			// \sect goes between sections and not after the last; the closing brace ends the final
			// one.
			if (i > 0) {
				writeControlWord("sect");
				newLine();
			}
			// \sectd resets the section words to their defaults before each section writes its
			// own.
			writeControlWord("sectd");
			children.get(i).writeRtf();
		}
	}

	protected void writeRtfSuffix() throws IOException {
		writeGroupMark(false);
		// The writer is flushed but not closed; it stays open for its owner.
		writer.flush();
	}
}
