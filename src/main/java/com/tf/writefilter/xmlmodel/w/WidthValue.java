package com.tf.writefilter.xmlmodel.w;

/**
 * A width with its type ({@code w:w}, {@code w:type}): 0 nil, 1 auto, 2 percent, 3 twips. A
 * percentage is written in fiftieths of a percent.
 */
public class WidthValue extends WordElement {
	static final String[] TYPES = {"nil", "auto", "pct", "dxa"};
	/**
	 * -1 has no name in TYPES, so w:type is left out until setType is called.
	 */
	private int type = -1;
	private int value;

	WidthValue(String tag) {
		super(tag, new String[] {"@w:w", "@w:type"}, true);
	}

	public void setType(int type) {
		this.type = type;
		update();
	}

	public void setValue(int value) {
		this.value = value;
		update();
	}

	/**
	 * A percent value (type 2) is scaled by 50, so 40 is written as w:w="2000". Once this has run,
	 * w:w is always written, even when it is 0.
	 */
	private void update() {
		set(0, Integer.valueOf(type == 2 ? value * 50 : value));
		set(1, name(TYPES, type));
	}
}
