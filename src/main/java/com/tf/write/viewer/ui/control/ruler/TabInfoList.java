package com.tf.write.viewer.ui.control.ruler;

/**
 * The tab stops of a paragraph, and apart from them its bar tabs (vertical lines drawn at a
 * position).
 */
public class TabInfoList {
	private final TabInfo[] tabs;
	private final TabInfo[] barTabs;

	/**
	 * The arrays are kept, not copied, so later changes to them show here. Neither may be null.
	 */
	public TabInfoList(TabInfo[] tabs, TabInfo[] barTabs) {
		this.tabs = tabs;
		this.barTabs = barTabs;
	}

	public int getTabCount() {
		return tabs.length;
	}

	public TabInfo getTab(int index) {
		return tabs[index];
	}

	public int getBarTabCount() {
		return barTabs.length;
	}

	public TabInfo getBarTab(int index) {
		return barTabs[index];
	}
}
