/*
 * Writes an RTF object group that carries an object class name, raw object data and a result taken
 * from a Shape or ShapePict. writeRtf chooses the layout from the content type. A Shape content is
 * written as itself, with this object attached to its shptxt. A ShapePict content is wrapped in an
 * object group whose result group holds the picture. write() emits the same object group with an
 * empty result, and that is the call ShapeText makes when it closes.
 */
package com.tf.write.export.rtf.rtflib.drawing;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfConstants;

/**
 * RtfObject
 * 
 * 표, 그림 낱개를 포함하지 않고 object를 가지고 있습니다.
 */
public class RtfObject extends DrawingElement {

	/** class type */
	private String objClass = null;
	
	/** object data */
	private String objData = null;
	
	/** result 내용 - shape 또는 shapePict */
	private DrawingElement content = null;
	
	
	
	
	public RtfObject(Writer writer) {
		this(writer, null);
		
	}
	
	public RtfObject(Writer writer, PropertyList propList) {
		super(null, writer, propList);
		
		setAttributes(RtfConstants.defaultAttributes(RtfConstants.OBJECT));

	}

	
	protected void writeRtfPrefix() throws IOException {
		this.writeGroupMark(true);
		this.writeControlWord("object");
	}

	protected void writeRtfSuffix() throws IOException {
		this.writeGroupMark(false);
	}

	/**
	 * objClass goes through writeText while objData is written raw after a space, so objData must
	 * already be valid RTF text such as hex digits.
	 */
	protected void writeRtfContent() throws IOException {
		this.writeAttributes();
		
		// objclass
		if (objClass != null) {
			this.writeGroupMark(true);
			this.writeStarControlWord("objclass");
			this.writeText(objClass);
			this.writeGroupMark(false);
		}
		
		// objdata
		if (this.objData != null) {
			this.writeGroupMark(true);
			this.writeStarControlWord("objdata");		
			this.writeRaw(" " + this.objData);
			this.writeGroupMark(false);
		}
		
	}
	
	
	// result를 쓰는 부분입니다.
	private void writeResult(DrawingElement de) throws IOException {		
		// The result group is always written, empty when de is null, as write() passes.
		this.writeGroupMark(true);
		this.writeControlWord("result");

		if (de != null) {
			de.writeRtf();
		}
		
		this.writeGroupMark(false);
		
	}
	
	
	/**
	 * content 종류에 따라 씁니다.
	 */
	public void writeRtf() throws IOException {
		// shape일 때는 shape의 shptxt에 object를 넣어 shape와 함께 씁니다.
		if (content instanceof Shape) {
			((Shape) content).getShapeProperties().getText().setObject(this);
			// The shape writes the object through ShapeText, which calls write() while closing
			// shptxt. getText reports through Debug if a shptxt already exists, so this branch
			// expects one writeRtf per object.
			content.writeRtf();
		} else if (content instanceof ShapePict) {
			// For a picture, the result group holding the ShapePict goes after objclass and
			// objdata. When content is null or any other type, writeRtf writes nothing.
			this.writeRtfPrefix();
			this.writeRtfContent();
			this.writeResult(content);
			this.writeRtfSuffix();
		}
		
	}

	/**
	 * 객체 서식을 씁니다.
	 */
	public void write() throws IOException {
		// Same sequence as the ShapePict branch, but the result group stays empty.
		this.writeRtfPrefix();
		this.writeRtfContent();
		this.writeResult(null);
		this.writeRtfSuffix();
		
	}

	
	public String getObjClass() {
		return objClass;
	}

	
	public void setObjClass(String objClass) {
		this.objClass = objClass;
	}

	
	public String getObjData() {
		return objData;
	}

	
	public void setObjData(String objData) {
		this.objData = objData;
	}


	public void setContent(DrawingElement content) {
		this.content = content;
	}
	
	public DrawingElement getContent() {
		return this.content;
	}

}
