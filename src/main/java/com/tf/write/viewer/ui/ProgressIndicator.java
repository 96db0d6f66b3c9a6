package com.tf.write.viewer.ui;

import javax.swing.JProgressBar;

/**
 * Shows the progress of a task on a progress bar, mapping the task's range of values onto the
 * bar's range.
 */
public class ProgressIndicator {
	private final JProgressBar bar;
	/**
	 * Both are 0 until setRanges is called.
	 */
	private int from;
	private int to;

	public ProgressIndicator(JProgressBar bar) {
		this.bar = bar;
	}

	/** Maps task values from..to onto bar values min..max. */
	public void setRanges(int from, int to, int min, int max) {
		this.from = from;
		this.to = to;
		bar.setMinimum(min);
		bar.setMaximum(max);
	}

	public void setProgress(int value) {
		// At least 1, so equal from and to don't divide by zero.
		int span = Math.max(1, to - from);
		// The product is taken as a long so large ranges don't overflow int. From 0 to 200 on a
		// bar of 0 to 100, value 50 gives 25.
		bar.setValue(bar.getMinimum() + (int) ((long) (value - from) * (bar.getMaximum() - bar.getMinimum()) / span));
	}
}
