/*
 * Turns bookmark annotation elements into HTML anchors: a start annotation opens an a tag whose id
 * and name both carry the annotation name, and an end annotation closes one a tag.
 */
package com.tf.write.export.html.writer;

import com.tf.write.debug.Debug;
import com.tf.write.export.html.HtmlExporter;
import com.tf.write.model.Element;
import com.tf.write.model.CommonProperty;
import com.tf.write.model.PropertyMap;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class BookmarkWriter extends BaseElementWriter {

	@Override
	public void writeElement(Element e, Writer w, HtmlExporter exporter, int indentLevel)
			throws IOException {
		if (e != null && e.getName().equals("aml:annotation")) {
			PropertyMap pm = e.getProperties();
			String bm = (String) pm.get(CommonProperty.ANNOTATION_TYPE);
			// Annotations of any other type match neither check and write nothing.
			if (bm.equals("Word.Bookmark.Start")) {
				String id = (String) pm.get(CommonProperty.ANNOTATION_NAME);
				Map<String, String> attr = new HashMap<String, String>();
				attr.put("id", id);
				attr.put("name", id);
				HtmlTagWriter.writeOpenTagWithAttributes(w, "a", 0, attr, false);
			} else if (bm.equals("Word.Bookmark.End")) {
				HtmlTagWriter.writeCloseTagBreakable(w, "a", 0, false);
			}
		} else {
			// Elements that are not annotations write nothing; only a debug build reports them.
			if(Debug.ENABLED) {

				Debug.check(false, "잘못된 Element가 들어왔습니다.");
			}
		}
	}
}
