/*
 * Turns registered document styles into CSS rules and writes them to a Writer. Styles are
 * registered once by name through addStyle, and writeStyles then emits one rule per style. Each
 * rule is built from the style's STYLE_TYPE: a character style becomes a span rule, a paragraph
 * style becomes a p and li rule, and a table style becomes a table rule. The public static
 * property writers read a PropertyMap and append "name:value;" pairs through HtmlTagWriter, so
 * other writers can reuse them for inline styles. Line breaks go through
 * HtmlTagWriter.writeNewLine, which also resets that class's static line-length counter.
 */
package com.tf.write.export.html.writer;

import com.tf.write.export.ExportUtil;
import com.tf.write.export.html.HtmlCssUtil;
import com.tf.write.model.Style;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.CommonProperty;
import com.tf.write.model.Measure;
import com.tf.write.model.Shading;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.BorderSet;
import com.tf.write.model.TablePosition;
import com.tf.writefilter.UnitConverter;

import java.awt.Color;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 등록된 스타일을 CSS 규칙의 형태로 쓴다.
 */
public class CssStyleWriter implements com.tf.writefilter.html.HtmlStyleConstants {

    /*
     * 스타일 이름을 key로 스타일을 담아 두는 map - 이곳에 있지 않은 것은 CSS로 작성하지 않음
     */
    private HashMap entries = new HashMap();

    /*
     * 스타일을 등록한다.
     */
    public void addStyle(Style e) {
        // The style name is the map key, so a second style with a name already registered is
        // dropped and the first registration is the one written.
        if (entries.containsKey(e.getName())) {
            return;
        }

        // Only styles stored here are ever written by writeStyles; a style never added produces no
        // CSS rule.
        entries.put(e.getName(), e);
    }

    /*
     * 스타일을 CSS로 변환 Writer에 쓴다.
     */

    public void writeStyles(Writer writer) throws IOException {
        // The iteration follows HashMap key order, which is unspecified, so the order of rules in
        // the output can differ from the order in which styles were added.
        Iterator keys = entries.keySet().iterator();
        // The loop runs a fixed count taken from the map size, so the map must not change while
        // styles are being written.
        int keySize = entries.size();
        for (int i = 0; i < keySize; i++) {
            String key = (String) keys.next();
            Style style = (Style)entries.get(key);
            // The type is cast to String, and any value other than the three handled below
            // produces no rule at all for that style.
            String type = (String) style.get(CommonProperty.STYLE_TYPE);

            // The comparison is exact and case-sensitive, so "Character" would fall through and
            // write nothing.
            if (type.equals("character")) {
                writeCharacterStyle(writer, style);
            } else if (type.equals("paragraph")) {
                writeParagraphStyle(writer, style);
            } else if (type.equals("table")) {
                writeTableStyle(writer, style);
            }
        }
    }

    /**
     * ExportUtil.baseName(name) becomes the CSS class, so an element carrying that class picks up
     * these properties, e.g. a style named "Emphasis" yields the selector "span." plus
     * baseName("Emphasis").
     */
    private void writeCharacterStyle(Writer writer, Style cs) throws IOException {
        //CharacterStyle(글자모양)을 HTML의 SPAN 엘리먼트로 변환한다.
        writeSelectorOpen(writer, "span." + ExportUtil.baseName(cs.getName()));
        // Only character properties are written here; paragraph spacing, borders and shading are
        // not part of a character rule.
        writeCssCharacterProperties(writer, cs, true);
        writeBlockEnd(writer);
    }

    /**
     * The key is computed once so the p and li selectors share exactly the same class name.
     */
    private void writeParagraphStyle(Writer writer, Style ps) throws IOException {
        //ParagraphStyle(문단모양)을 HTML의 P, LI 엘리먼트로 변환한다.
        String key = ExportUtil.baseName(ps.getName());
        // A comma-separated selector applies one rule to both paragraphs and list items that carry
        // the class.
        writeSelectorOpen(writer, "p." + key + ", li." + key);
        // Paragraph properties come before character properties inside the same block, which keeps
        // margin and line-height declarations first in the rule.
        writeCssParagraphProperties(writer, ps, true);
        writeCssCharacterProperties(writer, ps, true);
        writeBlockEnd(writer);
    }

