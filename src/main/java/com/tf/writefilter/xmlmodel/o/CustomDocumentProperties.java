package com.tf.writefilter.xmlmodel.o;

/**
 * The custom document properties ({@code o:CustomDocumentProperties}); add(WordElement) adds one.
 */
public class CustomDocumentProperties extends com.tf.writefilter.xmlmodel.w.WordElement {
	public CustomDocumentProperties() {
		// Built with NONE for names, so properties reach it only through add(WordElement).
		super("o:CustomDocumentProperties", NONE, true);
	}
}
