/*
 * Converts an AutoShape or a group shape into an RTF shape element. buildDrawing picks a Shape or
 * ShapeGroup, takes its property lists and computes the anchor rectangle, walking up enclosing
 * groups when the anchor is not a plain rectangle and turning it a quarter turn for shapes near 90
 * or 270 degrees. It then runs the write steps in order, each filling the same lists. Position,
 * wrapping and z-order depend on whether the shape sits in a group and on the writer's text depth
 * and table state, while image, crop, fill and VML path data come from the shape's format and
 * geometry.
 */
package com.tf.write.export.rtf;

import com.tf.common.imageutil.ImageInfo;
import com.tf.drawing.GroupShapeObject;
import com.tf.drawing.PictureCrop;
import com.tf.drawing.ShapeBounds;
import com.tf.drawing.ShapeFormat;
import com.tf.drawing.ShapeGeometry;
import com.tf.drawing.ShapeNode;
import com.tf.drawing.ShapeObject;
import com.tf.drawing.filter.ArrayProperty;
import com.tf.drawing.filter.ColorUtil;
import com.tf.drawing.util.ShapeTypes;
import com.tf.drawing.vml.VmlGeometry;
import com.tf.drawing.vml.VmlGroupShape;
import com.tf.drawing.vml.VmlPath;
import com.tf.drawing.vml.util.ArrayPropertyParser;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.drawing.DrawingElement;
import com.tf.write.export.rtf.rtflib.drawing.PictElement;
import com.tf.write.export.rtf.rtflib.drawing.Shape;
import com.tf.write.export.rtf.rtflib.drawing.ShapeElement;
import com.tf.write.export.rtf.rtflib.drawing.ShapeGroup;
import com.tf.write.export.rtf.rtflib.drawing.ShapeInstance;
import com.tf.writefilter.drawing.ShapeAttributes;
import com.tf.writefilter.drawing.ShapePosition;
import com.tf.writefilter.drawing.ShapeRectangle;
import com.tf.writefilter.drawing.ShapeWrapping;
import com.tf.writefilter.rtf.drawing.VmlArrayValue;
import com.tf.writefilter.rtf.drawing.VmlPathConverter;
import com.tf.writefilter.rtf.drawing.VmlPathData;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

/**
 * AutoShape 및 GroupShape 를 RTF shape 로 변환한다.
 */
public class ShapeExporter extends ShapeExporterBase {

    /**
     * Either a Shape or a ShapeGroup, chosen in buildDrawing; every write step below adds to it or
     * to its lists.
     */
    private ShapeElement drawingElement;

    private ShapeInstance shapeInstance = null;

    /**
     * Receives the shp-prefixed settings such as shpleft and shpwr; it and shapeInstance are set
     * only in buildDrawing, so each write step needs that call first.
     */
    private PropertyList shapeProperties = null;

    /**
     * Anchor rectangle used for every coordinate written, already turned when the shape is near 90
     * or 270 degrees.
     */
    private ShapeRectangle shapeRect;

    ShapeExporter(RtfWriter document, ShapeNode node) {
        super(document, node);
    }

