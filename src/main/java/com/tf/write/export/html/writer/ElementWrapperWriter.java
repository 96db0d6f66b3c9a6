/*
 * Wraps an element's children in a one-cell table, opening table and td, writing the children at
 * the same indent, then closing td and table; a null element writes nothing.
 */
package com.tf.write.export.html.writer;

import com.tf.write.export.html.HtmlExporter;
import com.tf.write.model.Element;

import java.io.IOException;
import java.io.Writer;

public class ElementWrapperWriter extends BaseElementWriter {
	
	@Override
	public void writeElement(final Element element, final Writer out, final HtmlExporter exporter, final int indent) throws IOException {
		if (element == null) {
			return;
		}
		HtmlTagWriter.writeNewLine(out);
		HtmlTagWriter.writeOpenTagBreakable(out, "table", indent, false);
		HtmlTagWriter.writeNewLine(out);
		HtmlTagWriter.writeOpenTagBreakable(out, "td", indent, false);
		// Children are not indented further than the wrapper tags.
		writeChildren(element, out, exporter, indent);
		HtmlTagWriter.writeNewLine(out);
		HtmlTagWriter.writeCloseTagBreakable(out, "td", indent, false);
		HtmlTagWriter.writeNewLine(out);
		HtmlTagWriter.writeCloseTagBreakable(out, "table", indent, false);
	}

}
