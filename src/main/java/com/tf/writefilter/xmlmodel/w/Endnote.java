package com.tf.writefilter.xmlmodel.w;

/**
 * An endnote inside its reference run ({@code w:endnote}), holding paragraphs.
 */
public class Endnote extends WordElement implements RunContent {
	public Endnote() {
		// Only @w:suppressRef is named, and the note's paragraphs are added as children.
		super("w:endnote", new String[] {"@w:suppressRef"}, false);
	}

	/** Marks a note whose reference is a custom mark that follows, not a number. */
	public void setCustomMarkFollows(boolean custom) {
		set(0, Boolean.valueOf(custom));
	}
}