    @Override
    protected DrawingElement buildDrawing() {

        // Plain shapes and groups are the only kinds handled; anything else is logged and yields
        // null with nothing written.
        if (shape instanceof ShapeObject) {
            drawingElement = new Shape(writer.getTarget());
        } else if (shape instanceof GroupShapeObject) {
            drawingElement = new ShapeGroup(writer.getTarget());
        } else {
            if (Log.enabled) {
                Log.warn("AutoShape도 GroupShape도 아니면 도대체 무엇이란 말이쥐??");
            }
            return null;
        }

        // These lists must be taken from the new element before any write step runs.
        shapeInstance = drawingElement.getShapeProperties();
        drawingProps = shapeInstance.getShapeProperties();
        shapeProperties = shapeInstance.getProperties();

        // Only negative angles are shifted, so -45 becomes 315; angles of 360 or more stay as
        // given.
        double angle = shape.getRotation();

        while (angle < 0) {
            angle += 360;
        }

        Rectangle shapeRectValue;
        // An anchor that is not a ShapeRectangle is resolved against the enclosing groups by
        // getShapeBounds.
        if (shape.getAnchor() instanceof ShapeRectangle) {
            shapeRectValue = ((ShapeRectangle) shape.getAnchor()).toRectangle();
        } else {
            shapeRectValue = getShapeBounds(shape);
        }
        shapeRect = new ShapeRectangle(shapeRectValue);

        // 90도 가까이 회전된 shape 은 회전된 영역을 사용한다.
        if ((angle >= 45 && angle < 135) || (angle >= 225 && angle < 315)) {
            // A quarter turn about the centre swaps width and height: 200 by 100 at (0,0) becomes
            // x 50, y -50, width 100, height 200.
            AffineTransform at = AffineTransform.getRotateInstance(
                    Math.PI / 2.0, shapeRectValue.getCenterX(), shapeRectValue
                            .getCenterY());
            GeneralPath gp = new GeneralPath(shapeRectValue.getBounds());
            gp.transform(at);
            shapeRect.setBounds(gp.getBounds2D());
        }

        // shapeRect and the property lists must be ready before these steps, which all write into
        // them.
        writeShapeProperties();
        writeRelativePosition();
        writeSize();
        writeAlignment();
        writeFlip();
        writeRotation();
        writeTextBox();
        writeWrapping();
        writeImageAndFill();
        writeVmlGeometry();
        writeMetafileFlag();
        writeAltText();
        writeHyperlink();

        if (drawingElement instanceof ShapeGroup) {
            ShapeGroup group = (ShapeGroup) drawingElement;
        }
        // With a wrapper from the base class, the element is placed inside it and the wrapper is
        // returned.
        if (wrapper != null) {
            wrapper.setContent(drawingElement);
            return wrapper;
        }
        return drawingElement;
    }

    /**
     * 입력받은 shape 을 둘러싸는 영역을 리턴한다. 상위 그룹들의 영역을 따라 계산한다.
     */
    private Rectangle getShapeBounds(ShapeNode shape) {
        // Precondition: the shape's container is a group. The shape's anchor is a ShapeBounds
        // mapped into the group's rectangle; when the group's own anchor is not a ShapeRectangle,
        // that rectangle is found first by this same method, so the recursion climbs until it
        // reaches a group with a ShapeRectangle anchor.
        Log.check(shape.getContainer() instanceof GroupShapeObject, "그룹 안에 속한 shape이 아닙니다.");
        GroupShapeObject gso = (GroupShapeObject) shape.getContainer();
        Rectangle shapeRectInner, groupRect;
        if (gso.getAnchor() instanceof ShapeRectangle) {
            groupRect = ((ShapeRectangle) gso.getAnchor()).toRectangle();
            shapeRectInner = ((ShapeBounds) shape.getAnchor()).transform(groupRect);
        } else {
            groupRect = getShapeBounds(gso);
            shapeRectInner = ((ShapeBounds) shape.getAnchor()).transform(groupRect);
        }
        return shapeRectInner;
    }

    @Override
    protected void writeShapeProperties() {
        super.writeShapeProperties();

        shapeProperties.setInt("shplid", shape.getId());

        // Shapes in a group get child coordinates as drawing properties; others get shpleft,
        // shptop, shpright and shpbottom. For x 100, y 50, width 200, height 80, right is 300 and
        // bottom 130.
        Object container = shape.getContainer();
        if (container instanceof GroupShapeObject) {
            drawingProps.addProperty(CHILD_LEFT, toRtfValue(shapeRect.getX()));
            drawingProps
                    .addProperty(CHILD_RIGHT, toRtfValue(shapeRect.getX()
                            + shapeRect.getWidth()));
            drawingProps.addProperty(CHILD_TOP, toRtfValue(shapeRect.getY()));
            drawingProps.addProperty(CHILD_BOTTOM, toRtfValue(shapeRect.getY()
                    + shapeRect.getHeight()));
        } else {
            shapeProperties.setInt("shpleft", shapeRect.getX());
            shapeProperties.setInt("shptop", shapeRect.getY());
            shapeProperties.setInt("shpright", shapeRect.getX()
                    + shapeRect.getWidth());
            shapeProperties.setInt("shpbottom", shapeRect.getY()
                    + shapeRect.getHeight());
        }

        // A group also records its own rectangle as group coordinates, in addition to the values
        // above.
        if (shape instanceof GroupShapeObject) {
            drawingProps.addProperty(GROUP_LEFT, toRtfValue(shapeRect.getX()));
            drawingProps.addProperty(GROUP_RIGHT, toRtfValue(shapeRect.getX()
                    + shapeRect.getWidth()));
            drawingProps.addProperty(GROUP_TOP, toRtfValue(shapeRect.getY()));
            drawingProps.addProperty(GROUP_BOTTOM, toRtfValue(shapeRect.getY()
                    + shapeRect.getHeight()));
        }
    }

