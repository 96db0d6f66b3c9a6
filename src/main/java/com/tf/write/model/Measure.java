package com.tf.write.model;

/**
 * A width or distance with its type: {@link #TWIPS} (value in twips), {@link #PERCENT} (value in
 * percent), {@link #AUTO} or {@link #NIL}.
 */
public class Measure {
	public static final int NIL = 0;
	public static final int PERCENT = 1;
	public static final int TWIPS = 2;
	public static final int AUTO = 3;

	private final int value;
	private final int type;

	public Measure(int value, int type) {
		this.value = value;
		this.type = type;
	}

	public int getValue() {
		return value;
	}

	public int getType() {
		return type;
	}

	/** Returns the value in twips; 0 for a percentage or an automatic measure. */
	public int getTwips() {
		// NIL keeps its value: Measure(720, NIL) gives 720, while Measure(50, PERCENT) gives 0.
		return type == PERCENT || type == AUTO ? 0 : value;
	}
}
