package com.tf.write.model;

/**
 * A named style: a property map that elements refer to through {@link StyleProperty#STYLE}. Its
 * type ("paragraph", "character", "table" or "list") is stored under {@link CommonProperty#STYLE_TYPE}.
 */
public class Style extends PropertyMap {
	/** The name is stored under {@link XML$Tag#NAME}. */
	public Style(String name, String styleType) {
		put(XML$Tag.NAME, name);
		put(CommonProperty.STYLE_TYPE, styleType);
	}

	public String getName() {
		return (String) get(XML$Tag.NAME);
	}

	/** Returns the style this one is based on ({@link StyleProperty#BASED_ON}), or null. */
	public PropertyMap getOwner() {
		// Overrides getOwner so owner walks such as StyleProperty.getFontFamily step from a style
		// to its base style; a null base ends the walk.
		return (PropertyMap) get(StyleProperty.BASED_ON);
	}
}
