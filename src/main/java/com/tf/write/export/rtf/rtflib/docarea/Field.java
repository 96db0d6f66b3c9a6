package com.tf.write.export.rtf.rtflib.docarea;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.RtfGroup;

/**
 * A field: {\field{\*\fldinst instruction}{\fldrslt result}}; the runs of the instruction and of
 * the result go into their two parts.
 */
public class Field extends RtfBlock {
	private final Part instruction;
	private final Part result;

	public Field(Writer writer) {
		// A field has no parent; its parts take the field as theirs.
		super(null, writer);
		instruction = new Part(this, writer, true);
		result = new Part(this, writer, false);
	}

	/** Returns the part that holds the instruction's runs. */
	public RtfGroup getInstruction() {
		return instruction;
	}

	/** Returns the part that holds the result's runs. */
	public RtfGroup getResult() {
		return result;
	}

	protected void writeRtfPrefix() throws IOException {
		writeGroupMark(true);
		writeControlWord("field");
	}

	protected void writeRtfContent() throws IOException {
		// The field's own words go right after \field, before both parts.
		writeAttributes();
		instruction.writeRtf();
		// The instruction must come before the result.
		result.writeRtf();
	}

	protected void writeRtfSuffix() throws IOException {
		writeGroupMark(false);
	}

	/** {\*\fldinst ...} or {\fldrslt ...} */
	private static class Part extends RtfGroup {
		private final boolean isInstruction;

		Part(RtfBlock parent, Writer writer, boolean isInstruction) {
			super(parent, writer);
			this.isInstruction = isInstruction;
		}

		protected void writeRtfPrefix() throws IOException {
			writeGroupMark(true);
			if (isInstruction) {
				// fldinst is a starred destination, but fldrslt is not, so a reader that skips
				// fields still shows the result.
				writeStarControlWord("fldinst");
			} else {
				writeControlWord("fldrslt");
			}
		}

		protected void writeRtfContent() throws IOException {
			writeChildren();
		}

		protected void writeRtfSuffix() throws IOException {
			writeGroupMark(false);
		}
	}
}
