package com.tf.writefilter.xmlmodel.w;

/**
 * A tab stop ({@code w:tab} in {@code w:tabs}).
 */
public class TabStop extends WordElement {
	/**
	 * ALIGNMENTS and LEADERS are indexed by the codes in the setter comments. Reordering them
	 * changes the output.
	 */
	private static final String[] ALIGNMENTS = {"left", "center", "right", "decimal", "clear", "list", "bar"};
	private static final String[] LEADERS = {"none", "dot", "hyphen", "underscore", "middle-dot"};

	public TabStop() {
		super("w:tab", new String[] {"@w:val", "@w:leader", "@w:pos"}, false);
	}

	/** Sets the alignment: 0 left, 1 center, 2 right, 3 decimal, 4 clear, 5 list, 6 bar. */
	public void setAlignment(int alignment) {
		set(0, name(ALIGNMENTS, alignment));
	}

	/** Sets the leader: 0 none, 1 dot, 2 hyphen, 3 underscore, 4 middle dot. */
	public void setLeader(int leader) {
		set(1, name(LEADERS, leader));
	}

	/** Sets the position in twips. */
	public void setPosition(int twips) {
		set(2, Integer.valueOf(twips));
	}
}
