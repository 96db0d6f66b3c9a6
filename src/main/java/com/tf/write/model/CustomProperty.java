package com.tf.write.model;

/**
 * A custom document property: its name, its value as text and its type, 0 text, 1 date (the
 * value starts with "yyyy-MM-dd"), 2 number, 3 yes or no. The document keeps them under their
 * names (XMLDocument.getCustomProperties()).
 */
public class CustomProperty {
	private final String name;
	private final String value;
	private final int type;

	/**
	 * The value stays text whatever the type; nothing here checks it against the type.
	 */
	public CustomProperty(String name, String value, int type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public int getType() {
		return type;
	}
}