    /**
     * A table style carries table, row, cell, paragraph and character properties, all merged into
     * one table rule.
     */
    private void writeTableStyle(Writer writer, Style ts) throws IOException {
        //TableStyle(테이블모양)을 HTML의 TABLE엘리먼트로 변환한다.
        writeSelectorOpen(writer,"table." + ExportUtil.baseName(ts.getName()));
        // Table-level properties come first, then row, cell, paragraph and character properties,
        // all in one block with no separate row or cell selectors.
        writeCssTableProperties(writer, ts, true);
        writeCssTableRowProperties(writer, ts, true);
        writeCssTableCellProperties(writer, ts, true);
        writeCssParagraphProperties(writer, ts, true);
        // Character properties go last, so any property name repeated by an earlier section is
        // overridden by the later declaration in normal CSS cascade order.
        writeCssCharacterProperties(writer, ts, true);
        writeBlockEnd(writer);
    }

    /**
     * Output layout is a new line, the selector, a new line, a tab and the opening brace;
     * declarations follow directly after the brace on the same line.
     */
    private void writeSelectorOpen(Writer writer, String selector) throws IOException {
        HtmlTagWriter.writeNewLine(writer);
        // The selector is written raw with no escaping, so a base name containing CSS-special
        // characters goes into the output as is.
        writer.write(selector);
        HtmlTagWriter.writeNewLine(writer);
        // Writing the brace directly does not update HtmlTagWriter's lineLength counter.
        writer.write("\t{");
    }

    private void writeBlockEnd(Writer writer) throws IOException {
        // No new line is written after the brace; the next rule's writeSelectorOpen begins with
        // one.
        writer.write("}");
    }
    /////////////////////////////////////////////////////////////////////////////
    // Static methods
    // - 외부에서 사용할만한 메소드를 담고 있음.
    /////////////////////////////////////////////////////////////////////////////

