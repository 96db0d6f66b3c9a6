package com.tf.writefilter.rtf.drawing;

/**
 * A VML path as RTF shape properties take it: its segments (pSegmentInfo, each a kind and count)
 * and its points (pVerticies, x and y of each).
 */
public class VmlPathData {
	private final int[] segments;
	private final int[] pathPoints;

	/**
	 * Both arrays are kept as given, not copied, and the getters return those same arrays.
	 */
	public VmlPathData(int[] segments, int[] pathPoints) {
		this.segments = segments;
		this.pathPoints = pathPoints;
	}

	/** Returns the segments: 0x4000 move to, 0x0001 line to, 0x2001 curve to, 0x6001 close, 0x8000 end. */
	public int[] getSegments() {
		return segments;
	}

	/** Returns x and y of each point, one after the other. */
	public int[] getPathPoints() {
		return pathPoints;
	}
}