    @Override
    protected void writeRelativePosition() {
        super.writeRelativePosition();

        // While the writer's text depth is above zero, only the base-class positioning is written.
        if (writer.getTextDepth() > 0) {
            return;
        }

        // The POSITION property must be present. Horizontal 0, 1, 2 and 3 map to margin, page,
        // column and column; other values only log a warning.
        ShapePosition align = (ShapePosition) shape
                .getProperty(ShapeAttributes.POSITION);

        switch (align.getHorizontalRelative()) {
        case 0:
            shapeProperties.setFlag("shpbxmargin");
            break;
        case 1:
            shapeProperties.setFlag("shpbxpage");
            break;
        case 2:
            shapeProperties.setFlag("shpbxcolumn");
            break;
        case 3:
            shapeProperties.setFlag("shpbxcolumn");
            break;
        default:
            if (Log.enabled) {
                Log.warn("invalid shape horizontal relative value : "
                        + align.getHorizontalRelative());
            }
        }
        // shpbxignore is set for every value, including invalid ones, after the specific flag.
        shapeProperties.setFlag("shpbxignore");

        // Vertical 0, 1, 2 and 3 map to margin, page, paragraph and paragraph; shpbyignore follows
        // for every value.
        switch (align.getVerticalRelative()) {
        case 0:
            shapeProperties.setFlag("shpbymargin");
            break;
        case 1:
            shapeProperties.setFlag("shpbypage");
            break;
        case 2:
            shapeProperties.setFlag("shpbypara");
            break;
        case 3:
            shapeProperties.setFlag("shpbypara");
            break;
        default:
            if (Log.enabled) {
                Log.warn("invalid shape vertical relative value : "
                        + align.getVerticalRelative());
            }
        }

        shapeProperties.setFlag("shpbyignore");
    }

    protected void writeWrapping() {
        // The WRAPPING property must be present. Anchor lock and inline state are written for
        // every shape before the text-depth check.
        ShapeWrapping wrapping = (ShapeWrapping) shape
                .getProperty(ShapeAttributes.WRAPPING);

        RtfUtil.setFlagValue(shapeProperties, wrapping.isAnchorLocked(),
                "shplockanchor");
        drawingProps.addProperty(PSEUDO_INLINE, toRtfBool(!wrapping.isFloating()));

        // Inside a group a plain Shape is never pseudo-inline. A non-floating shape outside a
        // group is made pseudo-inline, wrapped in a field unless inside a table, and gets
        // shplockanchor set whatever isAnchorLocked returned.
        if (shape.getContainer() instanceof GroupShapeObject) {
            if (drawingElement instanceof Shape)
                ((Shape) drawingElement).setPseudoInline(false);
        } else if (!wrapping.isFloating()) {
            // Inline groups are also given a false layout-in-cell property.
            if (drawingElement instanceof ShapeGroup) {
                drawingProps.addProperty(LAYOUT_IN_CELL, toRtfBool(false));
            }
            drawingElement.setPseudoInline(true);
            if (!writer.isInTable()) {
                drawingElement.setWithField(true);
            }
            shapeProperties.setFlag("shplockanchor");
        }

        if (writer.getTextDepth() > 0) {
            // Inside text, the z-order is the shape's index among its container's children, and
            // the behind-text, wrap and writer z-order settings are skipped.
            shapeProperties.setInt("shpz", shape.getContainer().getChildren()
                    .indexOf(shape));
            return;
        }

        if (wrapping.isBehindText()) {
            shapeProperties.setInt("shpfblwtxt", 1);
            drawingProps.addProperty(BEHIND_TEXT, toRtfBool(true));
        } else {
            shapeProperties.setInt("shpfblwtxt", 0);
            drawingProps.addProperty(BEHIND_TEXT, toRtfBool(false));
        }

        int wrapType;
        // Source wrap types map to shpwr values: 0, 3, 4 and 7 become 3, 1 becomes 2, 2 becomes 4,
        // 5 stays 5, 6 becomes 1; any other value becomes 0 with a warning.
        switch (wrapping.getWrapType()) {
        case 0:
        case 3:
        case 4:
        case 7:
            wrapType = 3;
            break;
        case 1:
            wrapType = 2;
            break;
        case 2:
            wrapType = 4;
            break;
        case 5:
            wrapType = 5;
            break;
        case 6:
            wrapType = 1;
            break;
        default:
            wrapType = 0;
            if (Log.enabled) {
                Log.warn("invalid wrap type value : " + wrapping.getWrapType());
            }
        }
        shapeProperties.setInt("shpwr", wrapType);

        int wrapSide;
        // Wrap sides 0 to 3 pass through; any other value becomes 0 with a warning.
        switch (wrapping.getWrapSide()) {
        case 0:
            wrapSide = 0;
            break;
        case 1:
            wrapSide = 1;
            break;
        case 2:
            wrapSide = 2;
            break;
        case 3:
            wrapSide = 3;
            break;
        default:
            wrapSide = 0;
            if (Log.enabled) {
                Log.warn("invalid wrap side value : " + wrapping.getWrapSide());
            }
        }
        shapeProperties.setInt("shpwrk", wrapSide);

        // Outside text, the index among sibling shapes goes to the writer with the element rather
        // than into shpz.
        int zOrder = shape.getContainer().getChildren().indexOf(shape);
        writer.setShapeZOrder(zOrder, drawingElement);
    }