    /**
     * AttributeSet으로부터 글자 모양을 나타내는 CSS 속성을 writer에 쓴다.
     *
     * @param writer HTML을 쓸 writer
     * @param as     글자 속성을 담고 있는 AttributeSet
     * @param styles 사용하지 않는다.
     * @throws IOException 에러가 생기면 throw한다.
     */
    public static void writeCssCharacterProperties(Writer writer, PropertyMap as, boolean styles) throws IOException {
        if (as == null && com.tf.write.debug.Debug.ENABLED) {
            com.tf.write.debug.Debug.check(as != null, "AttributeSet\uc774 null\ub85c \ub4e4\uc5b4\uc640\uc11c \uc368\uc904\uac8c \uc5c6\ub2e4. " +
                    "(HtmlStyleWriter.writeCssCharacterProperties())..");
        }

        // -- 1. Font family
        Object asciiFontName = as.get(StyleProperty.ASCII_FONT);
        // Each of the three font slots is written independently as its own mso property only when
        // present; no plain font-family declaration is produced here.
        if (asciiFontName != null) {
            HtmlTagWriter.writeCssProperty(writer, "mso-ascii-font-family", (String)asciiFontName);
        }

        Object hansiFontName = as.get(StyleProperty.HANSI_FONT);
        if (hansiFontName != null) {
            HtmlTagWriter.writeCssProperty(writer, "mso-hansi-font-family", (String)hansiFontName);
        }

        Object fareastFontName = as.get(StyleProperty.FAREAST_FONT);
        if (fareastFontName != null) {
            HtmlTagWriter.writeCssProperty(writer, "mso-fareast-font-family", (String)fareastFontName);
        }

        // -- 3. FontSize

        // font-size:12.5pt; <= 특정 값 가질 때

        //font-size가 없고 상위 속성도 없을 때는 디폴트 값인 10pt로 쓴다.
        if (as.get(StyleProperty.FONT_SIZE) != null) {
            // FONT_SIZE is in half-points: 25 gives 12.5pt and 24 gives 12pt.
            HtmlTagWriter.writeCssProperty(writer, "font-size", HtmlCssUtil.halfPointsToCss(ExportUtil.toInteger(as.get(StyleProperty.FONT_SIZE))));
        } else if (as.getOwner() == null)
            HtmlTagWriter.writeCssProperty(writer, "font-size", "10pt");

        // -- 4. Char Shape

        // 4-1. UNDERLINE
        // text-decoration:underline; <= 밑줄
        String decoration = "";
        // The decoration string collects underline and line-through so that they end up in a
        // single text-decoration declaration rather than two that override each other.
        Object obj;
        if ((obj = as.get(StyleProperty.UNDERLINE)) != null) {
            // The value is an on/off flag; only an underline that is on adds "underline" to
            // text-decoration.
            if (ExportUtil.toBoolean(obj)) {
                // The trailing space separates words, e.g. underline and strike both on give
                // "underline line-through " with one space left at the end.
                decoration += "underline ";
                // The on case writes UNDERLINE_TYPES[2], and the off case writes
                // UNDERLINE_TYPES[0], so an explicit off is still emitted rather than left out.
                HtmlTagWriter.writeCssProperty(writer, "text-underline", UNDERLINE_TYPES[2]);
            } else {
                HtmlTagWriter.writeCssProperty(writer, "text-underline", UNDERLINE_TYPES[0]);
            }
        }

        // 이하 TAG는 전부 text-decoration 안에 들어가야하므로 decoration string을 따로 관리한다.
        // 4-2. STRIKE LINE
        // text-decoration:line-through; <= 취소선
        Object strikeValue = as.get(StyleProperty.STRIKE);
        Object doubleStrikeValue = as.get(StyleProperty.DOUBLE_STRIKE);
        // This block runs only when at least one of the two strike keys exists, so a map with
        // neither writes no text-line-through.
        if (strikeValue != null || doubleStrikeValue != null) {
            // Single strike is tested first, so when both flags are on, single wins and
            // LINE_THROUGH_VALUES[0] is written.
            if (strikeValue != null && ExportUtil.toBoolean(strikeValue)) {
                decoration += "line-through ";
                HtmlTagWriter.writeCssProperty(writer, "text-line-through", LINE_THROUGH_VALUES[0]);
            } else if (doubleStrikeValue != null && ExportUtil.toBoolean(doubleStrikeValue)) {
                // Double strike adds the same "line-through" to text-decoration; only
                // text-line-through tells it apart, with index 1.
                decoration += "line-through ";
                HtmlTagWriter.writeCssProperty(writer, "text-line-through", LINE_THROUGH_VALUES[1]);
            } else {
                // Reached when a key is present but neither flag is on, which writes
                // LINE_THROUGH_VALUES[2] so an inherited strike is turned off.
                HtmlTagWriter.writeCssProperty(writer, "text-line-through", LINE_THROUGH_VALUES[2]);
            }
        }

        // text-decoration 속성이 하나도 없으면 그냥 무시한다.
        if (decoration.length() > 0) {
            // Written only when underline or strike was on; off flags add nothing to the
            // decoration string.
            HtmlTagWriter.writeCssProperty(writer, "text-decoration", decoration);
        }

        // 4-4. VERTICAL ALIGN (superscript, subscript)
        Object verticalAlignValue;
        if ((verticalAlignValue = as.get(StyleProperty.VERTICAL_ALIGN)) != null) {
            // The model value is mapped to a table index rather than used directly: 0 gives index
            // 0, 1 gives index 5 and 2 gives index 4.
            switch (ExportUtil.toInteger(verticalAlignValue)) {
                case 0:
                    HtmlTagWriter.writeCssProperty(writer, "vertical-align", VERTICAL_ALIGN_TYPES[0]);
                    break;
                case 1:
                    HtmlTagWriter.writeCssProperty(writer, "vertical-align", VERTICAL_ALIGN_TYPES[5]);
                    break;
                case 2:
                    HtmlTagWriter.writeCssProperty(writer, "vertical-align", VERTICAL_ALIGN_TYPES[4]);
                    break;
                default:
                    // Any other value writes no vertical-align and only reports through
                    // Debug.check when debugging is enabled.
                    if (com.tf.write.debug.Debug.ENABLED)
                        com.tf.write.debug.Debug.check(false, "invalid vertical align value!!!");
                    break;
            }
        }

        // 4-5. Emphasis dot
        Object emphasisValue;
        if ((emphasisValue = as.get(StyleProperty.EMPHASIS_MARK)) != null) {
            // The emphasis value is used directly as an array index, so it must lie within
            // EMPHASIS_TYPES or the lookup throws ArrayIndexOutOfBoundsException.
            HtmlTagWriter.writeCssProperty(writer, "font-emphasize", EMPHASIS_TYPES[ExportUtil.toInteger(emphasisValue)]);
        }

        // 4-7. BOLD
        // font-weight:bold; <= 굵게
        Object boldValue;
        // A present but false flag writes "normal" explicitly, which overrides a bold weight
        // coming from elsewhere; an absent flag writes nothing.
        if ((boldValue = as.get(StyleProperty.BOLD)) != null) {
            if (ExportUtil.toBoolean(boldValue)) {
                HtmlTagWriter.writeCssProperty(writer, "font-weight", "bold");
            } else {
                HtmlTagWriter.writeCssProperty(writer, "font-weight", "normal");
            }
        }

        // 4-8. ITALIC
        // font-style:italic; <= 기울림꼴
        Object italicValue;
        if ((italicValue = as.get(StyleProperty.ITALIC)) != null) {
            if (ExportUtil.toBoolean(italicValue)) {
                HtmlTagWriter.writeCssProperty(writer, "font-style", "italic");
            } else {
                HtmlTagWriter.writeCssProperty(writer, "font-style", "normal");
            }
        }

        // 4-9. HIDDEN (숨김)
        // display:none; mso-hide:all;
        Object hiddenValue;
        // Hidden on writes both display:none and mso-hide:all; hidden off writes only
        // mso-hide:none and leaves display untouched.
        if ((hiddenValue = as.get(StyleProperty.HIDDEN)) != null) {
            if (ExportUtil.toBoolean(hiddenValue)) {
                HtmlTagWriter.writeCssProperty(writer, "display", "none");
                HtmlTagWriter.writeCssProperty(writer, "mso-hide", "all");
            } else {
                HtmlTagWriter.writeCssProperty(writer, "mso-hide", "none");
            }
        }

        // 4-10. ALL CAPITALS (모두 대문자)
        // text-transform:uppercase; <= 모두 대문자로 만들어 줌.
        Object capsValue;
        // Caps off writes text-transform:none so that an uppercase transform from an outer rule is
        // cancelled.
        if ((capsValue = as.get(StyleProperty.CAPS)) != null) {
            if (ExportUtil.toBoolean(capsValue))
                HtmlTagWriter.writeCssProperty(writer, "text-transform", "uppercase");
            else
                HtmlTagWriter.writeCssProperty(writer, "text-transform", "none");
        }

        // 글자 색
        Object objTextColor;
        if ((objTextColor = as.get(StyleProperty.COLOR)) != null) {
            // The value must be a java.awt.Color; colorToCss turns it into the CSS color text.
            HtmlTagWriter.writeCssProperty(writer, "color", HtmlCssUtil.colorToCss((Color) objTextColor));
        }
    }

