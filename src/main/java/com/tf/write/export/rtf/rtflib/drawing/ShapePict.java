/*
 * Writes the shppict wrapper that places a picture inside a shape or object result. The wrapped
 * PictElement is created in the constructor; callers fill it through getPict, and it is written as
 * the only content of the shppict group.
 */
package com.tf.write.export.rtf.rtflib.drawing;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.PropertyList;

/**
 * shppict
 * shape에 그림을 넣을 때 한번더 감싸주는 <shppict>키워드입니다.
 */
public class ShapePict extends DrawingElement {
	
	/** PictElement */
	private PictElement pict;

	
	
	public ShapePict(Writer writer) {
		this(writer, null);
		
	}

	
	public ShapePict(Writer writer, PropertyList propList) {
		super(null, writer, propList);
		
		// The PictElement is created here with no PropertyList, so it starts from the pict
		// defaults.
		pict = new PictElement(writer);

	}

	
	protected void writeRtfPrefix() throws IOException {
		// The newline comes before the group, so shppict starts on its own line.
		this.newLine();
		this.writeGroupMark(true);
		this.writeControlWord("shppict");

	}

	protected void writeRtfSuffix() throws IOException {
		this.writeGroupMark(false);
	}

	protected void writeRtfContent() throws IOException {
		this.pict.writeRtf();
	}

	
	public PictElement getPict() {
		return this.pict;
	}
	
	
}
