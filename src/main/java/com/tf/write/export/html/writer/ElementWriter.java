package com.tf.write.export.html.writer;

import com.tf.write.model.Element;

import java.io.IOException;
import java.io.Writer;

/**
 * Supplies the attributes of the tag an element is written in; {@link HtmlTagWriter} calls it
 * between the tag name and the closing bracket.
 */
public interface ElementWriter {
	/** Writes the element's attributes through {@link HtmlTagWriter#writeAttribute}. */
	void writeAttributes(Writer w, Element e) throws IOException;
}
