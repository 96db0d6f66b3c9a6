package com.tf.write.export.rtf;

import com.tf.write.export.ExportUtil;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.docarea.Paragraph;
import com.tf.write.export.rtf.rtflib.docarea.RtfContainer;
import com.tf.write.export.rtf.rtflib.docarea.TabList;
import com.tf.write.model.BorderSet;
import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.Shading;
import com.tf.write.model.StyleProperty;
import com.tf.write.viewer.ui.control.ruler.TabInfo;
import com.tf.write.viewer.ui.control.ruler.TabInfoList;

import java.util.Enumeration;

/**
 * Converts paragraph properties into paragraph words (\qc\sb120\li720...), for a paragraph of the
 * text or, through StyleConverter, for a style.
 */
public class ParagraphProps extends AbstractConverter {
	private static final String[] ALIGNMENTS = { "ql", "qc", "qr", "qj", "qd" };
	/** Border words by BorderSet index: top, left, bottom, right. */
	private static final String[] BORDERS = { "brdrt", "brdrl", "brdrb", "brdrr" };
	/** Tab alignment words by TabInfo alignment: left (none), center, right, decimal. */
	private static final String[] TAB_ALIGNMENTS = { null, "tqc", "tqr", "tqdec" };
	/** Tab leader words by TabInfo leader (TabInfo.LEADER_NAMES). */
	private static final String[] TAB_LEADERS = { null, "tldot", "tlhyph", "tlul", "tlth", "tleq", "tlmdot" };

	/** The tab stops of the map converted last, or null. */
	private TabList tabList;

	public ParagraphProps(RtfWriter writer, PropertyList list) {
		super(writer, list);
	}

	/** Adds a paragraph to the current container, with the element's words; returns it. */
	@Override
	public RtfBlock convert(Element e) {
		// The current container must be an RtfContainer; any other block fails the cast.
		Paragraph paragraph = ((RtfContainer) writer.getCurrentContainer()).addParagraph();
		propertyList = paragraph.getProperties();
		// a paragraph of a table that has a table style names that style (\ytsN)
		if (writer.getTableStyle() != null)
			propertyList.setInt("yts", writer.getTableStyle().getNumber());
		convertProperties(e.getProperties());
		return paragraph;
	}

	/** Writes the paragraph's style (\sN and its words), then its own properties. */
	@Override
	public PropertyList convertProperties(PropertyMap map) {
		RtfUtil.applyStyle(map, "s", propertyList, writer);
		Enumeration keys = map.keys();
		while (keys.hasMoreElements()) {
			Object key = keys.nextElement();
			applyProperty(key, map.get(key));
		}
		// tabList lives until reset(). Reset must run between two maps, or a map with no TABS
		// writes the earlier map's stops.
		if (tabList != null)
			propertyList.setObject("tabs", tabList);
		// Runs after the loop because the spacing needs both LINE_SPACING and LINE_RULE, which
		// come in any order.
		postProcess(map);
		return propertyList;
	}

	@Override
	public boolean applyProperty(Object key, Object value) {
		if (key == StyleProperty.ALIGNMENT)
			propertyList.setFlag(ALIGNMENTS[ExportUtil.toInt(value)]);
		else if (key == StyleProperty.SPACE_BEFORE)
			propertyList.setInt("sb", ExportUtil.toInt(value));
		else if (key == StyleProperty.SPACE_AFTER)
			propertyList.setInt("sa", ExportUtil.toInt(value));
		else if (key == StyleProperty.LEFT_INDENT)
			propertyList.setInt("li", ExportUtil.toInt(value));
		else if (key == StyleProperty.RIGHT_INDENT)
			propertyList.setInt("ri", ExportUtil.toInt(value));
		else if (key == StyleProperty.FIRST_LINE_INDENT)
			propertyList.setInt("fi", ExportUtil.toInt(value));
		else if (key == StyleProperty.TABS) {
			TabInfoList tabs = (TabInfoList) value;
			tabList = new TabList(writer.getTarget());
			for (int i = 0; i < tabs.getTabCount(); i++) {
				TabInfo tab = tabs.getTab(i);
				// Alignment 0 and leader 0 map to null, which writes no word. An alignment above 3
				// or a leader above 6 throws.
				tabList.addTab(tab.getPosition(), TAB_ALIGNMENTS[tab.getAlignment()], TAB_LEADERS[tab.getLeader()]);
			}
		} else if (key == StyleProperty.PARAGRAPH_BORDER) {
			// The index order is top, left, bottom, right, matching BORDERS. A null side writes no
			// border.
			for (int i = 0; i < BORDERS.length; i++)
				if (((BorderSet) value).borders[i] != null)
					propertyList.setObject(BORDERS[i], RtfUtil.createBorder(((BorderSet) value).borders[i], writer));
		} else if (key == StyleProperty.SHADING) {
			Shading shading = (Shading) value;
			if (shading.foregroundColor != null)
				propertyList.setInt("cfpat", writer.getColorTable().indexOf(shading.foregroundColor.getRGB()));
			if (shading.backgroundColor != null)
				propertyList.setInt("cbpat", writer.getColorTable().indexOf(shading.backgroundColor.getRGB()));
			// A pattern of 25 writes \shading2500. A pattern above 100 writes no \shading at all.
			if (shading.pattern <= 100)
				propertyList.setInt("shading", shading.pattern * 100);
		} else
			// the line spacing is written by postProcess, which sees its rule too
			return key == StyleProperty.LINE_SPACING || key == StyleProperty.LINE_RULE;
		return true;
	}

	@Override
	public void reset() {
		// Both fields are per-map state. Clearing them keeps one paragraph's words and tabs out of
		// the next.
		propertyList = null;
		tabList = null;
	}

	public PropertyList getParagraphProps() {
		return propertyList;
	}

	/** Returns the tab stops of the map converted last (StyleProperty.TABS; bar tabs left out), or null. */
	public TabList getTabList() {
		return tabList;
	}

	/**
	 * Writes the words that need more than one key of the map: the line spacing (\slN\slmultN;
	 * rule 0 proportional in 240ths of a line, 1 exact, written negative, 2 at least).
	 */
	public void postProcess(PropertyMap map) {
		if (map.has(StyleProperty.LINE_SPACING)) {
			int spacing = ExportUtil.toInt(map.get(StyleProperty.LINE_SPACING));
			int rule = ExportUtil.toInt(map.get(StyleProperty.LINE_RULE));
			// Rule 1 with 240 gives \sl-240\slmult0. Rule 0 with 240 gives \sl240\slmult1. Rule 2
			// with 240 gives \sl240\slmult0.
			propertyList.setInt("sl", rule == 1 ? -spacing : spacing);
			propertyList.setInt("slmult", rule == 0 ? 1 : 0);
		}
	}
}
