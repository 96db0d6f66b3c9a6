/*
 * Converts a table element into an RTF table and its table-level row properties. convert adds the
 * table to the current container, starts it on the writer, points propertyList at the table's list
 * and opens a scratch list. convertProperties copies the table style in first, applies each known
 * key to the scratch list, collapses six none borders into one flag, derives the cell gap and left
 * offset, defaults autofit and merges the scratch list into the table's list. Values gathered
 * across keys wait in fields until the end of the pass, and finish closes the table and then its
 * style.
 */
package com.tf.write.export.rtf;

import com.tf.write.export.ExportThrowable;
import com.tf.write.export.ExportUtil;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.docarea.RtfContainer;
import com.tf.write.export.rtf.rtflib.docarea.RtfTable;
import com.tf.write.export.rtf.rtflib.header.RtfStyle;
import com.tf.write.model.BorderSpec;
import com.tf.write.model.CommonProperty;
import com.tf.write.model.Element;
import com.tf.write.model.Measure;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.Style;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.TableGrid;
import com.tf.write.model.TablePosition;

import java.util.Enumeration;

public class TableProps extends AbstractConverter {
    /**
     * Table created by convert; convertColumnWidths needs it to add columns.
     */
    private RtfTable tableArea;
    private PropertyList tableProperties;
    /**
     * Holds the TABLE_INDENT value in twips; applyCellGap derives trleft from it.
     */
    int tableWidth = 0;
    /**
     * Left cell margin in twips; a positive value replaces the default gap.
     */
    int leftPadding = 0;
    /**
     * Cell spacing in twips; it stays 0 when the spacing key is absent or zero.
     */
    int cellSpacing = 0;
    /**
     * Stylesheet entry for the element's table style, handed to the writer after conversion; it is
     * null when the element has no table style.
     */
    private RtfStyle tableStyle;
    /**
     * Each flag is set only when that side's border style is 0 (none); when all six are set,
     * convertProperties replaces the per-side borders with brdrtbl.
     */
    private boolean topBorderSet = false;
    private boolean leftBorderSet = false;
    private boolean bottomBorderSet = false;
    private boolean rightBorderSet = false;
    private boolean insideHBorderSet = false;
    private boolean insideVBorderSet = false;

    /**
     * Gap used when no positive left cell margin is given; applyCellGap also compares against this
     * value to decide on an extra correction.
     */
    private static final int DEFAULT_GAP = 99;
    private static final int ZERO_VALUE = 0;

    public TableProps(RtfWriter w) {
        super(w);
    }
    
    public TableProps(RtfWriter w, PropertyList props) {
        super(w, props);
    }

    public PropertyList getTableProps() {
        return tableProperties;
    }

    @Override
    public RtfBlock convert(Element e) throws ExportThrowable {
        try {
            // Only an RtfContainer can take a table; any other current container is reported as an
            // ExportThrowable.
            tableArea = ((RtfContainer)writer.getCurrentContainer()).addTable();
            writer.startTable(e);
            propertyList = tableArea.getProperties();
            // table convert에서만 사용될 property를 생성한다.
            tableProperties = new PropertyList();
        } catch (ClassCastException ex) {
            throw new ExportThrowable("현재 container에는 table을 추가할수 없습니다.");
        }
        PropertyMap pm = e.getProperties();
        convertProperties(pm);
        // The style found during conversion, or null, goes to the writer only after all properties
        // are applied.
        writer.setTableStyle(tableStyle);
        return tableArea;
    }

