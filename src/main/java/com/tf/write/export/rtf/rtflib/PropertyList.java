package com.tf.write.export.rtf.rtflib;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The control words of one RTF node, in the order they were first set: a flag (\b), a number
 * (\fs20) or a block written after its word (a border) or on its own (tab stops). A value set
 * again keeps its place.
 */
public class PropertyList {
	/**
	 * A LinkedHashMap keeps the order in which words were first put; putting a word again replaces
	 * its value but keeps its place, so the output order follows the first set.
	 */
	private final Map<String, Object> entries = new LinkedHashMap<String, Object>();

	/** Sets a flag word, written as \word. */
	public void setFlag(String word) {
		entries.put(word, Boolean.TRUE);
	}

	/** Sets a word with a number, written as \wordN. */
	public void setInt(String word, int value) {
		entries.put(word, Integer.valueOf(value));
	}

	/** Sets a word whose value is an object, usually an RtfBlock. */
	public void setObject(String word, Object value) {
		entries.put(word, value);
	}

	public void remove(String word) {
		entries.remove(word);
	}

	/** Returns the value of the word: Boolean.TRUE for a flag, an Integer or an object; or null. */
	public Object getValue(String word) {
		return entries.get(word);
	}

	public boolean contains(String word) {
		return entries.containsKey(word);
	}

	public int size() {
		return entries.size();
	}

	/** Copies every entry of the list into this one; its values replace those already here. */
	public void addAll(PropertyList list) {
		// A null list adds nothing, and copying the list into itself would change nothing, so both
		// are skipped.
		if (list != null && list != this) {
			entries.putAll(list.entries);
		}
	}

	/**
	 * Returns a new list with the entries whose word starts with one of the group's prefixes
	 * (RtfConstants.ROW_ATTRIBUTES).
	 */
	public PropertyList getGroup(String[] group) {
		PropertyList result = new PropertyList();
		for (Map.Entry<String, Object> e : entries.entrySet()) {
			for (int i = 0; i < group.length; i++) {
				// One matching prefix is enough; the break keeps the remaining prefixes from being
				// tested for an entry already copied.
				if (e.getKey().startsWith(group[i])) {
					result.entries.put(e.getKey(), e.getValue());
					break;
				}
			}
		}
		return result;
	}

	/** Returns the words in order, as a copy that stays valid while the list changes. */
	public List<String> keys() {
		// The copy lets writeAttributes iterate while a block it writes changes this list.
		return new ArrayList<String>(entries.keySet());
	}
}
