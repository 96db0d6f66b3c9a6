package com.tf.writefilter;

/**
 * Converts lengths between units: {@link #TWIP}, {@link #POINT}, {@link #PIXEL} (at 96 dots per
 * inch) and {@link #CENTIMETER}.
 */
public class UnitConverter {
	public static final int TWIP = 0;
	public static final int POINT = 2;
	public static final int PIXEL = 3;
	public static final int CENTIMETER = 7;

	private UnitConverter() {
	}

	/** Converts the value from one unit to another. */
	public static float convert(int fromUnit, int value, int toUnit) {
		// Goes through twips in double, then narrows to float. 30 twips give 2 pixels; 1
		// centimetre is about 566.9 twips.
		return (float) (value * twipsPer(fromUnit) / twipsPer(toUnit));
	}

	private static double twipsPer(int unit) {
		switch (unit) {
		case TWIP:
			return 1;
		case POINT:
			return 20;
		case PIXEL:
			return 15;
		case CENTIMETER:
			return 1440 / 2.54;
		default:
			// Any other unit code throws.
			throw new IllegalArgumentException("unknown unit " + unit);
		}
	}
}