    @Override
    public PropertyList convertProperties(PropertyMap pm) {
        // When this is called without convert, fresh lists are made so the pass can still run.
        if (propertyList == null) {
            propertyList = new PropertyList();
            tableProperties = new PropertyList();
        } else if (tableProperties == null)
            tableProperties = new PropertyList();

        if (Log.enabled)
            Log.info("begin table property convert.");
        // table 만들때 사용된 style의 property를 먼저 적용해준다.
        Style s = (Style)pm.get(StyleProperty.STYLE);
        // Only styles whose type is "table" are applied, and they are applied before the key loop,
        // so the element's own settings are written after the style's settings.
        if (s != null) {
            String type = (String)s.get(CommonProperty.STYLE_TYPE);
            if (type != null && type.equals("table"))
                applyTableStyle(s);
        }

        Enumeration itr = pm.keys();
        while (itr.hasMoreElements()) {
            Object key = itr.nextElement();
            Object value = pm.get(key);
            if (applyProperty(key, value) == true) {
                Log.debug(key.toString() + " - " + value.toString());
                continue;
            }
            Log.debug(key.toString() + " - " + value.toString() + "------------------------------ unhandled.");
        }
        // When all six sides are none, one brdrtbl flag stands for them, and every per-side border
        // key is dropped from both lists, including any copied in from the style.
        if (topBorderSet == true && leftBorderSet == true && bottomBorderSet == true && rightBorderSet == true
                && insideHBorderSet == true && insideVBorderSet == true) {
            tableProperties.setFlag("brdrtbl");
            propertyList.remove("trbrdrt");
            propertyList.remove("trbrdrl");
            propertyList.remove("trbrdrb");
            propertyList.remove("trbrdrr");
            propertyList.remove("trbrdrh");
            propertyList.remove("trbrdrv");
            tableProperties.remove("trbrdrt");
            tableProperties.remove("trbrdrl");
            tableProperties.remove("trbrdrb");
            tableProperties.remove("trbrdrr");
            tableProperties.remove("trbrdrh");
            tableProperties.remove("trbrdrv");
        }

        // Runs after the loop because it needs the indent, left margin and spacing, which may
        // arrive in any key order.
        applyCellGap();

        // trautofit 1 is written unless the element set its own value.
        if (tableProperties.contains("trautofit") == false)
            propertyList.setInt("trautofit", 1);
        // Merged last, so the scratch values are added after the style values already in
        // propertyList.
        propertyList.addAll(tableProperties);
        return propertyList;
    }

    @Override
    public boolean applyProperty(Object key, Object value) {
        if (propertyList == null)
            propertyList = new PropertyList();
        // Without a scratch list, values are written straight into propertyList.
        if (tableProperties == null)
            tableProperties = propertyList;
        boolean result = true;
        // Keys are matched by identity against the StyleProperty constants; unmatched keys return
        // false and are only logged.
        if (key == StyleProperty.TABLE_WIDTH)
            convertPreferredWidth(value);
        else if (key == StyleProperty.TABLE_INDENT)
            setTableIndent(value);
        else if (key == StyleProperty.TABLE_GRID)
            convertColumnWidths(value);
        else if (key == StyleProperty.TABLE_BORDER_TOP)
            convertTopBorder(value);
        else if (key == StyleProperty.TABLE_BORDER_LEFT)
            convertLeftBorder(value);
        else if (key == StyleProperty.TABLE_BORDER_BOTTOM)
            convertBottomBorder(value);
        else if (key == StyleProperty.TABLE_BORDER_RIGHT)
            convertRightBorder(value);
        else if (key == StyleProperty.TABLE_BORDER_INSIDE_H)
            convertInsideHBorder(value);
        else if (key == StyleProperty.TABLE_BORDER_INSIDE_V)
            convertInsideVBorder(value);
        else if (key == StyleProperty.TABLE_CELL_MARGIN_TOP)
            convertTopPadding(value);
        else if (key == StyleProperty.TABLE_CELL_MARGIN_LEFT)
            convertLeftPadding(value);
        else if (key == StyleProperty.TABLE_CELL_MARGIN_BOTTOM)
            convertBottomPadding(value);
        else if (key == StyleProperty.TABLE_CELL_MARGIN_RIGHT)
            convertRightPadding(value);
        else if (key == StyleProperty.TABLE_CELL_SPACING)
            convertCellSpacing(value);
        else if (key == StyleProperty.TABLE_LOOK)
            convertLook(value);
        else if (key == StyleProperty.TABLE_ALIGNMENT)
            convertJustification(value);
        else if (key == StyleProperty.TABLE_POSITION)
            convertFramePosition(value);
        else if (key == StyleProperty.TABLE_NO_OVERLAP)
            convertNoOverlap(value);
        else if (key == StyleProperty.TABLE_AUTOFIT)
            convertAutofit(value);
        else
            result = false;
        return result;
    }

    @Override
    public void reset() {
        // Clears every per-table field so one instance can convert the next table.
        tableArea = null;
        propertyList = null;
        tableProperties = null;
        tableWidth = 0;
        leftPadding = 0;
        cellSpacing = 0;
        insideVBorderSet = false;
        topBorderSet = false;
        leftBorderSet = false;
        bottomBorderSet = false;
        rightBorderSet = false;
        insideHBorderSet = false;
        tableStyle = null;
    }

    @Override
    public void finish() {
        // The table is ended before its style.
        writer.endTable();
        writer.endTableStyle();
    }

