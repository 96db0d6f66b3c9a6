package com.tf.write.viewer.ui.control;

import com.tf.write.viewer.ui.ProgressIndicator;

import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * A panel showing the progress of a long task on a progress bar.
 */
public class ProgressPanel extends JPanel {
	private final JProgressBar progressBar = new JProgressBar();
	/**
	 * The indicator drives the same bar the panel shows.
	 */
	private final ProgressIndicator progressIndicator = new ProgressIndicator(progressBar);

	public ProgressPanel() {
		add(progressBar);
	}

	public JProgressBar getProgressBar() {
		return progressBar;
	}

	public ProgressIndicator getProgressIndicator() {
		return progressIndicator;
	}

	/** Paints the bar now, so a task running on the event thread still shows its progress. */
	public void refresh() {
		// Only the visible part of the bar, in its own coordinates, is painted.
		progressBar.paintImmediately(progressBar.getVisibleRect());
	}
}
