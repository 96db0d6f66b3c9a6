package com.tf.writefilter.rtf.drawing;

/**
 * A shape property of RTF ({\sp{\sn name}{\sv value}}): its name, its place in the writing order
 * and the value a reader assumes when it is left out.
 */
public class ShapePropertyType {
	private final String name;
	private final int index;
	private final Object defaultValue;

	/**
	 * All three fields are final, so one instance can be shared by every shape that writes the
	 * property.
	 */
	public ShapePropertyType(String name, int index, Object defaultValue) {
		this.name = name;
		this.index = index;
		this.defaultValue = defaultValue;
	}

	public String getName() {
		return name;
	}

	public int getIndex() {
		return index;
	}

	/** Returns the value a reader assumes, or null where any value is written. */
	public Object getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Returns the name alone, the text written inside {\sn}.
	 */
	public String toString() {
		return name;
	}
}
