package com.tf.writefilter.xmlmodel.w;

import com.tf.writefilter.xmlmodel.ColorValue;

import java.awt.Color;

/**
 * The shading setting of the document settings ({@code w:shd}), whose colour and fill can be set
 * from a java.awt.Color: a null colour is automatic and not written.
 */
public class SettingsShading extends ShadingProperties {
	public void setForegroundColor(Color color) {
		// This calls the superclass's ColorValue overload, so it does not recurse. A null colour
		// leaves the slot unset.
		if (color != null)
			setForegroundColor(new ColorValue(color.getRGB()));
	}

	public void setFillColor(Color fill) {
		if (fill != null)
			setFillColor(new ColorValue(fill.getRGB()));
	}
}