    /*
     * 문단 모양에 관한 HTML Style을 쓴다.
     */
    public static void writeCssParagraphProperties(Writer writer, PropertyMap as, boolean styles) throws IOException {
        if (as == null && com.tf.write.debug.Debug.ENABLED) {
            com.tf.write.debug.Debug.check(as != null, "AttributeSet\uc774 null\ub85c \ub4e4\uc5b4\uc640\uc11c \uc368\uc904\uac8c \uc5c6\ub2e4. " +
                    "(HtmlStyleWriter.writeCssParagraphProperties())..");
        }

        // SPACE BETWEEN LINES
        // line-height: 250%; <= 줄간격
        //줄간격이나 margin 속성을 하나라도 썼는지 여부
        boolean written = false;

        // Line spacing is only considered when the rule is present; a spacing value without a rule
        // writes no line-height.
        Object lineRuleValue = as.get(StyleProperty.LINE_RULE); //줄간격 종류
        Object lineSpacingValue = as.get(StyleProperty.LINE_SPACING); //줄간격

        if (lineRuleValue != null) {
            int EXACT_SPACING_TYPE = 1;
            int PERCENTAGE_SPACING_TYPE = 0;
            int POINT_SPACING_TYPE = 2;

            // Rule 0 is a percentage, 1 is exact and 2 is a point value, following the local
            // constants above.
            int lineSpaceType = ExportUtil.toInteger(lineRuleValue);
            int lineSpaceValue = ExportUtil.toInteger(lineSpacingValue);

            if (lineSpaceType == PERCENTAGE_SPACING_TYPE) { //비율
                // The spacing is divided by 240 with integer arithmetic, e.g. 360 gives
                // 360*100/240 = 150% and 300 gives 125%; any fraction is truncated.
                HtmlTagWriter.writeCssProperty(writer, "line-height", lineSpaceValue * 100 / 240 + "%");
            } else if (lineSpaceType == POINT_SPACING_TYPE) {
                // mso-line-height-rule 무시
                HtmlTagWriter.writeCssProperty(writer, "line-height", UnitConverter.convert(0, lineSpaceValue, 2) + "pt");
            } else if (lineSpaceType == EXACT_SPACING_TYPE) { //고정스타일
                // Exact spacing uses the same point conversion as rule 2 but also writes
                // mso-line-height-rule:exactly to mark it as fixed.
                HtmlTagWriter.writeCssProperty(writer, "line-height", UnitConverter.convert(0, lineSpaceValue, 2) + "pt");
                HtmlTagWriter.writeCssProperty(writer, "mso-line-height-rule", "exactly");
            }

            // Set whenever a rule is present, even for a rule value outside 0 to 2 that wrote no
            // line-height, so the margin:0cm fallback below is then skipped.
            written = true;
        }

        // SPACE BEFORE A PARAGRAPH
        // margin-top: 10pt; <= 줄 위 간격
        Object spaceBeforeValue;
        if ((spaceBeforeValue = as.get(StyleProperty.SPACE_BEFORE)) != null) {
            // Spacing before and after use the same convert(0, value, 2) conversion as line-height
            // and are written with a pt suffix.
            HtmlTagWriter.writeCssProperty(writer, "margin-top", UnitConverter.convert(0, ExportUtil.toInteger(spaceBeforeValue), 2) + "pt");
            written = true;
        }

        // SPACE AFTER A PARAGRAPH
        // margin-bottom: 10pt; <= 줄 아래 간격
        Object spaceAfterValue;
        if ((spaceAfterValue = as.get(StyleProperty.SPACE_AFTER)) != null) {
            HtmlTagWriter.writeCssProperty(writer, "margin-bottom", UnitConverter.convert(0, ExportUtil.toInteger(spaceAfterValue), 2) + "pt");
            written = true;
        }

        // INDENT FROM LEFT MARGIN
        // margin-left: 1cm; <= 왼쪽 여백

        Object leftIndentValue;
        if ((leftIndentValue = as.get(StyleProperty.LEFT_INDENT)) != null) {
            // Left and right indents use convert(0, value, 7) with a cm suffix instead of pt.
            HtmlTagWriter.writeCssProperty(writer, "margin-left", UnitConverter.convert(0, ExportUtil.toInteger(leftIndentValue), 7) + "cm");
            written = true;
        }

        // INDENT FROM RIGHT MARGIN
        // margin-right: 1cm; <= 오른쪽 여백

        Object rightIndentValue;
        if ((rightIndentValue = as.get(StyleProperty.RIGHT_INDENT)) != null) {
            HtmlTagWriter.writeCssProperty(writer, "margin-right", UnitConverter.convert(0, ExportUtil.toInteger(rightIndentValue), 7) + "cm");
            written = true;
        }

        // 줄간격과 margin 속성이 하나도 안 써지면 margin은 0으로 해준다.
        if (!written)
            HtmlTagWriter.writeCssProperty(writer, "margin", "0cm");

        // SPECIAL INDENT
        // text-indent: 1cm; <= 문단 들여쓰기 정도
        Object firstIndentValue;
        // The first-line indent does not count toward the written flag, so a paragraph with only
        // this property still receives margin:0cm.
        if ((firstIndentValue = as.get(StyleProperty.FIRST_LINE_INDENT)) != null) {
            HtmlTagWriter.writeCssProperty(writer, "text-indent", UnitConverter.convert(0, ExportUtil.toInteger(firstIndentValue), 7) + "cm");
        }

        // ALIGNMENT
        // text-align: center; <= 가운데 정렬
        Object alignmentValue;
        if ((alignmentValue = as.get(StyleProperty.ALIGNMENT)) != null) {
            // An alignment that toAlignName cannot map returns null and writes no text-align.
            String align = HtmlCssUtil.toAlignName(alignmentValue);

            if (align != null) {
                HtmlTagWriter.writeCssProperty(writer, "text-align", align);
            }
        }

        // Border
        // 네 방향이 모두 같으면 border 하나로, 다르면 방향별로 쓰고 padding도 함께 쓴다.
        Object borderValue = as.get(StyleProperty.PARAGRAPH_BORDER);
        if (borderValue != null) {
            // Borders are indexed as 0 top, 1 left, 2 bottom and 3 right, which matches the CSS
            // side each one is written to in the else branch below.
            if (isUniformBorder((BorderSet) borderValue)) {
                HtmlTagWriter.writeCssProperty(writer, "border", HtmlCssUtil.borderToCss(((BorderSet) borderValue).borders[0]));
            } else {
                // A non-uniform set writes all four sides in CSS order top, right, bottom, left,
                // reading indexes 0, 3, 2 and 1.
                HtmlTagWriter.writeCssProperty(writer, "border-top", HtmlCssUtil.borderToCss(((BorderSet) borderValue).borders[0]));
                HtmlTagWriter.writeCssProperty(writer, "border-right", HtmlCssUtil.borderToCss(((BorderSet) borderValue).borders[3]));
                HtmlTagWriter.writeCssProperty(writer, "border-bottom", HtmlCssUtil.borderToCss(((BorderSet) borderValue).borders[2]));
                HtmlTagWriter.writeCssProperty(writer, "border-left", HtmlCssUtil.borderToCss(((BorderSet) borderValue).borders[1]));
            }
            //Padding
            HtmlTagWriter.writeCssProperty(writer, "padding", buildBorderPaddingValue((BorderSet) borderValue));
        }

        // Shading
        Object shadingValue;
        // shadingToCss returns a string of complete declarations, so it is written raw rather than
        // through writeCssProperty.
        if ((shadingValue = as.get(StyleProperty.SHADING)) != null) {
            // shading은 여러개의 CSS 속성을 한꺼번에 쓴다.
            writer.write(HtmlCssUtil.shadingToCss((Shading) shadingValue));
        }

    }

