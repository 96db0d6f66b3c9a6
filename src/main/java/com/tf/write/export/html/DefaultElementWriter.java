package com.tf.write.export.html;

import com.tf.write.export.html.writer.BaseElementWriter;
import com.tf.write.model.Element;

import java.io.IOException;
import java.io.Writer;

/**
 * HTML writer의 기본 구현.
 * <p>
 * <code>writeElement()</code> 외의 메소드들은 구현하지 않는다.
 */
class DefaultElementWriter extends BaseElementWriter {

	/**
	 * Package constructor: only HtmlExporter makes one.
	 */
	DefaultElementWriter() {}

	/**
	 * 주어진 Element를 {@link HtmlExporter}의 Writer 디스패치 메커니즘을 이용하여 각 child에
	 * 대한 Writer를 찾아내어 수행한다.
	 */
	@Override
	public void writeElement(Element e, Writer w, HtmlExporter exporter, int indentLevel)
	throws IOException {
		// Only the children are written; this element adds no tag of its own.
		writeChildren(e, w, exporter, indentLevel);
	}

}
