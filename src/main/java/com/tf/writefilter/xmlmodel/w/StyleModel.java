package com.tf.writefilter.xmlmodel.w;

/**
 * A style ({@code w:style}) of the styles table; the subclasses give its type and properties.
 */
public abstract class StyleModel extends WordElement {
	/**
	 * Positions of w:pPr to w:tcPr in the names below. Subclasses set their properties through
	 * these, so they must move with the list.
	 */
	static final int PARAGRAPH = 8, RUN = 9, TABLE = 10, ROW = 11, CELL = 12;

	/**
	 * The type is fixed at construction, for example paragraph or list, and is written as w:type.
	 */
	protected StyleModel(String type) {
		super("w:style", new String[] {"@w:type", "@w:default", "@w:styleId", "w:name", "w:aliases", "w:basedOn",
				"w:next", "w:hidden", "w:pPr", "w:rPr", "w:tblPr", "w:trPr", "w:tcPr"}, false);
		set(0, type);
	}

	public void setDefault(boolean b) {
		set(1, Boolean.valueOf(b));
	}

	public void setId(String id) {
		set(2, id);
	}

	public void setName(String name) {
		set(3, name);
	}

	/** Sets the other names of the style, comma separated. */
	public void setAliases(String aliases) {
		set(4, aliases);
	}

	/** Sets the id of the style this one is based on. */
	public void setBasedOn(String id) {
		set(5, id);
	}

	/** Sets the id of the style of the paragraph that follows. */
	public void setNextStyle(String id) {
		set(6, id);
	}

	/**
	 * A Boolean, so null can be passed.
	 */
	public void setHidden(Boolean hidden) {
		set(7, hidden);
	}
}
