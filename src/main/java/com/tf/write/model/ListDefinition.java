package com.tf.write.model;

/**
 * A list's definition: its levels, from level 0 (the outermost).
 */
public class ListDefinition {
	private final ListLevel[] levels;

	public ListDefinition(ListLevel[] levels) {
		this.levels = levels;
	}

	public ListLevel getLevel(int level) {
		return levels[level];
	}
}
