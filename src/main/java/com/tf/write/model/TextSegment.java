package com.tf.write.model;

import javax.swing.text.Segment;

/**
 * A run of characters inside a character array.
 */
public class TextSegment extends Segment {
}