    /**
     * Builds a CSS padding shorthand from each border's spacing in top, right, bottom, left order;
     * a missing side counts as 0pt, e.g. top 4, right absent, bottom 4, left 2 gives "4pt 0pt 4pt
     * 2pt". A null set gives "".
     */
    public static String buildBorderPaddingValue(BorderSet border) {
        if (border == null) {
            return "";
        }

        String value = "";

        // top
        if (border.borders[0] != null)
            value += border.borders[0].spacing + "pt";
        else
            value += "0pt";

        // right
        if (border.borders[3] != null)
            value += " " + border.borders[3].spacing + "pt";
        else
            value += " 0pt";

        // bottom
        if (border.borders[2] != null)
            value += " " + border.borders[2].spacing + "pt";
        else
            value += " 0pt";

        // left
        if (border.borders[1] != null)
            value += " " + border.borders[1].spacing + "pt";
        else
            value += " 0pt";

        return value;
    }

    /**
     * Four absent borders count as uniform; an absent top with any other side present is not
     * uniform; otherwise the top border must be isSame with each of the other three.
     */
    public static boolean isUniformBorder(BorderSet border) {
        if (border.borders[0] == null) {
            if (border.borders[3] == null && border.borders[2] == null && border.borders[1] == null) {
                return true;
            } else {
                return false;
            }
        }

        if (border.borders[0].isSame(border.borders[3]) && border.borders[0].isSame(border.borders[2]) && border.borders[0].isSame(border.borders[1])) {
            return true;
        } else {
            return false;
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // 표 모양에 관한 HTML Style을 쓴다.
    ////////////////////////////////////////////////////////////////////////////
    public static void writeCssTableProperties(Writer writer, PropertyMap as, boolean styles) throws IOException {
        if (as == null && com.tf.write.debug.Debug.ENABLED) {
            com.tf.write.debug.Debug.check(as != null, "AttributeSet\uc774 null\ub85c \ub4e4\uc5b4\uc640\uc11c \uc368\uc904\uac8c \uc5c6\ub2e4. (HtmlStyleWriter.writeCssTableProperties())..");
        }

        // Only a Measure of type 2 produces a margin-left; other measure types are ignored here.
        Measure indenting = StyleProperty.getTableIndent(as);
        if (indenting != null) {
            if (indenting.getType() == 2)
            {
                HtmlTagWriter.writeCssProperty(writer, "margin-left", HtmlCssUtil.twipsToPoints(indenting.getValue()) + "pt");
            }
        }

        Shading tableShading = StyleProperty.getTableShading(as);
        // Shading is written only when Shading.isEmpty reports it as non-empty; an empty shading
        // adds nothing.
        if (!Shading.isEmpty(tableShading)) {
            writer.write(HtmlCssUtil.shadingToCss(StyleProperty.getTableShading(as)));
        }
        // cellSpacing is used without a null check, so getTableCellSpacing must return a Measure
        // for every map passed in.
        Measure cellSpacing = StyleProperty.getTableCellSpacing(as);
        // The spacing value is doubled before conversion: a spacing of 10 units is written as
        // twipsToPoints(20).
        HtmlTagWriter.writeCssProperty(writer, "mso-cellspacing", HtmlCssUtil.twipsToPoints(2 * cellSpacing.getValue()) + "pt");

        // Default cell padding is always written, whatever the map holds, as mso-padding-alt.
        HtmlTagWriter.writeCssProperty(writer, "mso-padding-alt", HtmlCssUtil.marginsToCss(StyleProperty.getTableCellMargins(as)));

        // Positioning properties are written only for a table that has a TablePosition; otherwise
        // the table stays in the flow.
        TablePosition floatAttrs = StyleProperty.getTablePosition(as);
        if (floatAttrs != null) {
            // The anchor values are used as indexes into ANCHOR_NAMES, so they must lie within
            // that array.
            HtmlTagWriter.writeCssProperty(writer, "mso-table-anchor-horizontal", TablePosition.ANCHOR_NAMES[floatAttrs.getHorizontalAnchor()]);
            HtmlTagWriter.writeCssProperty(writer, "mso-table-anchor-vertical", TablePosition.ANCHOR_NAMES[floatAttrs.getVerticalAnchor()]);
            // An absolute left is written as a point offset; otherwise the horizontal alignment is
            // written by name from POSITION_NAMES, and the top below works the same way.
            if (floatAttrs.hasAbsoluteLeft()) {
                HtmlTagWriter.writeCssProperty(writer, "mso-table-left", HtmlCssUtil.twipsToPoints(floatAttrs.getLeft(true)) + "pt");
            } else {
                HtmlTagWriter.writeCssProperty(writer, "mso-table-left", TablePosition.POSITION_NAMES[floatAttrs.getHorizontalAlignment()]);
            }

            if (floatAttrs.hasAbsoluteTop()) {
                HtmlTagWriter.writeCssProperty(writer, "mso-table-top", HtmlCssUtil.twipsToPoints(floatAttrs.getTop(true)) + "pt");
            } else {
                HtmlTagWriter.writeCssProperty(writer, "mso-table-top", TablePosition.POSITION_NAMES[floatAttrs.getVerticalAlignment()]);
            }

            // getMargins is indexed as 0 top, 1 bottom, 2 left, 3 right. Each positive side
            // writes both a CSS margin and the matching mso-table space; zero or negative sides
            // write nothing.
            int[] margins = floatAttrs.getMargins();
            if (margins[0] > 0) {
                HtmlTagWriter.writeCssProperty(writer, "margin-top", HtmlCssUtil.twipsToPoints(margins[0]) + "pt");
                HtmlTagWriter.writeCssProperty(writer, "mso-table-tspace", HtmlCssUtil.twipsToPoints(margins[0]) + "pt");
            }
            // The left side can emit a second margin-left after the indent written at the start of
            // this method; the later declaration is the one CSS applies.
            if (margins[2] > 0) {
                HtmlTagWriter.writeCssProperty(writer, "margin-left", HtmlCssUtil.twipsToPoints(margins[2]) + "pt");
                HtmlTagWriter.writeCssProperty(writer, "mso-table-lspace", HtmlCssUtil.twipsToPoints(margins[2]) + "pt");
            }
            if (margins[1] > 0) {
                HtmlTagWriter.writeCssProperty(writer, "margin-bottom", HtmlCssUtil.twipsToPoints(margins[1]) + "pt");
                HtmlTagWriter.writeCssProperty(writer, "mso-table-bspace", HtmlCssUtil.twipsToPoints(margins[1]) + "pt");
            }
            if (margins[3] > 0) {
                HtmlTagWriter.writeCssProperty(writer, "margin-right", HtmlCssUtil.twipsToPoints(margins[3]) + "pt");
                HtmlTagWriter.writeCssProperty(writer, "mso-table-rspace", HtmlCssUtil.twipsToPoints(margins[3]) + "pt");
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 표 행 모양에 관한 HTML Style을 쓴다.
    ///////////////////////////////////////////////////////////////////////////
    public static void writeCssTableRowProperties(Writer writer, PropertyMap as, boolean styles) throws IOException {
    }

    ///////////////////////////////////////////////////////////////////////////
    // 표 셀 모양에 관한 HTML Style을 쓴다.
    ///////////////////////////////////////////////////////////////////////////
    public static void writeCssTableCellProperties(Writer writer, PropertyMap as, boolean styles) throws IOException {
        if (as == null && com.tf.write.debug.Debug.ENABLED) {
            com.tf.write.debug.Debug.check(as != null, "AttributeSet\uc774 null\ub85c \ub4e4\uc5b4\uc640\uc11c \uc368\uc904\uac8c \uc5c6\ub2e4. (HtmlStyleWriter.writeCssTableCellProperties())..");
        }
        // Each cell property is checked with has() first, so an absent key writes nothing instead
        // of a default.
        if (as.has(StyleProperty.CELL_VERTICAL_ALIGN)) {
            int vertAlign = StyleProperty.getCellVerticalAlign(as);
            String s = null;
            // Values 0 to 3 map to the same index of TABLE_VERTICAL_ALIGN_TYPES; any other value
            // leaves s null and no declaration is written.
            switch (vertAlign) {
                case 0:
                    s = TABLE_VERTICAL_ALIGN_TYPES[0];
                    break;
                case 1:
                    s = TABLE_VERTICAL_ALIGN_TYPES[1];
                    break;
                case 2:
                    s = TABLE_VERTICAL_ALIGN_TYPES[2];
                    break;
                case 3:
                    s = TABLE_VERTICAL_ALIGN_TYPES[3];
                    break;
            }

            if (s != null)
                HtmlTagWriter.writeCssProperty(writer, "mso-tstyle-vert-align", s);
        }

        if (as.has(StyleProperty.CELL_FIT_TEXT)) {
            boolean fit = StyleProperty.isCellFitText(as);
            // Only fit-text on writes text-fit:100%; a present but false flag writes nothing.
            if (fit) {
                HtmlTagWriter.writeCssProperty(writer, "text-fit", "100%");
            }
        }

        if (as.has(StyleProperty.CELL_SHADING)) {
            // As with paragraph shading, the returned text already holds full declarations and is
            // written raw.
            writer.write(HtmlCssUtil.shadingToCss(StyleProperty.getCellShading(as)));
        }

        // Cell padding is always written as mso-tstyle-padding, even when the map holds none of
        // the cell keys above.
        HtmlTagWriter.writeCssProperty(writer, "mso-tstyle-padding", HtmlCssUtil.marginsToCss(StyleProperty.getCellMargins(as)));
    }

}
