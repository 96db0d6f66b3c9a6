package com.tf.write.export.rtf.rtflib.docarea;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * The tab stops of a paragraph or a style, the value of its "tabs" entry: per stop its leader
 * and alignment words, then \txN.
 */
public class TabList extends RtfBlock {
	private final List<Object[]> tabs = new ArrayList<Object[]>();

	public TabList(Writer writer) {
		// A tab list has no parent; it is written as the value of a "tabs" entry.
		super(null, writer);
	}

	/**
	 * Adds a tab stop.
	 * @param position twips from the left margin
	 * @param alignment "tqc", "tqr" or "tqdec"; null for a left stop
	 * @param leader "tldot", "tlhyph", "tlul", "tlth" or "tleq"; null for none
	 */
	public void addTab(int position, String alignment, String leader) {
		// Stops are kept in the order added, without sorting or removing duplicates.
		tabs.add(new Object[] { Integer.valueOf(position), alignment, leader });
	}

	protected void writeRtfPrefix() throws IOException {
	}

	protected void writeRtfContent() throws IOException {
		for (Object[] tab : tabs) {
			// The leader and the alignment come before \txN, because \txN ends the stop they apply
			// to.
			if (tab[2] != null) {
				writeControlWord((String) tab[2]);
			}
			if (tab[1] != null) {
				writeControlWord((String) tab[1]);
			}
			// A position of 720 gives \tx720.
			writeControlWord("tx" + tab[0]);
		}
	}

	protected void writeRtfSuffix() throws IOException {
	}
}