    /**
     * Sets trgaph and trleft from the collected values. With no left margin, indent 0 and no
     * spacing: gap 99, trleft 0 - 99 - 9 = -108. With left margin 115 and spacing 20: gap 115,
     * trleft 0 - 115 - 50 = -165.
     */
    private void applyCellGap() {
        int gap = DEFAULT_GAP;
        if (leftPadding > ZERO_VALUE)
            gap = leftPadding;
        tableProperties.setInt("trgaph", gap);

        int rowleft = tableWidth - gap;
        // This is compared by value, so a left margin of exactly 99 also gets this correction.
        if (gap == DEFAULT_GAP)
            // 기본 gap을 사용할 때의 보정값
            rowleft -= 9;
        if (cellSpacing > ZERO_VALUE) {
            // cell spacing 양쪽과 border 두께만큼 보정해준다.
            rowleft -= cellSpacing * 2 + 10;
        }
        tableProperties.setInt("trleft", rowleft);
    }

    private void applyTableStyle(Style tableStyle) {
        // An index of -1 is logged through Log.check and the style is then skipped, which leaves
        // tableStyle null.
        int index = RtfUtil.getStyleIndex(tableStyle, writer);
        Log.check(index != -1, "해당 스타일에 대한 index가 -1이 나왔다. 버그!!");
        if (index != -1) {
            this.tableStyle = writer.getStyleSheet().getStyle(index);
            tableProperties.setInt("ts", index);
            // Style properties go straight into propertyList; per-side border and justification
            // keys applied later may remove them again.
            propertyList.addAll(this.tableStyle.getProperties());
        }
    }

    private void convertPreferredWidth(Object value) {
        Measure m = (Measure)value;
        // Uses the raw measure value rather than twips; a zero width writes neither trwWidth nor
        // its type.
        if (m.getValue() != 0) {
            tableProperties.setInt("trwWidth", m.getValue());
            RtfUtil.setWidthType(tableProperties, "trftsWidth", m.getType());
        }
    }

    private void setTableIndent(Object value) {
        tableWidth = ((Measure)value).getTwips();
    }

    private void convertTopBorder(Object value) {
        BorderSpec bs = (BorderSpec)value;
        // A none border sets the side flag and removes any border for that side already in
        // propertyList, such as one from the table style; other styles put a border object built
        // by RtfUtil into the scratch list. The five methods below follow the same pattern for
        // their sides.
        if (bs.style == 0) { // none border
            topBorderSet = true;
            propertyList.remove("trbrdrt");
        } else
            tableProperties.setObject("trbrdrt", RtfUtil.createBorder(bs, writer));
    }

    private void convertLeftBorder(Object value) {
        BorderSpec bs = (BorderSpec)value;
        if (bs.style == 0) { // none border
            leftBorderSet = true;
            propertyList.remove("trbrdrl");
        } else
            tableProperties.setObject("trbrdrl", RtfUtil.createBorder(bs, writer));
    }

    private void convertBottomBorder(Object value) {
        BorderSpec bs = (BorderSpec)value;
        if (bs.style == 0) { // none border
            bottomBorderSet = true;
            propertyList.remove("trbrdrb");
        } else
            tableProperties.setObject("trbrdrb", RtfUtil.createBorder(bs, writer));
    }

    private void convertRightBorder(Object value) {
        BorderSpec bs = (BorderSpec)value;
        if (bs.style == 0) { // none border
            rightBorderSet = true;
            propertyList.remove("trbrdrr");
        } else
            tableProperties.setObject("trbrdrr", RtfUtil.createBorder(bs, writer));
    }

    private void convertInsideHBorder(Object value) {
        BorderSpec bs = (BorderSpec)value;
        if (bs.style == 0) { // none border
            insideHBorderSet = true;
            propertyList.remove("trbrdrh");
        } else
            tableProperties.setObject("trbrdrh", RtfUtil.createBorder(bs, writer));
    }

    private void convertInsideVBorder(Object value) {
        BorderSpec bs = (BorderSpec)value;
        if (bs.style == 0) { // none border
            insideVBorderSet = true;
            propertyList.remove("trbrdrv");
        } else
            tableProperties.setObject("trbrdrv", RtfUtil.createBorder(bs, writer));
    }

    private void convertTopPadding(Object value) {
        Measure m = (Measure)value;
        tableProperties.setInt("trpaddt", m.getTwips());
        RtfUtil.setWidthType(tableProperties, "trpaddft", m.getType());
    }

