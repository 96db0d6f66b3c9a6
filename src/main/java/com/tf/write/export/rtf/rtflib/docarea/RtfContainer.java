package com.tf.write.export.rtf.rtflib.docarea;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.RtfGroup;

/**
 * Text content: paragraphs and tables in order, after the container's own control words.
 */
public abstract class RtfContainer extends RtfGroup {

	public RtfContainer(RtfBlock parent, Writer writer, PropertyList attributes) {
		super(parent, writer, attributes);
	}

	/** Appends a new paragraph. */
	public Paragraph addParagraph() {
		Paragraph paragraph = new Paragraph(this, writer);
		add(paragraph);
		return paragraph;
	}

	/** Appends a new table. */
	public RtfTable addTable() {
		RtfTable table = new RtfTable(this, writer);
		add(table);
		return table;
	}

	/**
	 * Returns the word that ends the container's last paragraph ("par"), or null where the end of
	 * the container ends it.
	 */
	protected String getParagraphEnd() {
		// Sections end their last paragraph with \par; cells and groups override this.
		return "par";
	}

	protected void writeRtfPrefix() throws IOException {
	}

	protected void writeRtfContent() throws IOException {
		// The container's own words come before its paragraphs and tables.
		writeAttributes();
		writeChildren();
	}

	protected void writeRtfSuffix() throws IOException {
	}

	protected void writeChildren() throws IOException {
		// The end is set at each write, so only the last paragraph gets the container's ending;
		// with a table last, no paragraph is changed.
		if (!children.isEmpty() && children.get(children.size() - 1) instanceof Paragraph) {
			((Paragraph) children.get(children.size() - 1)).end = getParagraphEnd();
		}
		super.writeChildren();
	}
}
