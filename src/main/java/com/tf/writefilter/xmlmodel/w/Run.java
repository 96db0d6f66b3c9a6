package com.tf.writefilter.xmlmodel.w;

import java.util.List;

/**
 * A run ({@code w:r}): its properties, then its content.
 */
public class Run extends WordElement {
	/**
	 * Type 2 maps to null, so a line break carries no type attribute.
	 */
	private static final String[] BREAK_TYPES = {"page", "column", null};

	public Run() {
		super("w:r", new String[] {"w:rPr"}, false);
	}

	public void setProperties(RunProperties properties) {
		set(0, properties);
	}

	/** Adds a break: 0 page, 1 column, 2 line. */
	public void addBreak(int type) {
		WordElement br = new WordElement("w:br", new String[] {"@w:type"}, false);
		br.set(0, name(BREAK_TYPES, type));
		add(br);
	}

	public void setPageNumber(boolean pageNumber) {
		// Each true call adds another element. False adds nothing and removes nothing.
		if (pageNumber)
			add(new WordElement("w:pgNum"));
	}

	public void setSeparator(boolean separator) {
		if (separator)
			add(new WordElement("w:separator"));
	}

	public void setContinuationSeparator(boolean separator) {
		if (separator)
			add(new WordElement("w:continuationSeparator"));
	}

	/** Returns the last run content added, or null. */
	public RunContent getLastContent() {
		List content = getContent();
		// Scans from the end, passing over content that is not RunContent.
		for (int i = content.size() - 1; i >= 0; i--)
			if (content.get(i) instanceof RunContent)
				return (RunContent) content.get(i);
		return null;
	}
}
