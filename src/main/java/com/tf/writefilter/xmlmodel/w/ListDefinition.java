package com.tf.writefilter.xmlmodel.w;

/**
 * A list definition ({@code w:listDef}): its ids, type and levels.
 */
public class ListDefinition extends WordElement {
	public ListDefinition() {
		// Setter indices follow this order. setLsid and setTemplate mask a negative int to its
		// unsigned 32 bits, which fill the 8 hex digits: -1 becomes 0xFFFFFFFF.
		super("w:listDef", new String[] {"@w:listDefId", "w:lsid", "w:plt", "w:tmpl", "w:name", "w:listStyleLink"},
				false);
	}

	public void setId(int id) {
		set(0, Integer.valueOf(id));
	}

	/** Sets the list's unique id, written in hexadecimal. */
	public void setLsid(int lsid) {
		set(1, hex(lsid & 0xFFFFFFFFL, 8));
	}

	/** Sets the list type: SingleLevel, Multilevel or HybridMultilevel. */
	public void setType(String type) {
		set(2, type);
	}

	/** Sets the template code, written in hexadecimal. */
	public void setTemplate(int template) {
		set(3, hex(template & 0xFFFFFFFFL, 8));
	}

	public void setName(String name) {
		set(4, name);
	}

	/** Sets the name of the list style whose levels this list uses. */
	public void setStyleLink(String styleName) {
		set(5, styleName);
	}

	public void addLevel(ListLevel level) {
		add(level);
	}
}
