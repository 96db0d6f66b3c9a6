package com.tf.write.export.rtf.rtflib.docarea;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * A table cell. Its control words (\clvmgf, \clbrdrt..., \cellxN) are written by its row, before
 * the text of the row's cells; its text is paragraphs marked \intbl, the last one ended by \cell.
 */
public class TableCell extends DocumentArea {

	/** The number of grid columns the cell spans. */
	private int gridSpan = 1;

	public TableCell(RtfBlock parent, Writer writer) {
		super(parent, writer, null);
	}

	public int getGridSpan() {
		return gridSpan;
	}

	public void setGridSpan(int gridSpan) {
		this.gridSpan = gridSpan;
	}

	public Paragraph addParagraph() {
		Paragraph paragraph = super.addParagraph();
		// Every paragraph of a cell gets \intbl, which marks it as table text.
		paragraph.getProperties().setFlag("intbl");
		return paragraph;
	}

	protected String getParagraphEnd() {
		// The cell's last paragraph ends with \cell instead of \par.
		return "cell";
	}

	/** Writes the cell's words; \cellx, the right edge, goes last, since it ends the definition. */
	void writeDefinition() throws IOException {
		// A word set again keeps its place, so cellx is removed and set anew to move it to the end
		// of the list.
		Object cellx = getProperties().getValue("cellx");
		if (cellx != null) {
			getProperties().remove("cellx");
			getProperties().setObject("cellx", cellx);
		}
		writeAttributes();
	}

	protected void writeRtfContent() throws IOException {
		writeChildren();
		// A cell with no paragraphs, or one ending in a table, still needs \cell; an empty table
		// paragraph closes it.
		if (children.isEmpty() || !(children.get(children.size() - 1) instanceof Paragraph)) {
			writeControlWord("pard");
			writeControlWord("intbl");
			writeControlWord("cell");
			newLine();
		}
	}
}
