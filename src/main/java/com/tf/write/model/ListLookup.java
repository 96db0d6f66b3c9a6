package com.tf.write.model;

/**
 * Finds the list definitions that list references name.
 */
public class ListLookup {
	private ListLookup() {
	}

	/** Returns the definition the reference names, or null for a null reference or an unknown id. */
	public static ListDefinition findDefinition(ListTable table, ListReference reference) {
		// Only the list id picks the definition; the reference's level is not used.
		return reference == null ? null : table.get(reference.getListId());
	}
}
