package com.tf.write.export.rtf.rtflib;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * A node that holds other nodes and writes them in order.
 */
public abstract class RtfGroup extends RtfBlock {

	/** The child nodes, in writing order. */
	protected final List<RtfBlock> children = new ArrayList<RtfBlock>();

	public RtfGroup(RtfBlock parent, Writer writer) {
		super(parent, writer);
	}

	public RtfGroup(RtfBlock parent, Writer writer, PropertyList attributes) {
		super(parent, writer, attributes);
	}

	/** Appends a child node. */
	public void add(RtfBlock child) {
		// No checks are made: a null child fails at writing time, and a child added twice is
		// written twice.
		children.add(child);
	}

	/** Inserts a child node at the index. */
	public void addChildAt(RtfBlock child, int index) {
		// The index must be from 0 to size(); otherwise ArrayList throws
		// IndexOutOfBoundsException.
		children.add(index, child);
	}

	public boolean isEmpty() {
		return children.isEmpty();
	}

	protected void writeChildren() throws IOException {
		// Children are written back to back, with nothing in between.
		for (RtfBlock child : children) {
			child.writeRtf();
		}
	}
}
