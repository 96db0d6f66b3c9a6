/*
 * Writes the starred shpinst group of a shape. The group holds its attributes, a ShapeProperties
 * list of sp entries, an optional shptxt and then any child elements. Children can be added only
 * when the owning element passed to the constructor is a ShapeGroup, and only if they are
 * ShapeElement or RtfObject instances; anything else is not added. The shptxt is created lazily by
 * getText, and RtfObject uses it to place itself inside a Shape.
 */
package com.tf.write.export.rtf.rtflib.drawing;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfConstants;
import com.tf.write.export.rtf.rtflib.RtfGroup;
import com.tf.write.debug.Debug;

/** shpinst */
public class ShapeInstance extends RtfGroup {
	
	/** shape에서 가지고 있는 객체 */
	private ShapeElement shape;


	/**
	 * The sp name/value entries written right after the attributes.
	 */
	private ShapeProperties shapeProperties;

	
	/**
	 * Null until getText is first called; while it is null, no shptxt group is written.
	 */
	private ShapeText text = null;
	

	public ShapeInstance(ShapeElement shape, Writer writer) {
		this(shape, writer, null);

	}

	public ShapeInstance(ShapeElement shape, Writer writer, PropertyList pl) {
		super(null, writer, pl);
		
		this.shape = shape;		
		shapeProperties = new ShapeProperties(writer);
		
		// set defaults
		setAttributes(RtfConstants.defaultAttributes(RtfConstants.SHAPE_INSTANCE));

	}


	protected void writeRtfPrefix() throws IOException {
		writeGroupMark(true);
		writeStarControlWord("shpinst");
	}

	protected void writeRtfSuffix() throws IOException {
		writeGroupMark(false);
	}

	protected void writeRtfContent() throws IOException {
	    // write content of children
	    writeAttributes();
		
		// write shape properties
		shapeProperties.writeRtf();
		
		// The shptxt comes before the child shapes, so an object attached to the text precedes any
		// grouped shapes.
		if (text != null) {
			text.writeRtf();
		}
		
		// write shape result
		writeChildren();
		
	}


	/**
	 * shape에 drawingElement 추가
	 * shape group일 때만 추가할 수 있습니다.
	 * @param dElement
	 */
	public void addElement(DrawingElement dElement) {
		// The owner is checked first, so an element is never added to a plain Shape even if its
		// type is allowed.
		if (this.shape instanceof ShapeGroup) {
			if (dElement instanceof ShapeElement || dElement instanceof RtfObject) {
				super.add(dElement);

			} else {
				// The condition is false only when debugging is enabled, so the rejection is
				// reported then; in either case dElement is not added.
				Debug.check(!Debug.ENABLED, "DrawingElement 또는 RtfObject가 아닌 경우에는 group에 추가할 수 없습니다.");

			}

		} else {
			Debug.check(!Debug.ENABLED, "shape group이 아닌 경우에는 shape을 추가할 수 없습니다.");
		}

	}


	/**
	 * shape에 drawingElement 추가
	 * shape group일 때만 추가할 수 있습니다.
	 * @param dElement
	 */
	public void addElementAt(DrawingElement dElement, int index) {
		// Same rules as addElement, but the child is placed at index.
		if (this.shape instanceof ShapeGroup) {
			if (dElement instanceof ShapeElement || dElement instanceof RtfObject) {
				super.addChildAt(dElement, index);
			} else {
				Debug.check(!Debug.ENABLED, "DrawingElement 또는 RtfObject가 아닌 경우에는 group에 추가할 수 없습니다.");

			}

		} else {
			Debug.check(!Debug.ENABLED, "shape group이 아닌 경우에는 shape을 추가할 수 없습니다.");
		}

	}


	public ShapeProperties getShapeProperties() {
		return shapeProperties;
	}


	/**
	 * group안에 shape를 담고있는 shape텍스트를 만듭니다.
	 */
	public ShapeText getText(){
		// The first call creates the shptxt. Later calls return the same instance, and a debug
		// report is raised when debugging is enabled, so a second caller shares the text already
		// made.
		if (this.text != null) {
			if (Debug.ENABLED) {
				Debug.check(false, "이미 shptxt가 생성되어 있습니다.");

			}

			return this.text;

		} else {			
			this.text = new ShapeText(this.writer);
			return this.text;

		}
		
	}


}