    protected void writeImageAndFill() {
        ShapeFormat sf = shape.getFormat();
        // The labelled block lets a missing image skip straight to the crop, shadow and fill code.
        imageprop: {
            int blipIndex = sf.getBlipId();
            ImageInfo imageProps = loadImage(blipIndex);
            if (imageProps == null)
                break imageprop;
            // The image becomes its own PictElement, stored in the drawing properties rather than
            // returned.
            PictElement picture = new PictElement(writer.getTarget());
            PropertyList properties = picture.getProperties();
            byte[] imageData = imageProps.getData();
            // Type 2 data starting with the four checked bytes loses its first 22 bytes; other
            // data is kept whole.
            if (imageProps.getType() == 2) {
                // placeable 헤더(22 바이트)가 있으면 떼어낸다.
                if ((imageData[0] & 0xFF) == 0xD7
                        && (imageData[1] & 0xFF) == 0xCD
                        && (imageData[2] & 0xFF) == 0xC6
                        && (imageData[3] & 0xFF) == 0x9A) {
                    byte[] tempData = new byte[imageData.length - 22];
                    System.arraycopy(imageData, 22, tempData, 0,
                            imageData.length - 22);
                    picture.setData(tempData);
                } else {
                    picture.setData(imageData);
                }
            } else {
                picture.setData(imageData);
            }
            setImageProperties(properties, imageProps);

            // Goal size follows shapeRect, so a turned shape gets swapped width and height.
            properties.setInt("picwgoal", shapeRect.getWidth());
            properties.setInt("pichgoal", shapeRect.getHeight());
            drawingProps.addProperty(PICTURE_ELEMENT, picture);
        }

        PictureCrop pictureCrop = sf.getCrop();
        if (pictureCrop != null) {
            // Only non-zero edges are written; right and bottom are stored as 1 minus the value,
            // so bottom 0.75 becomes 0.25. No piccrop values are set here.
            if (pictureCrop.getLeft() != 0F) {
                drawingProps.addProperty(CROP_LEFT, toRtfFixed(pictureCrop.getLeft()));
            }
            if (pictureCrop.getRight() != 0F) {
                drawingProps.addProperty(CROP_RIGHT, toRtfFixed(1F
                        - pictureCrop.getRight()));
            }
            if (pictureCrop.getTop() != 0F) {
                drawingProps.addProperty(CROP_TOP, toRtfFixed(pictureCrop.getTop()));
            }
            if (pictureCrop.getBottom() != 0F) {
                drawingProps.addProperty(CROP_BOTTOM, toRtfFixed(1F
                        - pictureCrop.getBottom()));
            }
        }

        // Shadow offsets and fill and line visibility are written for every shape, with or without
        // an image.
        drawingProps.addProperty(SHADOW_X, toRtfFixed(sf.getShadowOffsetX()));
        drawingProps.addProperty(SHADOW_Y, toRtfFixed(sf.getShadowOffsetY()));

        drawingProps.addProperty(FILL_VISIBLE, toRtfBool(sf.isFilled()));
        drawingProps.addProperty(LINE_VISIBLE, toRtfBool(sf.isLined()));
        // The fill colour is written only when the format holds one, packed from red, green and
        // blue with 0 as the fourth argument.
        if (sf.hasProperty(ShapeFormat.FILL_COLOR)) {
            Color c = sf.getFillColor();
            int color = ColorUtil.toColorValue(c.getRed(), c
                    .getGreen(), c.getBlue(), 0);

            drawingProps.addProperty(FILL_COLOR, toRtfValue(color));
        }
    }

