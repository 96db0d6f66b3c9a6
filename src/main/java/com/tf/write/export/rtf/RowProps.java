/*
 * Converts one table row element into an RTF row. convert adds the row to the table at the top of
 * the writer's container stack, seeds the row's property list with the table's row-attribute
 * group, and runs convertProperties. That method applies each known key to a scratch list, then
 * derives the row height and left indent from values gathered during the loop, and finally merges
 * the scratch list into the row's own list. reset clears the per-row state so one instance can
 * serve successive rows.
 */
package com.tf.write.export.rtf;

import com.tf.write.export.ExportThrowable;
import com.tf.write.export.ExportUtil;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.RtfConstants;
import com.tf.write.export.rtf.rtflib.docarea.RtfTable;
import com.tf.write.export.rtf.rtflib.docarea.TableRow;
import com.tf.write.model.Element;
import com.tf.write.model.Measure;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.StyleProperty;

import java.util.Enumeration;

public class RowProps extends AbstractConverter {
    private TableRow rowArea;
    private PropertyList rowProperties;
    /**
     * The height rule and the height in twips are only collected while keys are applied;
     * applyRowHeight turns them into trrh after the loop, so the order in which the two keys
     * arrive does not matter.
     */
    int heightRule = 0;
    int rowHeight = 0;
    /**
     * Twips before the first cell; applyLeftIndent adds this to trleft.
     */
    int widthBefore = 0;

    /**
     * A rule with this value suppresses trrh entirely; reset restores 0, not this value.
     */
    private static final int UNSET = -1;

    public RowProps(RtfWriter w) {
        super(w);
    }

    public RowProps(RtfWriter w, PropertyList props) {
        super(w, props);
    }

    public PropertyList getRowProps() {
        return rowProperties;
    }

    @Override
    public RtfBlock convert(Element e) throws ExportThrowable {
        try {
            // The current container must be an RtfTable; anything else surfaces as an
            // ExportThrowable.
            RtfTable parent = (RtfTable)writer.getCurrentContainer();
            rowArea = parent.addRow();
            // create table row rtf object.
            propertyList = rowArea.getProperties();
            rowProperties = new PropertyList();

            // Row attributes stored on the table are copied first, so the element's own values,
            // merged later, come after them.
            propertyList.addAll(parent.getProperties().getGroup(RtfConstants.ROW_ATTRIBUTES));
            writer.startRow(e);
        } catch (ClassCastException ex) {
            throw new ExportThrowable("container stack top이 table이 아니므로 row를 추가할 수 없습니다.");
        }
        PropertyMap pm = e.getProperties();
        convertProperties(pm);
        return rowArea;
    }

    @Override
    public PropertyList convertProperties(PropertyMap pm) {
        if (propertyList == null) {
            propertyList = new PropertyList();
            rowProperties = new PropertyList();
        } else if (rowProperties == null)
            rowProperties = new PropertyList();

        if (Log.enabled)
            Log.info("begin table row property convert.");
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
        
        applyRowHeight();
        applyLeftIndent();
        propertyList.addAll(rowProperties);
        return propertyList;
    }

    @Override
    public boolean applyProperty(Object key, Object value) {
        if (propertyList == null)
            propertyList = new PropertyList();
        // When this is called alone, without convert or convertProperties, the scratch list is the
        // same object as propertyList, so values land in it directly.
        if (rowProperties == null)
            rowProperties = propertyList;

        boolean result = true;
        // Keys are matched by identity against the StyleProperty constants.
        if (key == StyleProperty.ROW_HEADER)
            convertHeader(value);
        else if (key == StyleProperty.ROW_CANT_SPLIT)
            convertKeepTogether(value);
        else if (key == StyleProperty.ROW_HEIGHT_RULE)
            convertHeightRule(value);
        else if (key == StyleProperty.ROW_HEIGHT)
            convertHeight(value);
        else if (key == StyleProperty.ROW_WIDTH_BEFORE)
            convertWidthBefore(value);
        else if (key == StyleProperty.ROW_GRID_BEFORE)
            setGridBefore(value);
        else if (key == StyleProperty.ROW_WIDTH_AFTER)
            convertWidthAfter(value);

        else
            result = false;
        return result;
    }

    @Override
    public void reset() {
        rowArea = null;
        propertyList = null;
        rowProperties = null;
        heightRule = 0;
        rowHeight = 0;
        widthBefore = 0;
    }

    private void convertHeightRule(Object value) {
        heightRule = ExportUtil.toInt(value);
    }

    private void convertHeight(Object value) {
        rowHeight = ExportUtil.toInt(value);
    }

    private void applyRowHeight() {
        if (heightRule == UNSET || rowHeight == 0)
            return;

        // Rule 0 writes the height as is and rule 1 writes it negated; for example, height 400
        // with rule 1 gives trrh -400. A zero height writes nothing at all.
        if (heightRule == 0)
            rowProperties.setInt("trrh", rowHeight);
        else if (heightRule == 1)
            // 음수 값으로 높이 규칙을 구분한다.
            rowProperties.setInt("trrh", -rowHeight);
        else if (Log.enabled)
            Log.warn("invalid row height rule : " + heightRule);
    }

    private void convertHeader(Object value) {
        RtfUtil.setFlagValue(rowProperties, ((Boolean)value).booleanValue(), "trhdr");
    }

    private void convertKeepTogether(Object value) {
        RtfUtil.setFlagValue(rowProperties, ((Boolean)value).booleanValue(), "trkeep");
    }

    private void convertWidthBefore(Object value) {
        Measure m = (Measure)value;
        widthBefore = m.getTwips();
        rowProperties.setInt("trwWidthB", widthBefore);
        RtfUtil.setWidthType(rowProperties, "trftsWidthB", m.getType());
    }

    private void setGridBefore(Object value) {
        // Uses rowArea, so this key needs a prior convert.
        rowArea.setGridBefore(((Integer)value).intValue());
    }

    private void convertWidthAfter(Object value) {
        Measure m = (Measure)value;
        rowProperties.setInt("trwWidthA", m.getTwips());
        RtfUtil.setWidthType(rowProperties, "trftsWidthA", m.getType());
    }

    private void applyLeftIndent() {
        // Adds to the trleft already in propertyList; for example, widthBefore 200 with an
        // existing trleft of -108 gives 92. The result goes to the scratch list, which is merged
        // after this step.
        if (widthBefore > 0)
            rowProperties.setInt("trleft", widthBefore + ExportUtil.toInt(propertyList.getValue("trleft")));
    }
}
