/*
 * Builds export models for styles and list numbering from the document's style table. createStyle
 * maps a style onto a character, paragraph, table or list style model by its type, and registers
 * the parent style with the export context to fill in the based-on link. createAbstractNumbering
 * builds a list definition whose levels come from createListLevel. A definition linked to a list
 * style gets no levels, and that style is registered instead. createListInstance ties a numbering
 * instance id to its definition id.
 */
package com.tf.write.export.xml.convert;

import com.tf.write.debug.Debug;
import com.tf.write.export.ExportUtil;
import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.CommonProperty;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.Style;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.StyleTable;
import com.tf.write.model.XML$Tag;
import com.tf.writefilter.xmlmodel.w.CharacterStyle;
import com.tf.writefilter.xmlmodel.w.ListDefinition;
import com.tf.writefilter.xmlmodel.w.ListInstance;
import com.tf.writefilter.xmlmodel.w.ListLevel;
import com.tf.writefilter.xmlmodel.w.ListStyle;
import com.tf.writefilter.xmlmodel.w.ParagraphProperties;
import com.tf.writefilter.xmlmodel.w.ParagraphStyle;
import com.tf.writefilter.xmlmodel.w.RunProperties;
import com.tf.writefilter.xmlmodel.w.StyleModel;
import com.tf.writefilter.xmlmodel.w.TabStop;
import com.tf.writefilter.xmlmodel.w.TableStyle;
import com.tf.writefilter.xmlmodel.w.Tabs;

public class StyleBuilder {
    /**
     * A null style gives null. Otherwise the list definition id is read as a decimal string and
     * must parse, or Integer.parseInt throws NumberFormatException.
     */
    public static ListInstance createListInstance(Style style, int id) {
        if (style == null) {
            return null;
        }
        ListInstance listInstance = new ListInstance();
        listInstance.setId(id);
        String listDefId = (String) style.get(XML$Tag.LIST_DEF_ID);
        listInstance.setListDefId(Integer.parseInt(listDefId));
        return listInstance;
    }

    /**
     * Builds a list definition with the given id, copying the list type and the optional lsid,
     * template and name.
     */
    public static ListDefinition createAbstractNumbering(ExportContext exportContext, Style style, int id, StyleTable styleTable) {
        ListDefinition listDefinition = new ListDefinition();
        listDefinition.setId(id);
        if (style.get(XML$Tag.LSID) != null) {
            String lsid = (String) style.get(XML$Tag.LSID);
            // Hex strings are parsed as long and narrowed to int, so values above the int range
            // wrap. For example, FFFFFFFF becomes 4294967295 and then -1, where Integer.parseInt
            // with radix 16 would throw.
            int lsidValue = (int) Long.parseLong(lsid, 16);
            listDefinition.setLsid(lsidValue);
        }
        listDefinition.setType((String) style.get(XML$Tag.LIST_TYPE));
        if (style.get(XML$Tag.TEMPLATE) != null) {
            String template = (String) style.get(XML$Tag.TEMPLATE);
            int templateValue = (int) Long.parseLong(template, 16);
            listDefinition.setTemplate(templateValue);
        }
        if (style.has(XML$Tag.LIST_NAME)) {
            listDefinition.setName((String) style.get(XML$Tag.LIST_NAME));
        }
        // A style with an owner is a list linked to a named list style. The definition stores that
        // name as its style link and registers the linked style so it is exported.
        Style parentStyle = (Style) style.getOwner();
        if (parentStyle != null) {
            String styleName = (String) parentStyle.get(XML$Tag.LIST_NAME);
            listDefinition.setStyleLink(styleName);
            String styleKey = StyleProperty.getStyleKey("list", styleName);
            Style linkedStyle = styleTable.getStyle(styleKey);
            exportContext.registerStyle(linkedStyle);
        } else {
            // Otherwise up to nine levels, 0 to 8, are looked up under keys built from the id; for
            // id 3, level 0 is stored under \LISTLVL\3-0. Absent levels are skipped, so the levels
            // added may have gaps.
            for (int level = 0; level < 9; ++level) {
                String levelKey = "\\LISTLVL\\" + id + "-" + level;
                Style levelStyle = styleTable.getStyle(levelKey);
                if (levelStyle == null) continue;
                ListLevel listLevel = StyleBuilder.createListLevel(levelStyle, level);
                listDefinition.addLevel(listLevel);
            }
        }
        return listDefinition;
    }