    protected void writeVmlGeometry() {
        // Groups carry no path; when reached from buildDrawing, anything else here is a
        // ShapeObject, so the cast below holds.
        if (shape instanceof GroupShapeObject)
            return;

        int shapeType = shape.getShapeType();
        ShapeGeometry shapeGeometry = ((ShapeObject) shape).getGeometry();
        // Only VML geometry with a path is converted; a missing path ends the method before the
        // freeform data below.
        if (shapeGeometry != null && shapeGeometry instanceof VmlGeometry) {

            VmlGeometry customGeometry = (VmlGeometry) shapeGeometry;
            VmlPath vmlPath = (customGeometry).getPath();
            if (vmlPath == null) {
                return;
            }
            VmlGroupShape[] gss = vmlPath.getElements();
            VmlPathData pathData = VmlPathConverter.convert(gss);

            // Segments and vertices from the converted path are written only for shape type 0,
            // type 19, freeform types and types that use a VML path, passed with element sizes 2
            // and 8.
            if (shapeType == 0
                    || ShapeTypes.usesVmlPath(shapeType)
                    || ShapeTypes.isFreeform(shapeType)
                    || shapeType == 19) {

                drawingProps.addProperty(VML_SEGMENTS, new VmlArrayValue(
                        2, pathData
                                .getSegments()));
                drawingProps.addProperty(VML_VERTICES, new VmlArrayValue(
                        8, pathData.getPathPoints()));
            }
        }

        // For freeform shapes with a raw segments property, VML_SEGMENTS and VML_VERTICES are
        // added again as text built from the raw arrays.
        if (ShapeTypes.isFreeform(shapeType)
                && ((ShapeObject) shape).getSegmentsProperty() != null) {
            ArrayProperty segments = ArrayPropertyParser.parse(((ShapeObject) shape)
                    .getSegmentsProperty());

            int[] segmentData = segments.getData();

            // The text is count;element size; followed by each value after the 6-entry header in
            // two-digit hex. With size 14 and element size 2, count is (14-6)/2 = 4.
            String vmlSegments = "";
            // 헤더(6 바이트)를 뺀 요소 개수
            int goal = (segments.getSize() - 6)
                    / segments.getElementSize();

            // 개수;요소 크기;각 바이트의 16진수
            vmlSegments += goal + ";" + segments.getElementSize() + ";";

            for (int i = 6; i < segmentData.length; i++) {
                // Values up to 15 get a leading zero, so 5 becomes 05 while 26 becomes 1a.
                if (segmentData[i] <= 15)
                    vmlSegments += "0";
                vmlSegments += Integer.toHexString(segmentData[i]);
            }

            drawingProps.addProperty(VML_SEGMENTS, vmlSegments);

            ArrayProperty vertices = ArrayPropertyParser.parse(((ShapeObject) shape).getVerticesProperty());

            int[] vertexData = vertices.getData();

            // Vertex text starts with count;element size and each point adds ;(x,y); bytes
            // 16,0,0,0,32,0,0,0 give ;(16,32).
            String vmlVertices = (vertices.getSize() - 6)
                    / vertices.getElementSize() + ";" + vertices.getElementSize();
            // 각 점은 little-endian 32비트 x, y 로 되어 있다.
            for (int i = 6; i < vertexData.length; i += 8) {
                // Each step reads 8 bytes, so the data after the header must be a whole number of
                // 8-byte points.
                int x = (vertexData[i] & 0xFF)
                        | ((vertexData[i + 1] & 0xFF) << 8)
                        | ((vertexData[i + 2] & 0xFF) << 16)
                        | ((vertexData[i + 3] & 0xFF) << 24);
                int y = (vertexData[i + 4] & 0xFF)
                        | ((vertexData[i + 5] & 0xFF) << 8)
                        | ((vertexData[i + 6] & 0xFF) << 16)
                        | ((vertexData[i + 7] & 0xFF) << 24);
                vmlVertices += ";(" + x + "," + y + ")";
            }
            drawingProps.addProperty(VML_VERTICES, vmlVertices);
        }
    }

}
