package com.tf.write.export.rtf;

import com.tf.common.imageutil.ImageInfo;
import com.tf.drawing.GroupShapeObject;
import com.tf.drawing.ShapeNode;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.drawing.DrawingElement;
import com.tf.write.export.rtf.rtflib.drawing.RtfObject;
import com.tf.write.export.rtf.rtflib.drawing.ShapeProperties;
import com.tf.writefilter.rtf.drawing.ShapePropertyType;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Builds the RTF drawing of one shape: the subclass makes the drawing and fills its shape
 * properties ({\sp{\sn name}{\sv value}}) step by step; the steps it leaves alone write nothing.
 * While object infos are on, the drawing is wrapped in an object ({\object}).
 */
abstract class ShapeExporterBase {
	// The shape properties, in writing order, with the value a reader assumes when one is left out
	// (the group's coordinates are always written: some readers assume no default for them).
	protected static final ShapePropertyType SHAPE_TYPE = new ShapePropertyType("shapeType", 0, null);
	protected static final ShapePropertyType GROUP_LEFT = new ShapePropertyType("groupLeft", 1, null);
	protected static final ShapePropertyType GROUP_TOP = new ShapePropertyType("groupTop", 2, null);
	protected static final ShapePropertyType GROUP_RIGHT = new ShapePropertyType("groupRight", 3, null);
	protected static final ShapePropertyType GROUP_BOTTOM = new ShapePropertyType("groupBottom", 4, null);
	protected static final ShapePropertyType CHILD_LEFT = new ShapePropertyType("relLeft", 5, null);
	protected static final ShapePropertyType CHILD_TOP = new ShapePropertyType("relTop", 6, null);
	protected static final ShapePropertyType CHILD_RIGHT = new ShapePropertyType("relRight", 7, null);
	protected static final ShapePropertyType CHILD_BOTTOM = new ShapePropertyType("relBottom", 8, null);
	/** The picture of a shape, a PictElement. */
	protected static final ShapePropertyType PICTURE_ELEMENT = new ShapePropertyType("pib", 9, null);
	// crops: fractions of the picture in 16.16 fixed point
	protected static final ShapePropertyType CROP_TOP = new ShapePropertyType("cropFromTop", 10, Integer.valueOf(0));
	protected static final ShapePropertyType CROP_BOTTOM = new ShapePropertyType("cropFromBottom", 11, Integer.valueOf(0));
	protected static final ShapePropertyType CROP_LEFT = new ShapePropertyType("cropFromLeft", 12, Integer.valueOf(0));
	protected static final ShapePropertyType CROP_RIGHT = new ShapePropertyType("cropFromRight", 13, Integer.valueOf(0));
	/** The points of a freeform. */
	protected static final ShapePropertyType VML_VERTICES = new ShapePropertyType("pVerticies", 14, null);
	/** The segments of a freeform: the kind of each and its number of points. */
	protected static final ShapePropertyType VML_SEGMENTS = new ShapePropertyType("pSegmentInfo", 15, null);
	/** The fill colour, red in the low byte. */
	protected static final ShapePropertyType FILL_COLOR = new ShapePropertyType("fillColor", 16, Integer.valueOf(0xFFFFFF));
	protected static final ShapePropertyType FILL_VISIBLE = new ShapePropertyType("fFilled", 17, Integer.valueOf(1));
	protected static final ShapePropertyType LINE_VISIBLE = new ShapePropertyType("fLine", 18, Integer.valueOf(1));
	protected static final ShapePropertyType SHADOW_X = new ShapePropertyType("shadowOffsetX", 19, Integer.valueOf(25400));
	protected static final ShapePropertyType SHADOW_Y = new ShapePropertyType("shadowOffsetY", 20, Integer.valueOf(25400));
	protected static final ShapePropertyType BEHIND_TEXT = new ShapePropertyType("fBehindDocument", 21, Integer.valueOf(0));
	protected static final ShapePropertyType LAYOUT_IN_CELL = new ShapePropertyType("fLayoutInCell", 22, Integer.valueOf(1));
	/** Set for a shape that is not floating: it sits in the line (fPseudoInline). */
	protected static final ShapePropertyType PSEUDO_INLINE = new ShapePropertyType("fPseudoInline", 23, Integer.valueOf(0));

