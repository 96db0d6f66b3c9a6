package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.xmlmodel.w.WordElement;

/**
 * The text box of a shape ({@code v:textbox}); its paragraphs go in w:txbxContent.
 */
public class TextBox extends WordElement {
	private final WordElement body = new WordElement("w:txbxContent");

	public TextBox() {
		super("v:textbox");
		// super.add is needed here, because this class's add would put body inside itself.
		super.add(body);
	}

	/** Adds a paragraph or table of the box's text. */
	public void add(WordElement child) {
		body.add(child);
	}
}
