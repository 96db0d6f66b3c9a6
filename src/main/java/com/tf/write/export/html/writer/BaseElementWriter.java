package com.tf.write.export.html.writer;

import com.tf.write.export.html.HtmlExporter;
import com.tf.write.model.Element;
import com.tf.writefilter.html.HtmlStyleConstants;

import java.io.IOException;
import java.io.Writer;

/**
 * The base of the writers that turn one kind of element into HTML. The exporter keeps one
 * instance of each for the whole export, keyed by element name.
 */
public abstract class BaseElementWriter implements HtmlStyleConstants {

	/**
	 * Writes the element as HTML.
	 *
	 * @param indentLevel the number of spaces written before the element's tags
	 */
	public abstract void writeElement(Element e, Writer w, HtmlExporter exporter, int indentLevel) throws IOException;

	/**
	 * Writes each child that the exporter exports with the writer the exporter finds for it.
	 */
	protected void writeChildren(Element e, Writer w, HtmlExporter exporter, int indentLevel) throws IOException {
		// The child count is read again on each pass. A child the exporter does not export is
		// skipped with its whole subtree, and every child gets the same indent level as its
		// parent.
		for (int i = 0; i < e.getChildCount(); i++) {
			Element child = e.getChild(i);
			if (exporter.shouldWriteElement(child))
				exporter.getWriter(child).writeElement(child, w, exporter, indentLevel);
		}
	}
}
