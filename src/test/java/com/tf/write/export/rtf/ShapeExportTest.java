/*
 * Checks how RtfWriter writes drawing objects placed in runs: each shape sits in one shared
 * paragraph as a run of type 2 that carries the shape. body() closes that paragraph, writes the
 * document and returns the section's content, so each test calls it once, after adding all its
 * runs. Pictures come out as \shppict groups with hex data, single shapes as \shp groups inside a
 * SHAPE field, and groups as \shpgrp. Text boxes and object infos attach to the shape runs around
 * them.
 */
package com.tf.write.export.rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tf.drawing.GroupShapeObject;
import com.tf.drawing.PictureCrop;
import com.tf.drawing.ShapeNode;
import com.tf.drawing.ShapeObject;
import com.tf.drawing.vml.VmlGeometry;
import com.tf.drawing.vml.VmlGroupShape;
import com.tf.drawing.vml.VmlPath;
import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.XMLDocument;
import com.tf.writefilter.drawing.DrawingProperties;
import com.tf.writefilter.drawing.ShapeAttributes;
import com.tf.writefilter.drawing.ShapeWrapping;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Hashtable;

import org.junit.Test;

/** Shapes, pictures, groups and text boxes through RtfWriter. */
public class ShapeExportTest {
	/**
	 * The field that wraps a non-picture shape run; its result part opens with a newline, and the
	 * shape group follows it.
	 */
	private static final String SHAPE_FIELD = "{\\field{\\*\\fldinst{\\cs10  SHAPE \\\\* MERGEFORMAT }}{\\fldrslt\n";
	/**
	 * The position, wrap and below-text words that each member shape of a group writes between
	 * \shplid and \shpz.
	 */
	private static final String MEMBER = "\\shpbxcolumn\\shpbxignore\\shpbypara\\shpbyignore\\shpfblwtxt0\\shpwr3\\shpwrk0";
	private final XMLDocument doc = new XMLDocument("t.doc");
	private final Element section = doc.open(doc.getRootElement(0), XML$Tag.SECTION, new PropertyMap());
	/**
	 * The paragraph each test adds its runs to; it stays open until body() closes it.
	 */
	private final Element p = doc.open(section, XML$Tag.PARAGRAPH, new PropertyMap());

	private void run(Element parent, ShapeNode shape) {
		// The writer treats run type 2 with the SHAPE property as a drawing, and the run's text is
		// a single object replacement character.
		doc.text(parent, "\ufffc", new PropertyMap().put(StyleProperty.RUN_TYPE, Integer.valueOf(2)).put(StyleProperty.SHAPE, shape));
	}

	private void textBox(Element parent, String text) {
		// Opens a text box holding one closed paragraph; the box itself stays open and attaches to
		// a shape run next to it.
		Element box = doc.open(parent, XML$Tag.TEXTBOX, new PropertyMap());
		Element q = doc.open(box, XML$Tag.PARAGRAPH, new PropertyMap());
		doc.text(q, text, new PropertyMap());
		doc.close(q);
	}

	/** The body: what follows \sectd, without the document's closing brace. */
	private String body() throws IOException {
		doc.close(p);
		StringWriter out = new StringWriter();
		new RtfWriter(out, doc).write();
		String rtf = out.toString();
		return rtf.substring(rtf.indexOf("\\sectd") + 6, rtf.length() - 1);
	}

	/**
	 * Shape type 75 is written as a picture, the rectangle gives a goal size of 2880 by 1440, and
	 * data holds the picture bytes.
	 */
	private static ShapeObject picture(byte[] data) {
		return new ShapeObject(75, new Rectangle(0, 0, 2880, 1440), null, data);
	}

