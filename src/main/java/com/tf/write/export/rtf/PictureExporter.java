/*
 * Builds the RTF picture shape for a ShapeNode. The constructor creates one ShapePict and keeps
 * handles to its nested property lists. buildDrawing works out the anchor rectangle, swapping
 * width and height for shapes turned near 90 or 270 degrees, then runs the write steps in a fixed
 * order, each filling those shared lists. The picture bytes, goal size, crop and fill settings
 * come from the shape's format, and the result is either the ShapePict or the inherited wrapper
 * holding it.
 */
package com.tf.write.export.rtf;

import com.tf.common.imageutil.ImageInfo;
import com.tf.drawing.PictureCrop;
import com.tf.drawing.ShapeFormat;
import com.tf.drawing.ShapeNode;
import com.tf.drawing.filter.ColorUtil;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.drawing.DrawingElement;
import com.tf.write.export.rtf.rtflib.drawing.PictElement;
import com.tf.write.export.rtf.rtflib.drawing.PictProperties;
import com.tf.write.export.rtf.rtflib.drawing.ShapePict;
import com.tf.writefilter.drawing.ShapeRectangle;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

public class PictureExporter extends ShapeExporterBase {

    private ShapePict pictureElement;

    private PictElement pictElement;

    private PictProperties picProperties;

    private PropertyList pictureProperties;

    private PropertyList shapeProperties;

    private ShapeRectangle pictureRect;

    /**
     * All handles below point into the one ShapePict made here, so every write step fills the
     * element that buildDrawing returns.
     */
    PictureExporter(RtfWriter writer, ShapeNode node) {
        super(writer, node);

        pictureElement = new ShapePict(writer.getTarget());
        pictElement = pictureElement.getPict();
        picProperties = pictElement.getPictProperties();
        pictureProperties = pictElement.getProperties();
        shapeProperties = picProperties.getProperties();
        // drawingProps is the inherited list that the crop, shadow and fill code below adds to.
        drawingProps = picProperties.getShapeProperties();
    }

    @Override
    protected DrawingElement buildDrawing() {
        // Only negative angles are shifted, so -90 becomes 270; angles of 360 or more stay as
        // given.
        double angle = shape.getRotation();
        while (angle < 0) {
            angle += 360;
        }

        // The anchor must be a ShapeRectangle here; pictureRect starts as a copy of it.
        Rectangle shapeRectValue = ((ShapeRectangle) shape.getAnchor()).toRectangle();
        pictureRect = new ShapeRectangle(shapeRectValue);

        // 90도 가까이 회전된 그림은 회전된 영역을 사용한다.
        if ((angle >= 45 && angle < 135) || (angle >= 225 && angle < 315)) {
            // Rotating the bounds a quarter turn about their centre swaps width and height: a 200
            // by 100 rectangle at (0,0) becomes x 50, y -50, width 100, height 200.
            AffineTransform at = AffineTransform.getRotateInstance(
                    Math.PI / 2.0, shapeRectValue.getCenterX(), shapeRectValue
                            .getCenterY());
            GeneralPath gp = new GeneralPath(shapeRectValue.getBounds());
            gp.transform(at);
            pictureRect.setBounds(gp.getBounds2D());
        }

        // pictureRect must be set before these calls, since the shape and picture steps read it.
        writeShapeProperties();
        writeRelativePosition();
        writeSize();
        writeAlignment();
        writeFlip();
        writeRotation();
        writeTextBox();
        writePictureProperties();
        writeMetafileFlag();
        writeAltText();
        writeHyperlink();

        // When the base class supplied a wrapper, the picture goes inside it and the wrapper is
        // returned instead.
        if (wrapper != null) {
            wrapper.setContent(pictureElement);
            return wrapper;
        }
        return pictureElement;
    }

    @Override
    protected void writeShapeProperties() {
        super.writeShapeProperties();

        shapeProperties.setInt("shplid", shape.getId());

        // These goal sizes are written again in writePictureProperties and replaced there when a
        // crop exists.
        pictureProperties.setInt("picwgoal", pictureRect.getWidth());
        pictureProperties.setInt("pichgoal", pictureRect.getHeight());
    }

