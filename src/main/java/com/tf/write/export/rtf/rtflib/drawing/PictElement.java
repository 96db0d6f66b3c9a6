/*
 * Emits an RTF pict group for one picture. writeRtfPrefix opens a group with the pict control
 * word, and writeRtfSuffix closes it. Between them, writeRtfContent writes an optional picprop
 * group, then this element's attributes, then the picture bytes as hex text. Callers fill the
 * PictProperties from getPictProperties and pass the bytes through setData before the element is
 * written.
 */
package com.tf.write.export.rtf.rtflib.drawing;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.RtfConstants;

/**
 * pict - 그림
 */
public class PictElement extends RtfBlock {


	/** picprop */
	private PictProperties pictProperties = null;

	/** 그림 데이터 */	
	private byte[] data = null;
	

	/**
	 * Constructor
	 */
	public PictElement(Writer writer) {
		this(writer, null);
	}
	
	public PictElement(Writer writer, PropertyList propList) {
		super(null, writer, propList);
		// 객체 생성
		pictProperties = new PictProperties(writer);
		
		// set defaults
		setAttributes(RtfConstants.defaultAttributes(RtfConstants.PICT));
	}


	protected void writeRtfPrefix() throws IOException {
		writeGroupMark(true);
		writeControlWord("pict");

	}

	protected void writeRtfSuffix() throws IOException {
		writeGroupMark(false);
	}

	/**
	 * Content order inside the pict group: the picprop group comes first, then the attributes,
	 * then one space and the hex data; with no data set, only the first two parts are written.
	 */
	protected void writeRtfContent() throws IOException {
		// 속성이 있을 때만 picprop을 씁니다.
		if (!(pictProperties.getProperties().size() == 0 && pictProperties.getShapeProperties().getCount() == 0)) {
			pictProperties.writeRtf();
		}
		
		// write content of children
	    writeAttributes();
		
		// write data
		if (data != null) {
			// The space separates the last control word from the hex digits, so the first digits
			// are not read as part of that word.
			writeRaw(" ");
			String hex = null;
			for (int i = 0; i < data.length; i++) {
				// The high and low nibbles are turned into one hex digit each. For byte 0xAB, hh
				// is 0xA0, which becomes "a0" and is cut to "a", and ll becomes "b", giving "ab".
				// A byte 0x0F gives "0f", so every byte yields exactly two lowercase digits.
				int hh = (0xF0 & data[i]);
				int ll = (0xF & data[i]);

				// char * 16진수로 바꾸기 위한 코드
				hex = Integer.toHexString(hh).substring(0, 1) + Integer.toHexString(ll).substring(0, 1);
				writeRaw(hex);
			}
		}

	}


	public PictProperties getPictProperties() {
		return pictProperties;

	}

	public void setData(byte[] data) {
		this.data = data;

	}

}
