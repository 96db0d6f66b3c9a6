package com.tf.writefilter.xmlmodel.w;

/**
 * A list ({@code w:list}): the instance paragraphs refer to, and the definition it uses.
 */
public class ListInstance extends WordElement {
	public ListInstance() {
		super("w:list", new String[] {"@w:ilfo", "w:ilst"}, false);
	}

	public void setId(int id) {
		set(0, Integer.valueOf(id));
	}

	/**
	 * Takes the id given to the list definition's setId, written as w:ilst.
	 */
	public void setListDefId(int id) {
		set(1, Integer.valueOf(id));
	}
}