	@Test
	public void writesARectangleRunAsAnInlineShapeWithItsTypeBoundsAndFillColour() throws IOException {
		doc.text(p, "A", new PropertyMap());
		ShapeObject rect = new ShapeObject(1, new Rectangle(0, 0, 1000, 500), Color.RED, null);
		run(p, rect);
		// The rectangle's bounds go into \shpleft to \shpbottom, type 1 into shapeType and red
		// into fillColor 255; an inline shape also gets a \pict result of its goal size.
		assertEquals("\\pard\\plain{A}\n" + SHAPE_FIELD + "{\\shp{\\*\\shpinst\\shpfhdr0\\shplid" + rect.getId()
				+ "\\shpleft0\\shptop0\\shpright1000\\shpbottom500\\shpbxcolumn\\shpbxignore\\shpbypara\\shpbyignore\\shplockanchor"
				+ "\\shpfblwtxt0\\shpwr3\\shpwrk0\\shpz0\n{\\sp{\\sn shapeType}{\\sv 1}}{\\sp{\\sn fillColor}{\\sv 255}}"
				+ "{\\sp{\\sn shadowOffsetX}{\\sv 0}}{\\sp{\\sn shadowOffsetY}{\\sv 0}}{\\sp{\\sn fPseudoInline}{\\sv 1}}}{\\shprslt}\n"
				+ "{\\pict{\\*\\picprop{\\sp{\\sn fPseudoInline}{\\sv 1}}}\\picwgoal1000\\pichgoal500\\wmetafile8}}}}\\par\n", body());
	}

	@Test
	public void writesAPictureAsShppictWithItsBlipTypeDataAndCrop() throws IOException {
		// Data starting with these bytes is marked \pngblip, and the bytes are written as
		// lowercase hex after the crop words.
		ShapeObject png = picture(new byte[] { (byte) 0x89, 'P', 'N', 'G' });
		// cut at the bottom only: the bottom crop is written although the left edge is 0
		png.setProperty(DrawingProperties.CROP, new PictureCrop(0, 0, 1, 0.75f));
		// Bytes FF D8 give \jpegblip, and the data follows as ffd801.
		ShapeObject jpeg = picture(new byte[] { (byte) 0xFF, (byte) 0xD8, 1 });
		run(p, png);
		run(p, jpeg);
		String rtf = body();
		// Keeping 0.75 of the height makes the goal height 1440 / 0.75 = 1920 and the bottom crop
		// 1920 - 1440 = 480; the cut is also written as cropFromBottom 16384.
		assertTrue(rtf, rtf.startsWith("\\pard\\plain\n{\\shppict{\\pict{\\*\\picprop\\shplid" + png.getId()
				+ "\n{\\sp{\\sn shapeType}{\\sv 75}}{\\sp{\\sn cropFromBottom}{\\sv 16384}}{\\sp{\\sn fFilled}{\\sv 0}}{\\sp{\\sn fLine}{\\sv 0}}"
				+ "{\\sp{\\sn shadowOffsetX}{\\sv 0}}\n{\\sp{\\sn shadowOffsetY}{\\sv 0}}}\\picscalex100\\picscaley100\\picwgoal2880\\pichgoal1920"
				+ "\\pngblip\\piccropl0\\piccropr0\\piccropt0\\piccropb480 89504e47}}\n"));
		// no crop: the goal size is the shape's
		assertTrue(rtf, rtf.endsWith("\\picscalex100\\picscaley100\\picwgoal2880\\pichgoal1440\\jpegblip ffd801}}\\par\n"));
	}

