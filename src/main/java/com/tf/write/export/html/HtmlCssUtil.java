package com.tf.write.export.html;

import com.tf.write.debug.Debug;
import com.tf.write.export.ExportUtil;
import com.tf.write.export.html.writer.HtmlTagWriter;
import com.tf.write.model.BorderSpec;
import com.tf.write.model.Measure;
import com.tf.write.model.Shading;
import com.tf.writefilter.UnitConverter;
import com.tf.writefilter.html.HtmlConverter;
import com.tf.writefilter.html.HtmlNames;
import com.tf.writefilter.html.ShadingUtil;
import com.tf.writefilter.xmlmodel.w.WordConstants;

import java.awt.Color;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Locale;

/**
 * A utility class that provides various utility methods for to build CSS style
 * elements corresponding to normal style information of WordProcessing format
 * such as Color, Shading, Border, etc...
 */
public class HtmlCssUtil {

    /**
     * Returns the display name (US locale) of the given charset.
     * 
     * @param charset
     *            the charset name
     * @return the display name, or null if charset is null
     */
    public static String charsetDisplayName(String charset) {
        // An unsupported charset only triggers an assertion check, then Charset.forName throws.
        if (charset == null) {
            return null;
        }
        if (Debug.ENABLED) {
            Debug.check(Charset.isSupported(charset), "지원하지 않는 charset입니다!!");
        }
        return Charset.forName(charset).displayName(Locale.US);
    }

    /**
     * Convert a color value to corresponding Css style color string.
     * 
     * @param color
     *            well known color object
     * @return Css style color value
     */
    public static String colorToCss(Color color) {
        if (Debug.ENABLED) {
            Debug.check(color != null, "Argument color is null!!!");
        }
        if (color == null)
        	return "";
        
        // well known color?
        if (color.equals(Color.BLACK))
            return "black";
        if (color.equals(Color.LIGHT_GRAY))
            return "silver";
        if (color.equals(Color.GRAY))
            return "gray";
        if (color.equals(Color.WHITE))
            return "white";
        if (color.equals(Color.RED))
            return "red";
        if (color.equals(Color.MAGENTA))
            return "fuchsia";
        if (color.equals(Color.GREEN))
            return "lime";
        if (color.equals(Color.YELLOW))
            return "yellow";
        if (color.equals(Color.BLUE))
            return "blue";
        if (color.equals(Color.CYAN))
            return "aqua";

        // getRGB includes alpha, which the masks below leave out.
        int rgb = color.getRGB() & 0xFFFFFF;
        
        // if 16color return system color
        if (rgb == 0x800000)
            return "maroon";
        if (rgb == 0x800080)
            return "purple";
        if (rgb == 0x008000)
            return "green";
        if (rgb == 0x808000)
            return "olive";
        if (rgb == 0x000080)
            return "navy";
        if (rgb == 0x008080)
            return "teal";

        // convert to 6 digit hex value
        String hex = Integer.toHexString(rgb);
        int length = hex.length();
        if (length < 6) {
            for (int i = length; i < 6; i++) {
                hex = "0" + hex;
            }
        } else if (length > 6) {
            hex = hex.substring(2);
        }
        return "#" + hex;

    }

    /**
     * Change the spec of Shading Pattern number
     * 
     * @param v
     *            Shading format
     * @return the correct pattern name corresponding to MS Word document
     */
    public static String toPatternName(Object v) {
        // Case 6 is absent and maps to null along with every value above 9.
        switch (ExportUtil.toInteger(v)) {
        case 0:
            return HtmlNames.PATTERN_NAMES[0];
        case 1:
            return HtmlNames.PATTERN_NAMES[1];
        case 2:
            return HtmlNames.PATTERN_NAMES[2];
        case 3:
            return HtmlNames.PATTERN_NAMES[3];
        case 4:
            return HtmlNames.PATTERN_NAMES[4];
        case 5:
            return HtmlNames.PATTERN_NAMES[5];
        case 7:
            return HtmlNames.PATTERN_NAMES[7];
        case 8:
            return HtmlNames.PATTERN_NAMES[8];
        case 9:
            return HtmlNames.PATTERN_NAMES[9];
        default:
            return null;
        }
    }

    /**
     * Returns the align attribute and text-align value of a paragraph alignment, or null for an
     * unknown alignment.
     */
    public static String toAlignName(Object v) {
        int align = ExportUtil.toInteger(v);
        return (align >= 0 && align < HtmlNames.ALIGN_NAMES.length) ? HtmlNames.ALIGN_NAMES[align] : null;
    }

    /**
     * Converts border data to CSS style format.
     * 
     * @param border
     *            target border object
     * @return converted Css style string
     */
    public static String borderToCss(BorderSpec border) {
        // check validity
        if (border == null) {
            return "none";
        }

        String borderCss = "";
        // apply the border line style
        borderCss += HtmlConverter.toBorderStyle(border.style);
        // A "none" style returns only "none", without color or width.
        if (borderCss.equals("none")) {
            return borderCss;
        } else {
            // apply the border color
            borderCss += " " + colorToCss(border.color);
            // apply the border width
            borderCss += " " + border.width / 8.0F + "pt";
        }
        return borderCss;
    }

