package com.tf.write.model;

import java.util.Map;
import java.util.TreeMap;

/**
 * The list definitions of a document, by list id. A definition put here is also the list's one
 * instance: it names its own id under {@link XML$Tag#LIST_DEF_ID}.
 */
public class ListTable {
	/**
	 * A TreeMap keeps the ids sorted, so getListIds comes out ascending; a second put under one id
	 * replaces the first.
	 */
	private final Map definitions = new TreeMap();

	public void put(int listId, ListDefinition definition) {
		// Written as text; a definition put under two ids names the last one.
		definition.put(XML$Tag.LIST_DEF_ID, String.valueOf(listId));
		definitions.put(Integer.valueOf(listId), definition);
	}

	/** Returns the definition of the list id, or null. */
	public ListDefinition get(int listId) {
		return (ListDefinition) definitions.get(Integer.valueOf(listId));
	}

	/** Returns the list ids, in ascending order. */
	public Integer[] getListIds() {
		return (Integer[]) definitions.keySet().toArray(new Integer[0]);
	}
}