	@Test
	public void writesAGroupWithItsMembersAtTheirAbsoluteBounds() throws IOException {
		ShapeObject inner = new ShapeObject(1, new Rectangle(500, 0, 500, 500), Color.BLUE, null);
		GroupShapeObject nested = new GroupShapeObject(new Rectangle(1000, 500, 1000, 500), new ShapeNode[] { inner });
		ShapeObject rect = new ShapeObject(1, new Rectangle(0, 0, 1000, 500), Color.RED, null);
		GroupShapeObject group = new GroupShapeObject(new Rectangle(1000, 2000, 2000, 1000), new ShapeNode[] { rect, nested });
		// Wrapping kind 1 is written as \shpwr2 on the group, while its members keep \shpwr3.
		group.setProperty(ShapeAttributes.WRAPPING, new ShapeWrapping(true, false, false, 1, 0));
		run(p, group);
		run(p, rect);
		run(p, nested);
		run(p, inner);
		String rtf = body();
		// the group floats, wrapped square, first in the document's drawing
		assertTrue(rtf, rtf.startsWith("\\pard\\plain\n{\\shpgrp{\\*\\shpinst\\shpfhdr0\\shplid" + group.getId()
				+ "\\shpleft1000\\shptop2000\\shpright3000\\shpbottom3000\\shpbxcolumn\\shpbxignore\\shpbypara\\shpbyignore\\shpfblwtxt0"
				+ "\\shpwr2\\shpwrk0\\shpz0\n{\\sp{\\sn groupLeft}{\\sv 1000}}{\\sp{\\sn groupTop}{\\sv 2000}}{\\sp{\\sn groupRight}{\\sv 3000}}"
				+ "{\\sp{\\sn groupBottom}{\\sv 3000}}"));
		// Member bounds are offset by the group's origin (1000, 2000), so the rectangle at (0, 0)
		// to (1000, 500) becomes 1000, 2000, 2000, 2500.
		assertTrue(rtf, rtf.contains("\n{\\shp{\\*\\shpinst\\shpfhdr0\\shplid" + rect.getId() + MEMBER + "\\shpz0\n{\\sp{\\sn shapeType}{\\sv 1}}"
				+ "{\\sp{\\sn relLeft}{\\sv 1000}}{\\sp{\\sn relTop}{\\sv 2000}}{\\sp{\\sn relRight}{\\sv 2000}}{\\sp{\\sn relBottom}{\\sv 2500}}\n"));
		// The nested group at (1000, 500) becomes (2000, 2500) to (3000, 3000), and as the second
		// member it gets \shpz1.
		assertTrue(rtf, rtf.contains("\n{\\shpgrp{\\*\\shpinst\\shpfhdr0\\shplid" + nested.getId() + MEMBER + "\\shpz1\n"
				+ "{\\sp{\\sn groupLeft}{\\sv 2000}}{\\sp{\\sn groupTop}{\\sv 2500}}{\\sp{\\sn groupRight}{\\sv 3000}}{\\sp{\\sn groupBottom}{\\sv 3000}}"));
		// Offsets add up through nesting, so inner at x 500 in the nested group at 2000 gives
		// relLeft 2500. Blue is written as 16711680 where red was 255, and the runs for shapes
		// already in the group add nothing after it.
		assertTrue(rtf, rtf.endsWith("\n{\\shp{\\*\\shpinst\\shpfhdr0\\shplid" + inner.getId() + MEMBER + "\\shpz0\n{\\sp{\\sn shapeType}{\\sv 1}}"
				+ "{\\sp{\\sn relLeft}{\\sv 2500}}{\\sp{\\sn relTop}{\\sv 2500}}{\\sp{\\sn relRight}{\\sv 3000}}{\\sp{\\sn relBottom}{\\sv 3000}}\n"
				+ "{\\sp{\\sn fillColor}{\\sv 16711680}}{\\sp{\\sn shadowOffsetX}{\\sv 0}}{\\sp{\\sn shadowOffsetY}{\\sv 0}}{\\sp{\\sn fPseudoInline}{\\sv 1}}}"
				+ "{\\shprslt}}}{\\shprslt}}}{\\shprslt}}\\par\n"));
	}

	@Test
	public void writesATextBoxParagraphIntoTheShapeTextAndDropsOneWithoutAShape() throws IOException {
		textBox(p, "Lost");
		// Type 202 is a plain shape that takes the text box opened after it; the box opened before
		// any shape run has no shape to join, so its text is not written.
		run(p, new ShapeObject(202, new Rectangle(0, 0, 1000, 500), null, null));
		textBox(p, "Boxed");
		String rtf = body();
		assertTrue(rtf, rtf.contains("{\\sp{\\sn fPseudoInline}{\\sv 1}}{\\shptxt\\pard\\plain{Boxed}\n}}{\\shprslt}"));
		assertFalse(rtf, rtf.contains("Lost"));
	}

