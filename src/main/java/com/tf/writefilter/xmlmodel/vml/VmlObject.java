package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.xmlmodel.w.WordElement;

/**
 * A VML drawing object: a shape or a group of shapes.
 */
public abstract class VmlObject extends WordElement {
	protected VmlObject(String tag, String[] names) {
		// Shapes and groups both pass false as the third argument.
		super(tag, names, false);
	}
}
