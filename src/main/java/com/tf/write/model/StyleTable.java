package com.tf.write.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The styles of a document, in the order they were added, found by their names. The levels of
 * the lists of the document's {@link ListTable} are found here too, level n of list id under the
 * name "\LISTLVL\id-n".
 */
public class StyleTable {
	private static final String LIST_LEVEL = "\\LISTLVL\\";
	private final List styles = new ArrayList();
	private final Map byName = new HashMap();
	private final ListTable lists;

	/** @param lists the list table whose levels the style table finds */
	public StyleTable(ListTable lists) {
		this.lists = lists;
	}

	public void addStyle(Style style) {
		styles.add(style);
		byName.put(style.getName(), style);
	}

	/** Returns the style of the name, or null. */
	public Style getStyle(String name) {
		// Null and names without the list-level prefix are looked up in the map. A style added
		// under a prefixed name is therefore never found by this method.
		if (name == null || !name.startsWith(LIST_LEVEL))
			return (Style) byName.get(name);
		int dash = name.lastIndexOf('-');
		// For "\LISTLVL\7-2" this parses list 7 and level 2. A non-decimal id or level throws
		// NumberFormatException. A name with no dash throws StringIndexOutOfBoundsException.
		ListDefinition list = lists.get(Integer.parseInt(name.substring(LIST_LEVEL.length(), dash)));
		return list == null ? null : list.getLevel(Integer.parseInt(name.substring(dash + 1)));
	}

	/** Returns the styles in the order they were added. */
	public List getStyles() {
		// This is the live list, not a copy, so edits by the caller change the table's order.
		return styles;
	}
}