    /**
     * Copies the optional level properties from the style, parsing the template code as hex in the
     * same way as the lsid.
     */
    public static ListLevel createListLevel(Style style, int level) {
        ListLevel listLevel = new ListLevel();
        listLevel.setLevel(level);
        Object object = style.get(CommonProperty.TEMPLATE_CODE);
        if (object != null) {
            String templateCode = (String) object;
            int templateCodeValue = (int) Long.parseLong(templateCode, 16);
            listLevel.setTemplateCode(templateCodeValue);
        }
        if ((object = style.get(CommonProperty.TENTATIVE)) != null) {
            listLevel.setTentative((Boolean) object);
        }
        if ((object = style.get(XML$Tag.START)) != null) {
            listLevel.setStart(ExportUtil.toInt(object));
        }
        if ((object = style.get(XML$Tag.NUMBER_FORMAT)) != null) {
            listLevel.setNumberFormat(ExportUtil.toInt(object));
        }
        if ((object = style.get(XML$Tag.LEVEL_TEXT)) != null) {
            listLevel.setLevelText((String) object);
        }
        if ((object = style.get(XML$Tag.LEVEL_ALIGNMENT)) != null) {
            listLevel.setAlignment((String) object);
        }
        // The number format is read a second time; both reads set the level's number format.
        if ((object = style.get(XML$Tag.NUMBER_FORMAT)) != null) {
            listLevel.setNumberFormat(ExportUtil.toInt(object));
        }
        // Paragraph and run properties are converted with no export context and the flag false.
        // The run converter, by contrast, passes its context and true.
        ParagraphProperties paragraphProperties = ModelFactory.convertParagraph(style, null, false);
        object = style.get(XML$Tag.TAB_POSITION);
        if (object != null) {
            Tabs tabs = new Tabs();
            TabStop tab = new TabStop();
            tab.setPosition(ExportUtil.toInt(object));
            // A level's tab position is written as a single tab stop with alignment 5 (list).
            tab.setAlignment(5);
            tabs.add(tab);
            paragraphProperties.setTabs(tabs);
        }
        listLevel.setParagraphProperties(paragraphProperties);
        // Run properties sit in the style as a nested property map; without one, the level gets no
        // run properties.
        PropertyMap propertyMap = (PropertyMap) style.get(XML$Tag.RUN_PROPERTIES);
        if (propertyMap != null) {
            RunProperties runProperties = ModelFactory.convertCharacter(propertyMap, null, false);
            listLevel.setRunProperties(runProperties);
        }
        return listLevel;
    }

    /**
     * Returns null for any style type other than character, paragraph, table or list, after a
     * failed check in debug builds.
     */
    public static StyleModel createStyle(Style style, String styleId, ExportContext exportContext) {
        StyleModel styleModel;
        String styleType = StyleProperty.getStyleType(style);
        // The style type must not be null, because equals is called on it.
        if (styleType.equals("character")) {
            CharacterStyle characterStyle = new CharacterStyle();
            characterStyle.setRunProperties(ModelFactory.convertCharacter(style, exportContext, false));
            styleModel = characterStyle;
        } else if (styleType.equals("paragraph")) {
            ParagraphStyle paragraphStyle = new ParagraphStyle();
            paragraphStyle.setParagraphProperties(ModelFactory.convertParagraph(style, exportContext, false));
            paragraphStyle.setRunProperties(ModelFactory.convertCharacter(style, exportContext, false));
            styleModel = paragraphStyle;
        } else if (styleType.equals("table")) {
            TableStyle tableStyle = new TableStyle();
            tableStyle.setTableProperties(ModelFactory.convertTable(style, exportContext, false));
            tableStyle.setRowProperties(ModelFactory.convertTableRow(style));
            tableStyle.setCellProperties(ModelFactory.convertTableCell(style));
            tableStyle.setParagraphProperties(ModelFactory.convertParagraph(style, exportContext, false));
            tableStyle.setRunProperties(ModelFactory.convertCharacter(style, exportContext, false));
            styleModel = tableStyle;
        } else if (styleType.equals("list")) {
            ListStyle listStyle = new ListStyle();
            listStyle.setParagraphProperties(ModelFactory.convertParagraph(style, exportContext, false));
            styleModel = listStyle;
        } else {
            if (Debug.ENABLED) {
                Debug.check(false, "invalid style type : " + styleType);
            }
            return null;
        }
        Style parentStyle = (Style) style.getOwner();
        if (parentStyle != null) {
            // The value returned by registerStyle becomes the based-on reference, so the parent is
            // registered whenever a child is built.
            styleModel.setBasedOn(exportContext.registerStyle(parentStyle));
        }
        // With a null id, the model gets no id and cannot be marked as default.
        if (styleId != null) {
            styleModel.setId(styleId);
            if (StyleProperty.isDefaultStyle(styleId)) {
                styleModel.setDefault(true);
            }
        }
        if (style.has(XML$Tag.NAME)) {
            styleModel.setName((String) style.get(XML$Tag.NAME));
        }
        if (style.has(XML$Tag.NEXT)) {
            styleModel.setNextStyle((String) style.get(XML$Tag.NEXT));
        }
        if (style.has(XML$Tag.HIDDEN)) {
            styleModel.setHidden((Boolean) style.get(XML$Tag.HIDDEN));
        }
        if (style.has(XML$Tag.ALIASES)) {
            styleModel.setAliases((String) style.get(XML$Tag.ALIASES));
        }
        return styleModel;
    }
}
