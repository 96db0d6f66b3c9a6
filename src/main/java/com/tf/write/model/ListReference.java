package com.tf.write.model;

/**
 * A paragraph's place in a list: the id of the list's definition in the document's
 * {@link ListTable} and the level (0 the outermost).
 */
public class ListReference {
	private final int listId;
	private final int level;

	/**
	 * Not checked: the id may name no definition, and ListLookup then returns null.
	 */
	public ListReference(int listId, int level) {
		this.listId = listId;
		this.level = level;
	}

	public int getListId() {
		return listId;
	}

	public int getLevel() {
		return level;
	}
}
