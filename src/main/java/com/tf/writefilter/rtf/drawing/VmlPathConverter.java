package com.tf.writefilter.rtf.drawing;

import com.tf.drawing.vml.VmlGroupShape;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a VML path into the segments and points of RTF shape properties.
 */
public class VmlPathConverter {
	private VmlPathConverter() {
	}

	/**
	 * Converts the path's commands: m gives a move to, l a line to each point, c a curve to each
	 * three points, x a close and e an end. Other commands are left out.
	 */
	public static VmlPathData convert(VmlGroupShape[] elements) {
		List segments = new ArrayList();
		List points = new ArrayList();
		for (int i = 0; i < elements.length; i++) {
			int[] p = elements[i].getPoints();
			switch (elements[i].getCommand()) {
			// One move segment per m, whatever its point count.
			case 'm':
				segments.add(Integer.valueOf(0x4000));
				break;
			case 'l':
				// One line segment per point of two ints, so 6 ints give 3. For l and c the points
				// must not be null.
				for (int j = 0; j < p.length; j += 2)
					segments.add(Integer.valueOf(0x0001));
				break;
			case 'c':
				// One curve segment per three points, six ints each: 12 ints give 2.
				for (int j = 0; j < p.length; j += 6)
					segments.add(Integer.valueOf(0x2001));
				break;
			case 'x':
				segments.add(Integer.valueOf(0x6001));
				break;
			case 'e':
				segments.add(Integer.valueOf(0x8000));
				break;
			default:
				// continue also skips the point copy, so a dropped command adds no points and
				// segments and points stay in step.
				continue;
			}
			// The points of every kept command are appended in order, including those of m.
			for (int j = 0; p != null && j < p.length; j++)
				points.add(Integer.valueOf(p[j]));
		}
		return new VmlPathData(toArray(segments), toArray(points));
	}

	private static int[] toArray(List values) {
		int[] a = new int[values.size()];
		for (int i = 0; i < a.length; i++)
			a[i] = ((Integer) values.get(i)).intValue();
		return a;
	}
}