    /**
     * Converts array of margins measure data to the form of CSS style margin
     * property.
     * 
     * @param margins
     *            target margin measure array
     * @return converted Css style string
     */
    public static String marginsToCss(Measure[] margins) {
        int resultValue = 0;
        String cssValue = "";

        resultValue = margins[0].getValue();
        float top = twipsToPoints(resultValue);
        cssValue = top + "pt";

        resultValue = margins[3].getValue();
        float left = twipsToPoints(resultValue);
        cssValue += " " + left + "pt";

        resultValue = margins[1].getValue();
        float right = twipsToPoints(resultValue);
        cssValue += " " + right + "pt";

        resultValue = margins[2].getValue();
        float bottom = twipsToPoints(resultValue);
        cssValue += " " + bottom + "pt";

        return cssValue;
    }

    /**
     * Converts shading data to Css style shading.
     * 
     * @param shading
     *            target shading object
     * @return converted Css style shading
     */
    public static String shadingToCss(Shading shading) {

        // Auto shading gives an empty string.
        boolean isAuto = Shading.isAuto(shading);

        if (isAuto) {
            return "";
        }
        StringWriter sw = new StringWriter();
        try {

            Color cr = ShadingUtil.toColor(shading.foregroundColor,
                    shading.backgroundColor, shading.pattern);
            // background color
            String backColor = colorToCss(cr);
            HtmlTagWriter.writeCssProperty(sw, "background", backColor);

            // A clear pattern (0) shows the background only.
            if (shading.pattern == 0) {
                return sw.toString();
            }

            String patternValue;
            // Values from 1 to 99 are gray percentages (25 gives "gray-25"); 100 and up index
            // SHADING_PATTERNS from pattern minus 100.
            if (shading.pattern > 0 && shading.pattern < 100) { // gray percentage
                patternValue = "gray-" + shading.pattern;
            } else { // Word Shading pattern
                patternValue = WordConstants.SHADING_PATTERNS[shading.pattern - 100];
            }
            String patternColor = colorToCss(shading.backgroundColor);
            HtmlTagWriter.writeCssProperty(sw, "mso-shading", colorToCss(shading.foregroundColor));
            HtmlTagWriter.writeCssProperty(sw, "mso-pattern", patternValue + " " + patternColor);

        } catch (IOException e) {
            return "";
        }
        return sw.toString();
    }

    /**
     * Cuts digits rather than rounding: 1.239 to 2 places gives 1.23. Scientific strings like
     * "1.0E-4" are cut before the exponent.
     */
    private static float truncateDecimals(float val, int decimalPlaces) {
        String sVal = Float.toString(val);
        int decimalLoc = sVal.indexOf('.');
        return (decimalLoc != -1) ? Float.parseFloat(sVal.substring(0, Math.min(sVal.length(), decimalLoc
                + decimalPlaces + 1))) : val;
    }

    /**
     * Converts a twip value to centimetres (UnitConverter's unit 7), for widths and heights
     * written with a "cm" suffix.
     * 
     * @param twipCount
     *            target value to be converted
     * @return converted centimetre value
     */
    public static float twipsToCentimeters(int twipCount) {
        return truncateDecimals(UnitConverter.convert(0, twipCount, 7), 2);
    }

    /**
     * Converts a half-point value, such as a FONT_SIZE, to a CSS point size: 24 gives "12pt" and
     * 21 gives "10.5pt".
     */
    public static String halfPointsToCss(int halfPoints) {
        return halfPoints / 2 + (halfPoints % 2 == 0 ? "" : ".5") + "pt";
    }

    /**
     * Converts twip value to point value.
     * 
     * @param twipValue
     *            target measure value exported from word-processing model
     * @return converted value to point
     */
    public static float twipsToPoints(int twipValue) {
        return truncateDecimals(UnitConverter.convert(0, twipValue, 2), 1);
    }

    /**
     * Converts the int unit value to numary. (for indent, margin etc.)
     * 
     * @param value
     *            target value
     * @return int value converted from the given value
     */
    public static int twipsToPixels(int value) {
        return (int) UnitConverter.convert(0, value, 3);
    }

    /**
     * Convert the line value of CharacterStyle to the CSS style BorderStyle
     * String.
     * 
     * @param style
     *            A border style constant of Word Processing.
     * @return the acceptable attribute value of CSS corresponding to a border
     *         style constant.
     */
    public static String lineStyleToCss(int style) {
        // Style 1 and anything above 17 return null.
        switch (style) {
        case 0:
            return "none";
        case 2:
            return "single";
        case 3:
            return "double";
        case 4:
            return "thick";
        case 5:
            return "dotted";
        case 6:
            return "dotted-heavy";
        case 7:
            return "dash";
        case 8:
            return "dashed-heavy";
        case 9:
            return "dash-long";
        case 10:
            return "dash-long-heavy";
        case 11:
            return "dot-dash";
        case 12:
            return "dash-dot-heavy";
        case 13:
            return "dot-dot-dash";
        case 14:
            return "dash-dot-dot-heavy";
        case 15:
            return "wave";
        case 16:
            return "wavy-heavy";
        case 17:
            return "wavy-double";
        default:
            return null;
        }
    }
}