	@Test
	public void writesAFreeformPathAsVerticesAndSegments() throws IOException {
		ShapeObject path = new ShapeObject(0, new Rectangle(0, 0, 1000, 1000), null, null);
		// The m point and the two l points give the three vertices in order, followed by close and
		// end commands.
		path.setGeometry(new VmlGeometry(new VmlPath(new VmlGroupShape[] { new VmlGroupShape('m', new int[] { 0, 0 }),
				new VmlGroupShape('l', new int[] { 21600, 0, 21600, 21600 }), new VmlGroupShape('x', null), new VmlGroupShape('e', null) })));
		ShapeObject binary = new ShapeObject(0, new Rectangle(0, 0, 1000, 1000), null, null);
		// headers: count, count allocated, element size; then move to, line to, end; points (0,0) and (100,200)
		binary.setPathProperties(new byte[] { 3, 0, 3, 0, 2, 0, 0, 0x40, 1, 0, 0, (byte) 0x80 },
				new byte[] { 2, 0, 2, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 100, 0, 0, 0, (byte) 200, 0, 0, 0 });
		run(p, path);
		run(p, binary);
		String rtf = body();
		// The path writes a count and an element size before each list: 3 vertices of size 8 and 5
		// segments of size 2.
		assertTrue(rtf, rtf.contains("{\\sp{\\sn shapeType}{\\sv 0}}{\\sp{\\sn pVerticies}{\\sv 3;8;(0,0);(21600,0);(21600,21600)}}"
				+ "{\\sp{\\sn pSegmentInfo}{\\sv 5;2;16384;1;1;24577;32768}}"));
		// The binary vertices are listed as points, while the binary segment data is copied as hex
		// after the count and size taken from its header.
		assertTrue(rtf, rtf.contains("{\\sp{\\sn shapeType}{\\sv 0}}{\\sp{\\sn pVerticies}{\\sv 2;8;(0,0);(100,200)}}"
				+ "{\\sp{\\sn pSegmentInfo}{\\sv 3;2;004001000080}}"));
	}

	@Test
	public void wrapsTheDrawingsOfTheObjectInfosContentInObjects() throws IOException {
		Hashtable infos = new Hashtable();
		// Object infos map a shape id to a class name and are kept on a wrapper element inside the
		// paragraph.
		Element objects = doc.open(p, XML$Tag.WRAPPER, new PropertyMap().put("ObjectInfos", infos));
		ShapeObject chart = picture(new byte[] { (byte) 0xFF, (byte) 0xD8 });
		infos.put(Integer.valueOf(chart.getId()), "MSGraph.Chart.8");
		run(objects, chart);
		run(p, picture(new byte[] { (byte) 0xFF, (byte) 0xD8 }));
		String rtf = body();
		// The chart's id is in the table, so its picture is written inside \object\objemb with
		// that class and a \result group.
		assertTrue(rtf, rtf.startsWith("\\pard\\plain{\\object\\objemb{\\*\\objclass MSGraph.Chart.8}{\\result\n{\\shppict{\\pict"));
		// The second picture is created next, so it has the following id; that id is not in the
		// table, so it is written as a bare \shppict.
		assertTrue(rtf, rtf.endsWith("\\jpegblip ffd8}}}}\n{\\shppict{\\pict{\\*\\picprop\\shplid" + (chart.getId() + 1)
				+ "\n{\\sp{\\sn shapeType}{\\sv 75}}{\\sp{\\sn fFilled}{\\sv 0}}{\\sp{\\sn fLine}{\\sv 0}}{\\sp{\\sn shadowOffsetX}{\\sv 0}}"
				+ "{\\sp{\\sn shadowOffsetY}{\\sv 0}}}\\picscalex100\\picscaley100\\picwgoal2880\\pichgoal1440\\jpegblip ffd8}}\\par\n"));
	}
}
