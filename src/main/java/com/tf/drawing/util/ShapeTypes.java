package com.tf.drawing.util;

/**
 * Kinds of shape types.
 */
public class ShapeTypes {
	/** The last preset shape type of the drawing format (202, the text box). */
	private static final int LAST_PRESET = 202;

	private ShapeTypes() {
	}

	/**
	 * Tells whether a shape of the type is drawn from a VML path of its own: a type past the
	 * presets, which a reader knows by number only up to the text box.
	 */
	public static boolean usesVmlPath(int shapeType) {
		// Type 202 is itself a preset, so only 203 and up use a path; freeform 0 is isFreeform's
		// case.
		return shapeType > LAST_PRESET;
	}

	/** Tells whether the type is the freeform (0, no preset): its outline is its own path. */
	public static boolean isFreeform(int shapeType) {
		return shapeType == 0;
	}
}
