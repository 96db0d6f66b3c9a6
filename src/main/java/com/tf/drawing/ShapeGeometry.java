package com.tf.drawing;

/**
 * The outline of a shape given as a path (see vml.VmlGeometry).
 */
public interface ShapeGeometry {
}
