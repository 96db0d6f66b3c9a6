package com.tf.drawing.vml;

import com.tf.drawing.ShapeGeometry;

/**
 * The outline of a shape given as a VML path.
 */
public class VmlGeometry implements ShapeGeometry {
	private final VmlPath path;

	/**
	 * The path is kept as given, not copied.
	 */
	public VmlGeometry(VmlPath path) {
		this.path = path;
	}

	public VmlPath getPath() {
		return path;
	}
}