    protected void writePictureProperties() {

        ShapeFormat sf = shape.getFormat();

        // Without a blip id, no image data, crop, shadow or fill properties are written.
        if (sf.getBlipId() == 0) {
            if (Log.enabled) {
                Log.warn("inline picture에 blip정보가 없을리가 없당....");
            }
            return;
        }

        ImageInfo imageProps = loadImage(sf.getBlipId());
        if (imageProps != null) {
            byte[] imageData = imageProps.getData();
            // For type 2 data starting with the four checked bytes, the first 22 bytes are dropped
            // before storing; any other data is stored unchanged.
            if (imageProps.getType() == 2) {
                // placeable 헤더(22 바이트)가 있으면 떼어낸다.
                if ((imageData[0] & 0xFF) == 0xD7
                        && (imageData[1] & 0xFF) == 0xCD
                        && (imageData[2] & 0xFF) == 0xC6
                        && (imageData[3] & 0xFF) == 0x9A) {
                    byte[] tempData = new byte[imageData.length - 22];
                    System.arraycopy(imageData, 22, tempData, 0,
                            imageData.length - 22);
                    pictElement.setData(tempData);
                } else {
                    pictElement.setData(imageData);
                }
            } else {
                pictElement.setData(imageData);
            }
            setImageProperties(pictureProperties, imageProps);

            // Rewritten after setImageProperties so the goal size follows pictureRect.
            pictureProperties.setInt("picwgoal", pictureRect.getWidth());
            pictureProperties.setInt("pichgoal", pictureRect.getHeight());
        }

        PictureCrop pictureCrop = sf.getCrop();
        if (pictureCrop != null) {
            // The goal size is the full uncropped image size; with crop left 0.1 and right 0.9, a
            // width of 800 becomes 800/(1-(0.1+0.1)) = 1000.
            int picWidth = (int) (pictureRect.getWidth() / (1.0 - (pictureCrop
                    .getLeft() + 1.0 - pictureCrop.getRight())));
            int picHeight = (int) (pictureRect.getHeight() / (1.0 - (pictureCrop
                    .getTop() + 1.0 - pictureCrop.getBottom())));

            pictureProperties.setInt("picwgoal", picWidth);
            pictureProperties.setInt("pichgoal", picHeight);

            // Crop amounts are fractions of the enlarged goal size: with a goal width of 1000,
            // left 0.1 gives piccropl 100 and right 0.9 gives piccropr 100.
            pictureProperties.setInt("piccropl", (int) (pictureCrop
                    .getLeft() * picWidth));
            pictureProperties.setInt("piccropr",
                    (int) ((1.0 - pictureCrop.getRight()) * picWidth));
            pictureProperties.setInt("piccropt", (int) (pictureCrop
                    .getTop() * picHeight));
            pictureProperties.setInt("piccropb",
                    (int) ((1.0 - pictureCrop.getBottom()) * picHeight));

            // Only non-zero edges reach the drawing properties; right and bottom are stored as 1
            // minus the value, so right 0.9 is written from 0.1.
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

        // Shadow offsets and fill and line visibility are written whenever a blip id exists, even
        // if the image failed to load.
        drawingProps.addProperty(SHADOW_X, toRtfFixed(sf.getShadowOffsetX()));
        drawingProps.addProperty(SHADOW_Y, toRtfFixed(sf.getShadowOffsetY()));

        drawingProps.addProperty(FILL_VISIBLE, toRtfBool(sf.isFilled()));
        drawingProps.addProperty(LINE_VISIBLE, toRtfBool(sf.isLined()));
        if (sf.hasProperty(ShapeFormat.FILL_COLOR)) {
            Color c = sf.getFillColor();
            // The colour is packed from its red, green and blue parts with 0 as the fourth
            // argument; the fill colour is written only when the format holds one.
            int color = ColorUtil.toColorValue(c.getRed(), c
                    .getGreen(), c.getBlue(), 0);
            drawingProps.addProperty(FILL_COLOR, toRtfValue(color));
        }
    }

    @Override
    protected void writeMetafileFlag() {
        super.writeMetafileFlag();
        if (shape.getPictureFormat().getMetafileData() != null) {
            // Set only when the picture format carries metafile data, after the base-class flag
            // handling.
            pictureProperties.setInt("wmetafile", 0x08);
        }
    }
}
