/*
 * Holds the shared state of the shp and shpgrp writers: a ShapeInstance for properties and
 * children, a ShapeResult, and two flags read by the subclasses. writeFieldStart opens a SHAPE
 * field that the subclass must close. writePseudoInline writes a pict group whose size is taken
 * from the instance's position properties.
 */
package com.tf.write.export.rtf.rtflib.drawing;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.PropertyList;

/**
 * abstract shape element
 */
public abstract class ShapeElement extends DrawingElement {

	
	/** 객체 */
	protected ShapeInstance shapeProperties;
	
	/** 커맨드 결과 */
	protected ShapeResult shapeResult;
	
	/** pseudo inline 그림 출력 여부 */
	protected boolean pseudoInline = false;
	
	/** field사용 */
	protected boolean withField = false;


	/**
	 * Constructor
	 */
	public ShapeElement(Writer writer) {
		// Both children are created here, and the instance receives this element so addElement can
		// check whether its owner is a ShapeGroup.
		super(null, writer);
		// 객체 생성
		shapeProperties = new ShapeInstance(this, writer);
		shapeResult = new ShapeResult(writer);

	}

	public ShapeInstance getShapeProperties() {
		return shapeProperties;

	}

	public ShapeResult getShapeResult() {
		return shapeResult;

	}

	/** pseudo inline */
	protected void writePseudoInline() throws IOException {
		newLine();
		
		// The raw text opens a pict group and writes a complete picprop group setting
		// fPseudoInline to 1; the pict group stays open until the closing brace below.
		writeRaw("{\\pict{\\*\\picprop{\\sp{\\sn fPseudoInline}{\\sv 1}}}");
		
		final PropertyList pl = shapeProperties.getProperties();
		// Each of the four position values must be stored as an Integer. For example, shpleft 200
		// and shpright 1000 give a picwgoal of 800.
		final int imgWidth = ((Integer)pl.getValue("shpright")).intValue()-((Integer)pl.getValue("shpleft")).intValue();
		final int imgHeight = ((Integer)pl.getValue("shpbottom")).intValue()-((Integer)pl.getValue("shptop")).intValue();
		writeControlWord("picwgoal" + imgWidth);
		writeControlWord("pichgoal" + imgHeight);
		writeControlWord("wmetafile8");

		// Closes the pict group opened above; no picture bytes are written, only size goals and
		// the metafile type.
		writeRaw("}");		
		
	}

	/** 필드 시작 */
	protected void writeFieldStart() throws IOException {
		newLine();
		// The fldrslt group is left open, and the two braces Shape or ShapeGroup write at the end
		// of their content close it along with the shape group.
		writeRaw("{\\field{\\*\\fldinst{\\cs10  SHAPE \\\\* MERGEFORMAT }}{\\fldrslt");

	}

	public void setPseudoInline(boolean pseudoInline) {
		this.pseudoInline = pseudoInline;
		
	}

	public boolean isPseudoInline() {
		return pseudoInline;
		
	}

	public boolean isWithField() {
		return withField;
	}

	public void setWithField(boolean withField) {
		this.withField = withField;
	}

}
