package com.tf.write.model;

/**
 * A named style: a property map that elements refer to through {@link StyleProperty#STYLE}. Its
 * type ("paragraph", "character" or "table") is stored under {@link CommonProperty#STYLE_TYPE},
 * its name under {@link XML$Tag#NAME}, where the exporters read it.
 */
public class Style extends PropertyMap {
	private final String name;

	public Style(String name, String styleType) {
		this.name = name;
		put(CommonProperty.STYLE_TYPE, styleType);
		put(XML$Tag.NAME, name);
	}

	public String getName() {
		return name;
	}

	/** Returns the style this one is based on ({@link StyleProperty#BASED_ON}), or null. */
	public PropertyMap getOwner() {
		return (PropertyMap) get(StyleProperty.BASED_ON);
	}
}
