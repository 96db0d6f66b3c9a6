package com.tf.drawing.vml;

/**
 * One command of a VML path with the group of points that follows it: m (move to, one point), l
 * (lines to each point), c (curves, three points each), x (close) or e (end).
 */
public class VmlGroupShape {
	private final char command;
	private final int[] points;

	/** @param points x and y of each point, one after the other */
	public VmlGroupShape(char command, int[] points) {
		// Points are x, y pairs: an l to two points has four ints, and each curve of a c takes
		// six.
		this.command = command;
		this.points = points;
	}

	public char getCommand() {
		return command;
	}

	public int[] getPoints() {
		return points;
	}
}