    private void convertLeftPadding(Object value) {
        Measure m = (Measure)value;
        tableProperties.setInt("trpaddl", m.getTwips());
        RtfUtil.setWidthType(tableProperties, "trpaddfl", m.getType());
        // Remembered for applyCellGap, where a positive margin becomes trgaph.
        leftPadding = m.getTwips();
    }

    private void convertBottomPadding(Object value) {
        Measure m = (Measure)value;
        tableProperties.setInt("trpaddb", m.getTwips());
        RtfUtil.setWidthType(tableProperties, "trpaddfb", m.getType());
    }

    private void convertRightPadding(Object value) {
        Measure m = (Measure)value;
        tableProperties.setInt("trpaddr", m.getTwips());
        RtfUtil.setWidthType(tableProperties, "trpaddfr", m.getType());
    }

     private void convertCellSpacing(Object value) {
        Measure m = (Measure)value;
        // Zero spacing is ignored entirely, so earlier values and cellSpacing stay as they were.
        if (m.getTwips() == 0)
            return;
        cellSpacing = m.getTwips();
        tableProperties.setInt("trspdt", m.getTwips());
        tableProperties.setInt("trspdl", m.getTwips());
        tableProperties.setInt("trspdb", m.getTwips());
        tableProperties.setInt("trspdr", m.getTwips());
        // 모두 unit type을 twip로 표시한다.
        tableProperties.setInt("trspdft", 3);
        tableProperties.setInt("trspdfl", 3);
        tableProperties.setInt("trspdfb", 3);
        tableProperties.setInt("trspdfr", 3);
  
    }
 
    private void convertLook(Object value) {
        long TBL_LOOK_HDR_ROWS = 0x00000020;
        long TBL_LOOK_LAST_ROW = 0x00000040;
        long TBL_LOOK_HDR_COLS = 0x00000080;
        long TBL_LOOK_LAST_COL = 0x00000100;
        // The value is a hexadecimal string, and text that is not hex fails with
        // NumberFormatException. For example, "04A0" is 0x4A0, which has bits 0x20 and 0x80 set,
        // giving only tbllkhdrrows and tbllkhdrcols.
        int look = Integer.parseInt((String)value, 16);
        if ((look & TBL_LOOK_HDR_ROWS) == TBL_LOOK_HDR_ROWS)
            tableProperties.setFlag("tbllkhdrrows");
        if ((look & TBL_LOOK_LAST_ROW) == TBL_LOOK_LAST_ROW)
            tableProperties.setFlag("tbllklastrow");
        if ((look & TBL_LOOK_HDR_COLS) == TBL_LOOK_HDR_COLS)
            tableProperties.setFlag("tbllkhdrcols");
        if ((look & TBL_LOOK_LAST_COL) == TBL_LOOK_LAST_COL)
            tableProperties.setFlag("tbllklastcol");
    }

    /**
     * Any justification already in propertyList, for example from the style, is removed first so
     * that only one remains; an out-of-range value therefore leaves no justification at all.
     */
    private void convertJustification(Object value) {
        // remove existing row justify property
        propertyList.remove("trql");
        propertyList.remove("trqc");
        propertyList.remove("trqr");
        int just = ExportUtil.toInt(value);
        switch (just) {
        case 0:
            tableProperties.setFlag("trql");
            break;
        case 1:
            tableProperties.setFlag("trqc");
            break;
        case 2:
            tableProperties.setFlag("trqr");
            break;
        default:
            if (Log.enabled)
                Log.warn("invalid table row justification : " + just);
            break;
        }
    }

