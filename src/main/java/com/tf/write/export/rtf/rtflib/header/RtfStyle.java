package com.tf.write.export.rtf.rtflib.header;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * A style of the style sheet: {\sN words name;}, {\*\csN words name;} or
 * {\*\tsN\tsrowd words name;}; its kind and number are set when the style sheet takes it.
 */
public class RtfStyle extends RtfBlock {
	/**
	 * Paragraph style number 0 until the style sheet sets the kind and number.
	 */
	private String kind = "s";
	private int number;
	private String name;
	private String builtIn;
	private boolean quickFormat = false;

	public RtfStyle(Writer writer) {
		super(null, writer);
	}

	/**
	 * Package-private, so only the style sheet numbers styles.
	 */
	void setKind(String kind, int number) {
		this.kind = kind;
		this.number = number;
	}

	/** Returns the style's number in the style sheet (N of \\sN, \\csN or \\tsN). */
	public int getNumber() {
		return number;
	}

	String getName() {
		return (name != null) ? name : builtIn;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** Sets the built-in name of the style, which stands for the name when none is set. */
	public void setBuiltIn(String builtIn) {
		this.builtIn = builtIn;
	}

	/** Marks the style for the quick style gallery (\sqformat). */
	public void setQuickFormat() {
		quickFormat = true;
	}

	/** A style built in as "Normal" is the default paragraph style. */
	public boolean isDefaultStyle() {
		// The built-in name wins here, while getName prefers the name. A style named "Normal"
		// whose built-in name is "Heading 1" is not the default.
		return "Normal".equals(builtIn != null ? builtIn : name);
	}

	protected void writeRtfPrefix() throws IOException {
		writeGroupMark(true);
		if (kind.equals("s")) {
			writeControlWord("s" + number);
		} else {
			// Character and table styles are starred: \*\csN and \*\tsN.
			writeStarControlWord(kind + number);
			if (kind.equals("ts")) {
				// A table style also writes \tsrowd right after its number.
				writeControlWord("tsrowd");
			}
		}
	}

	protected void writeRtfContent() throws IOException {
		writeAttributes();
		if (quickFormat) {
			writeControlWord("sqformat");
		}
		// With neither a name nor a built-in name, only ";" is written.
		writeText((getName() != null ? getName() : "") + ";");
	}

	protected void writeRtfSuffix() throws IOException {
		writeGroupMark(false);
	}
}
