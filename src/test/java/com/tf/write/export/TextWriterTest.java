/*
 * Builds small documents in a fresh XMLDocument and checks the plain text TextWriter writes for
 * them: one line per paragraph or table cell, with headers, footers, notes, text boxes and marked
 * cells left out. Each test drives one way of choosing what to write: the whole document, an
 * offset range on a document or element, a list of RangeSpec ranges, or a progress panel.
 */
package com.tf.write.export;

import static org.junit.Assert.assertEquals;

import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.RangeSpec;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.XMLDocument;
import com.tf.write.viewer.ui.control.ProgressPanel;

import java.io.IOException;
import java.io.StringWriter;

import org.junit.Test;

public class TextWriterTest {
	private final XMLDocument doc = new XMLDocument("t.doc");
	private final Element section = doc.open(doc.getRootElement(0), XML$Tag.SECTION, new PropertyMap());

	private Element paragraph(Element parent, String text) {
		Element p = doc.open(parent, XML$Tag.PARAGRAPH, new PropertyMap());
		doc.text(p, text, new PropertyMap());
		doc.close(p);
		return p;
	}

	/**
	 * Opens an element of the given tag, such as a header or footer, under the section and puts
	 * one paragraph of text in it.
	 */
	private Element part(XML$Tag tag, String text) {
		Element e = doc.open(section, tag, new PropertyMap());
		paragraph(e, text);
		return e;
	}

	/**
	 * A field is written as its result and then its instruction in parentheses, spaces kept, as
	 * the two hyperlink lines show.
	 */
	@Test
	public void writesTheExampleBodyOneParagraphOrCellALine() throws IOException {
		StringWriter out = new StringWriter();
		new TextWriter(out, ExportExample.createDocument()).write();
		assertEquals("Sales grew twelve percent this quarter.\n"
				+ "Details are on the report page( HYPERLINK \"http://example.com/report\" ).\n"
				+ "Figures are before tax and not audited1; see the sales figures( HYPERLINK \\l \"sales\" ).\n"
				+ "North opened two stores\nboth in the capital\nSouth held steady\n"
				+ "Region\nSales\nNote\nNorth\n120\nBoth regions grew\nSouth\n80\n\nTotal: 200\n"
				+ "\nShapes:\nEnd of report.\n", out.toString());
	}

	@Test
	public void dropsNotesHeadersFootersTextBoxesAndTheRestOfARowAfterAHiddenCell() throws IOException {
		part(XML$Tag.HEADER, "head");
		Element p = doc.open(section, XML$Tag.PARAGRAPH, new PropertyMap());
		doc.text(p, "body", new PropertyMap());
		Element note = doc.open(p, XML$Tag.FOOTNOTE, new PropertyMap());
		paragraph(note, "note");
		Element box = doc.open(p, XML$Tag.TEXTBOX, new PropertyMap());
		paragraph(box, "box");
		doc.close(p);
		Element table = doc.open(section, XML$Tag.TABLE, new PropertyMap());
		for (int r = 0; r < 2; r++) {
			Element row = doc.open(table, XML$Tag.ROW, new PropertyMap());
			paragraph(doc.open(row, XML$Tag.CELL, new PropertyMap()), "a" + r);
			// Run type 7 marks the middle cell; the expected text shows it and the cell after it
			// dropped from both rows, while each row's first cell is kept.
			paragraph(doc.open(row, XML$Tag.CELL, new PropertyMap().put(StyleProperty.RUN_TYPE, Integer.valueOf(7))), "end" + r);
			paragraph(doc.open(row, XML$Tag.CELL, new PropertyMap()), "after" + r);
		}
		part(XML$Tag.FOOTER, "foot");
		StringWriter out = new StringWriter();
		new TextWriter(out, doc).write();
		// Of all the text only the body run and each row's first cell remain; the header, footer,
		// footnote and text box paragraphs give nothing.
		assertEquals("body\na0\na1\n", out.toString());
	}

	@Test
	public void writesASeparatedFieldAsResultAndInstructionOnce() throws IOException {
		Element p = doc.open(section, XML$Tag.PARAGRAPH, new PropertyMap());
		doc.field(p, "PAGE", "3", new PropertyMap());
		doc.text(p, " pages", new PropertyMap());
		doc.close(p);
		StringWriter out = new StringWriter();
		new TextWriter(out, doc).write();
		// The result 3 comes first, then PAGE in parentheses, and the run after the field follows
		// on the same line.
		assertEquals("3(PAGE) pages\n", out.toString());
	}

	@Test
	public void writesOnlyTheRangeGiven() throws IOException {
		paragraph(section, "first");
		Element second = paragraph(section, "second");
		paragraph(section, "third");
		StringWriter byDocument = new StringWriter();
		new TextWriter(byDocument, doc, second.getStartOffset(), second.getEndOffset()).write();
		assertEquals("second\n", byDocument.toString());
		StringWriter byElement = new StringWriter();
		// The same offsets give the same text whether the range is read from the whole document or
		// from the section element.
		new TextWriter(byElement, section, second.getStartOffset(), second.getEndOffset()).write();
		assertEquals("second\n", byElement.toString());
	}

	@Test
	public void writesEachRangeSpecClippedToItsRange() throws IOException {
		Element first = paragraph(section, "first");
		Element second = paragraph(section, "second");
		int start = second.getStartOffset();
		// The second spec covers offsets start + 1 up to start + 4 of "second", so characters 1 to
		// 3 are written.
		RangeSpec[] specs = { new RangeSpec(first, first.getStartOffset(), first.getEndOffset()),
				new RangeSpec(second, start + 1, start + 4) };
		StringWriter out = new StringWriter();
		new TextWriter(out, doc, specs).write();
		// The first spec gives the whole line "first" with its line ending; the clipped one gives
		// "eco" with none, since the paragraph's end lies outside it.
		assertEquals("first\neco", out.toString());
	}

	@Test
	public void aRangeEndingInAHiddenRowLeavesTheNextRangeWritten() throws IOException {
		Element table = doc.open(section, XML$Tag.TABLE, new PropertyMap());
		Element row = doc.open(table, XML$Tag.ROW, new PropertyMap());
		// The table's only cell is marked with run type 7, so the first range yields no text.
		paragraph(doc.open(row, XML$Tag.CELL, new PropertyMap().put(StyleProperty.RUN_TYPE, Integer.valueOf(7))), "hidden");
		Element next = paragraph(section, "next");
		RangeSpec[] specs = { new RangeSpec(table, table.getStartOffset(), table.getEndOffset()),
				new RangeSpec(next, next.getStartOffset(), next.getEndOffset()) };
		StringWriter out = new StringWriter();
		new TextWriter(out, doc, specs).write();
		// The hidden row must not stop the writer: the second range's paragraph is still written.
		assertEquals("next\n", out.toString());
	}

	@Test
	public void endsTheProgressBarAtItsMaximum() throws IOException {
		for (int i = 0; i < 30; i++)
			paragraph(section, "line " + i);
		ProgressPanel panel = new ProgressPanel();
		new TextWriter(new StringWriter(), doc, panel).write();
		// The maximum is the document length plus a twentieth of it in integer division, so a
		// length of 300 would give 315, and the bar must end exactly there.
		assertEquals(doc.getLength() + doc.getLength() / 20, panel.getProgressBar().getMaximum());
		assertEquals(panel.getProgressBar().getMaximum(), panel.getProgressBar().getValue());
	}
}
