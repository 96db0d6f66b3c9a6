package com.tf.write.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The list definitions of a document, by list id.
 */
public class ListTable {
	private final Map definitions = new HashMap();

	public void put(int listId, ListDefinition definition) {
		definitions.put(Integer.valueOf(listId), definition);
	}

	/** Returns the definition of the list id, or null. */
	public ListDefinition get(int listId) {
		return (ListDefinition) definitions.get(Integer.valueOf(listId));
	}
}
