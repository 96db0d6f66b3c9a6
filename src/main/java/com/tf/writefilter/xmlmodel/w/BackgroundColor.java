package com.tf.writefilter.xmlmodel.w;

import com.tf.writefilter.xmlmodel.ColorValue;

/**
 * The background colour of a shading ({@link SettingsShading}).
 */
public class BackgroundColor extends ColorValue {
	public BackgroundColor(int argb) {
		// Only the type differs from ColorValue; the written RRGGBB form is the same.
		super(argb);
	}
}