	protected final RtfWriter writer;
	protected final ShapeNode shape;
	/** The shape properties of the drawing; the subclass sets them up. */
	protected ShapeProperties drawingProps;
	/** The object the drawing is wrapped in, or null. */
	protected RtfObject wrapper;

	ShapeExporterBase(RtfWriter writer, ShapeNode shape) {
		this.writer = writer;
		this.shape = shape;
	}

	/** Builds and returns the drawing of the shape, wrapped in an object while object infos are on. */
	DrawingElement export() {
		// The object is made before the drawing so buildDrawing can fill it. It is counted even if
		// buildDrawing returns null.
		wrapper = writer.newObject(shape);
		return buildDrawing();
	}

	protected abstract DrawingElement buildDrawing();

	/** Writes the shape type; a group has none. */
	protected void writeShapeProperties() {
		// A group never gets a shapeType property.
		if (!(shape instanceof GroupShapeObject))
			drawingProps.addProperty(SHAPE_TYPE, toRtfValue(shape.getShapeType()));
	}

	protected void writeRelativePosition() {
	}

	protected void writeSize() {
	}

	protected void writeAlignment() {
	}

	protected void writeFlip() {
	}

	protected void writeRotation() {
	}

	protected void writeTextBox() {
	}

	protected void writeMetafileFlag() {
	}

	protected void writeAltText() {
	}

	protected void writeHyperlink() {
	}

	/**
	 * Returns the picture of the blip id, or null for 0. A picture's blip id is its shape's own
	 * (ShapeObject), so it is the image of the shape being exported. GIF and BMP, which RTF does not
	 * take, come back as PNG.
	 */
	protected ImageInfo loadImage(int blipId) {
		ImageInfo image = shape.getPictureFormat();
		// Only the shape's own blip id is served. A different id, id 0, or an image with no data
		// gives null.
		if (blipId == 0 || blipId != shape.getFormat().getBlipId() || image.getData() == null)
			return null;
		// Only types 0 and 3 are re-encoded; every other type is returned unchanged.
		if (image.getType() != 0 && image.getType() != 3)
			return image;
		try {
			BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(image.getData()));
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(decoded, "png", png);
			return new ImageInfo(png.toByteArray());
		} catch (IOException e) {
			// When decoding fails, the picture is left out rather than the export failing.
			return null;
		}
	}

	/** Writes the kind of the picture (\pngblip, \jpegblip or \wmetafile8) and a bitmap's size in pixels. */
	protected void setImageProperties(PropertyList pictProps, ImageInfo image) {
		// A metafile gets \wmetafile8 and no pixel size.
		if (image.getType() == 2) {
			pictProps.setInt("wmetafile", 8);
			return;
		}
		try {
			BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(image.getData()));
			// ImageIO.read gives null when no reader knows the data. The size is then left out,
			// but the blip word is still written.
			if (decoded != null) {
				pictProps.setInt("picw", decoded.getWidth());
				pictProps.setInt("pich", decoded.getHeight());
			}
		} catch (IOException e) {
			// the size is left out
		}
		// Every type except 1 is written as \pngblip, which matches the re-encoding of types 0 and
		// 3 in loadImage.
		pictProps.setFlag(image.getType() == 1 ? "jpegblip" : "pngblip");
	}

	protected static Integer toRtfValue(int value) {
		return Integer.valueOf(value);
	}

	/** Returns the value in 16.16 fixed point, as RTF writes fractions. */
	protected static Integer toRtfFixed(float value) {
		// 0.25 becomes 16384, and 1.0 becomes 65536.
		return Integer.valueOf(Math.round(value * 65536));
	}

	protected static Integer toRtfBool(boolean value) {
		return Integer.valueOf(value ? 1 : 0);
	}
}
