package com.tf.write.viewer.ui.control.ruler;

/**
 * A tab stop of a paragraph: its position in twips, its alignment (0 left, 1 center, 2 right,
 * 3 decimal) and its leader (an index into {@link #LEADER_NAMES}).
 */
public class TabInfo {
	/**
	 * Index 0, "none", means no leader.
	 */
	public static final String[] LEADER_NAMES = { "none", "dot", "hyphen", "underscore", "heavy", "double", "middle-dot" };

	private final int position;
	private final int alignment;
	private final int leader;

	/**
	 * Nothing is checked; a leader outside 0 to 6 has no name in LEADER_NAMES.
	 */
	public TabInfo(int position, int alignment, int leader) {
		this.position = position;
		this.alignment = alignment;
		this.leader = leader;
	}

	public int getPosition() {
		return position;
	}

	public int getAlignment() {
		return alignment;
	}

	public int getLeader() {
		return leader;
	}
}
