package com.tf.write.export.html.writer;

import com.tf.write.export.html.HtmlExporter;
import com.tf.write.model.Element;

import java.io.IOException;
import java.io.Writer;

/**
 * Element craw 시 별도로 처리하지 않고 그 자식 노드를 그대로 craw 하는 Writer.
 */
public class PassThroughWriter extends BaseElementWriter {

	@Override
	public void writeElement(Element e, Writer w, HtmlExporter exporter, int indentLevel) throws IOException {
		// The element itself writes no markup; only its children are written.
		writeChildren(e, w, exporter, indentLevel);
	}

}
