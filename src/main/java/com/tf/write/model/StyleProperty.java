package com.tf.write.model;

/**
 * The property keys of elements and styles, and the getters that read them from a property map.
 * Keys are identity objects.
 */
public class StyleProperty {
	/** The element's tag, an {@link XML$Tag}; every element has one. */
	public static final StyleProperty TAG = new StyleProperty("tag");
	/** The run type of a run, an Integer: 0 text, 2 shape, 3 tab, 4 to 6 breaks, 14 paragraph mark. */
	public static final String RUN_TYPE = "runtype";
	/** Marks a run that belongs to a field (any non-null value). */
	public static final String FIELD_RUN = "field run";
	/** The field character of a run, a {@link FieldCharInfo}. */
	public static final StyleProperty FIELD_CHAR = new StyleProperty("fieldChar");
	/** Boolean: the run is part of a field's instruction. */
	public static final StyleProperty FIELD_INSTRUCTION = new StyleProperty("instrText");
	/** Boolean: the field run is written as the field's result text. */
	public static final StyleProperty FIELD_RESULT = new StyleProperty("fieldResult");

	private final String name;

	private StyleProperty(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}

	/** Returns the field character of the run, or null. */
	public static FieldCharInfo getFieldChar(PropertyMap map) {
		return (FieldCharInfo) map.get(FIELD_CHAR);
	}

	public static boolean isFieldResult(PropertyMap map) {
		return Boolean.TRUE.equals(map.get(FIELD_RESULT));
	}
}
