package com.tf.write.model;

/**
 * A list's definition: a style holding the list's own keys (lsid, type, template, name) and its
 * levels, from level 0 (the outermost). The style table finds level n of the definition that the
 * list table holds under id as the style "\LISTLVL\id-n".
 */
public class ListDefinition extends Style {
	private final ListLevel[] levels;

	public ListDefinition(ListLevel[] levels) {
		// No parent style; its type is "list", as for each level.
		super(null, "list");
		this.levels = levels;
	}

	/** Returns the level, or null past the last level. */
	public ListLevel getLevel(int level) {
		// Nine levels answer 0 to 8; 9 and above give null.
		return level < levels.length ? levels[level] : null;
	}
}
