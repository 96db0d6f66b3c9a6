package com.tf.write.model;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The properties of an element or a style: values stored under key objects, in the order they
 * were put.
 */
public class PropertyMap {
	private final Map values = new LinkedHashMap();

	public PropertyMap() {
	}

	/** Creates a map holding the same values as the given one. */
	public PropertyMap(PropertyMap copy) {
		// A shallow copy: the new map shares the values, including any owner, and keeps the same
		// key order.
		values.putAll(copy.values);
	}

	/** Returns the value stored under the key, or null. */
	public Object get(Object key) {
		// Only this map is searched; getOwner gives the map to look in next.
		return values.get(key);
	}

	public boolean has(Object key) {
		return values.containsKey(key);
	}

	/** Returns the keys, in the order they were first put. */
	public Enumeration keys() {
		return Collections.enumeration(values.keySet());
	}

	/**
	 * Returns the map this one inherits from: an element's {@link Style} (stored under
	 * {@link StyleProperty#STYLE}), or for a style the style it is based on. Null when none.
	 */
	public PropertyMap getOwner() {
		// The value under STYLE must be a PropertyMap or this cast fails.
		return (PropertyMap) get(StyleProperty.STYLE);
	}

	/** Stores the value under the key and returns this map. */
	public PropertyMap put(Object key, Object value) {
		values.put(key, value);
		return this;
	}
}
