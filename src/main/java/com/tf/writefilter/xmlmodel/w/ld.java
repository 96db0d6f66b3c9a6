package com.tf.writefilter.xmlmodel.w;

import com.tf.writefilter.xmlmodel.ColorValue;

/**
 * A colour as ModelPropertyConverter names it: the background colour of a shading ({@link yd}).
 */
public class ld extends ColorValue {
	public ld(int argb) {
		super(argb);
	}
}
