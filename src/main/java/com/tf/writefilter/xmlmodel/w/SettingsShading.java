package com.tf.writefilter.xmlmodel.w;

import com.tf.writefilter.xmlmodel.ColorValue;

import java.awt.Color;

/**
 * A shading as ModelPropertyConverter builds it (its variable is named shading): the pattern, its
 * colour, the fill and the background colour, set in the order of {@code w:shd}'s attributes. A
 * null colour is automatic and not written.
 */
public class SettingsShading extends ShadingProperties {
	public void a(int pattern) {
		setPattern(pattern);
	}

	public void b(Color color) {
		if (color != null)
			setForegroundColor(new ColorValue(color.getRGB()));
	}

	public void a(Color fill) {
		if (fill != null)
			setFillColor(new ColorValue(fill.getRGB()));
	}

	public void a(BackgroundColor background) {
		setBackgroundColor(background);
	}
}
