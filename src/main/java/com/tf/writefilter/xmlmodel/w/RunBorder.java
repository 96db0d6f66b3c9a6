package com.tf.writefilter.xmlmodel.w;

/**
 * The border around a run's text ({@code w:bdr}).
 */
public class RunBorder extends BorderProperties {
	public RunBorder() {
		// One border around the run's text, set through BorderProperties.
		super("w:bdr");
	}
}
