package com.tf.writefilter.xmlmodel.w;

/**
 * A footnote inside its reference run ({@code w:footnote}), holding paragraphs.
 */
public class Footnote extends WordElement implements RunContent {
	public Footnote() {
		// Only @w:suppressRef is named, and the note's paragraphs are added as children.
		super("w:footnote", new String[] {"@w:suppressRef"}, false);
	}

	/** Marks a note whose reference is a custom mark that follows, not a number. */
	public void setCustomMarkFollows(boolean custom) {
		set(0, Boolean.valueOf(custom));
	}
}