    private void convertFramePosition(Object value) {
        TablePosition pos = (TablePosition)value;
        // Margins are read as top, bottom, left and right at indexes 0 to 3.
        int[] margins = pos.getMargins();
        int vertAnchor = pos.getVerticalAnchor(); // vertical anchor
        int horizAnchor = pos.getHorizontalAnchor(); // horizontal anchor
        int horizAlign = pos.getHorizontalAlignment(); // horizontal alignment
        int xPos = pos.getLeft(true); // horizontal position
        int yAlign = pos.getVerticalAlignment(); // vertical alignment
        int yPos = pos.getTop(true); // vertical position

        tableProperties.setInt("tdfrmtxtLeft", margins[2]);
        tableProperties.setInt("tdfrmtxtRight", margins[3]);
        tableProperties.setInt("tdfrmtxtTop", margins[0]);
        tableProperties.setInt("tdfrmtxtBottom", margins[1]);

        // Horizontal anchor 1 has no case and is only logged, as are any values outside 0, 2 and
        // 3.
        switch (horizAnchor) {
        case 0: // anchor to column
            tableProperties.setFlag("tphcol");
            break;
        case 2: // anchor to margin
            tableProperties.setFlag("tphmrg");
            break;
        case 3: // anchor to page
            tableProperties.setFlag("tphpg");
            break;
        default:
            if (Log.enabled)
                Log.warn("invalid table position horizontal anchor : " + horizAnchor);
        }
        switch (vertAnchor) {
        case 1: // anchor to paragraph
            tableProperties.setFlag("tpvpara");
            break;
        case 2: // anchor to margin
            tableProperties.setFlag("tpvmrg");
            break;
        case 3: // anchor to page
            tableProperties.setFlag("tpvpg");
            break;
        default:
            if (Log.enabled)
                Log.warn("invalid table position vertical anchor : " + vertAnchor);
        }

        // An absolute left wins over alignment and is written one less, so a left of 1441 gives
        // tposx 1440; otherwise an alignment flag replaces any tposx already set.
        if (pos.hasAbsoluteLeft())
            tableProperties.setInt("tposx", xPos - 1); // x position
        else {
            switch (horizAlign) {
            case 0: // left alignment
                tableProperties.remove("tposx");
                tableProperties.setFlag("tposxl");
                break;
            case 1: // center alignment
                tableProperties.remove("tposx");
                tableProperties.setFlag("tposxc");
                break;
            case 2: // right alignment
                tableProperties.remove("tposx");
                tableProperties.setFlag("tposxr");
                break;
            case 5:
                tableProperties.remove("tposx");
                tableProperties.setFlag("tposxi");
                break;
            case 6:
                tableProperties.remove("tposx");
                tableProperties.setFlag("tposxo");
                break;
            default:
                if (Log.enabled)
                    Log.warn("invalid table position horizontal alignment : " + horizAlign);
            }
        }

        // The same rule applies vertically; alignment -1 means undefined and writes nothing, and
        // it is logged only at debug level.
        if (pos.hasAbsoluteTop())
            tableProperties.setInt("tposy", yPos - 1); // y position
        else {
            switch (yAlign) {
            case -1:
                if (Log.enabled)
                    Log.debug("invalid table position vertical alignment is undefined.. : "+ yAlign);
                break;
            case 1: // center alignment
                tableProperties.remove("tposy");
                tableProperties.setFlag("tposyc");
                break;
            case 3: // top alignment
                tableProperties.remove("tposy");
                tableProperties.setFlag("tposyt");
                break;
            case 4: // bottom alignment
                tableProperties.remove("tposy");
                tableProperties.setFlag("tposyb");
                break;
            case 5:
                tableProperties.remove("tposy");
                tableProperties.setFlag("tposyin");
                break;
            case 6:
                tableProperties.remove("tposy");
                tableProperties.setFlag("tposyout");
                break;
            case 7:
                tableProperties.remove("tposy");
                tableProperties.setFlag("tposyil");
                break;
            default:
                if (Log.enabled)
                    Log.warn("invalid table position vertical alignment : " + yAlign);
            }
        }
    }

    private void convertNoOverlap(Object value) {
        boolean overlap = ((Boolean)value).booleanValue();
        RtfUtil.setFlagValue(tableProperties, overlap, "tabsnoovrlp");
    }

    private void convertAutofit(Object value) {
        boolean autofit = ((Boolean)value).booleanValue();
        // Once set here, trautofit is in the scratch list, so convertProperties does not add its
        // default of 1.
        RtfUtil.setBooleanValue(tableProperties, autofit, "trautofit");
    }

    /**
     * Adds one column per grid entry and sets cumulative right edges; widths 2000, 3000 and 1500
     * give positions 2000, 5000 and 6500. This needs tableArea from convert, and an empty grid
     * adds no columns and sets an empty array.
     */
    private void convertColumnWidths(Object value) {
        TableGrid grid = (TableGrid)value;

        // add column
        tableArea.addColumns(grid.size());

        // set column width
        int[] resultCw = new int[grid.size()];
        int crntWidth = 0;
        for (int i = 0; i < grid.size(); ++i) {
            crntWidth += grid.getWidth(i);
            resultCw[i] = crntWidth;
        }
        tableArea.setColumnPositions(resultCw);
    }
}
