package com.tf.write.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The styles of a document, in the order they were added, found by their names.
 */
public class StyleTable {
	private final List styles = new ArrayList();
	private final Map byName = new HashMap();

	public void addStyle(Style style) {
		styles.add(style);
		byName.put(style.getName(), style);
	}

	/** Returns the style of the name, or null. */
	public Style getStyle(String name) {
		return (Style) byName.get(name);
	}

	/** Returns the styles in the order they were added. */
	public List getStyles() {
		return styles;
	}
}
