package com.tf.writefilter.xmlmodel.o;

/**
 * The custom document properties ({@code o:CustomDocumentProperties}); a(a) adds one.
 */
public class b extends com.tf.writefilter.xmlmodel.w.WordElement {
	public b() {
		super("o:CustomDocumentProperties", NONE, true);
	}

	public void a(a property) {
		add(property);
	}
}
