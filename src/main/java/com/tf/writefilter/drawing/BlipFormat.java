package com.tf.writefilter.drawing;

/**
 * The picture (blip) a shape shows, by blip id; 0 means the shape has no picture data.
 */
public class BlipFormat {
	private final int blipId;

	/**
	 * The id is stored unchecked; any int is accepted.
	 */
	public BlipFormat(int blipId) {
		this.blipId = blipId;
	}

	public int getBlipId() {
		return blipId;
	}
}
