package com.tf.writefilter.xmlmodel.aml;

import com.tf.writefilter.xmlmodel.w.RunContent;
import com.tf.writefilter.xmlmodel.w.WordElement;

/**
 * An annotation ({@code aml:annotation}): a bookmark or comment mark, or a comment in the run
 * of its reference.
 */
public abstract class Annotation extends WordElement implements RunContent {
	protected Annotation(String tag, String[] names) {
		// Every annotation passes false as the third argument, whatever its type.
		super(tag, names, false);
	}
}
