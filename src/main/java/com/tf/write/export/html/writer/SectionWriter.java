package com.tf.write.export.html.writer;

import com.tf.write.export.html.HtmlExporter;
import com.tf.write.model.Element;
import com.tf.write.model.ListLookup;
import com.tf.write.model.ListReference;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes a section ("wx:sect") as its children. A list that the paragraph writer left open is
 * closed before a child that is not a paragraph and at the section's end.
 */
public class SectionWriter extends BaseElementWriter {

	@Override
	public void writeElement(Element e, Writer w, HtmlExporter exporter, int indentLevel) throws IOException {
		for (int i = 0; i < e.getChildCount(); i++) {
			Element child = e.getChild(i);
			if (exporter.shouldWriteElement(child)) {
				// Paragraphs in a row may carry the open list on. Any other child closes it first,
				// so the list's end tags come before that child's output.
				if (!child.getName().equals("w:p"))
					closeList(w, exporter);
				exporter.getWriter(child).writeElement(child, w, exporter, indentLevel);
			}
		}
		// A list still open after the last child is closed here, so it never spans two sections.
		closeList(w, exporter);
	}

	private static void closeList(Writer w, HtmlExporter exporter) throws IOException {
		ListReference open = exporter.getOpenList();
		if (open != null) {
			ParagraphWriter.writeListEnd(w, ListLookup.findDefinition(exporter.getDocument().getListTable(), open), open.getLevel(), 0);
			// Cleared so that a second closeList call writes no second end.
			exporter.setOpenList(null);
		}
	}
}
