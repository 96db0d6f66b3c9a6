/*
 * Builds an RtfStyle from a style property map and registers it in the writer's style sheet.
 * convertProperties picks sub-converters by style type: paragraph uses paragraph and character
 * converters, character uses only the character converter, and table uses all five. All of them
 * share the style's property list. It copies the properties of a matching based-on style, routes
 * every key through applyProperty, and then merges what each sub-converter gathered, adds a
 * default font size, stores the style and resolves the next-style index. reset must run between
 * styles, because convertProperties only creates sub-converters and never clears converters left
 * from an earlier style.
 */
package com.tf.write.export.rtf;

import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.Style;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.CommonProperty;
import com.tf.write.model.XML$Tag;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.docarea.TabList;
import com.tf.write.export.rtf.rtflib.header.RtfStyle;
import com.tf.write.export.rtf.rtflib.header.StyleSheet;
import com.tf.write.export.ExportUtil;

import java.util.Enumeration;

public class StyleConverter extends AbstractConverter {
	/**
	 * Fetched from the writer on each convertProperties call.
	 */
	private StyleSheet styleSheet;

	// 하위 converter들은 현재 처리중인 style이
	// 뭐냐에 따라 생성된다.
	private ParagraphProps paragraphConverter;
	private CharacterProps characterConverter;
	private TableProps tableConverter;
	private RowProps rowConverter;
	private CellConverter cellConverter;

	/**
	 * Holds the style built by the latest convertProperties; reset leaves it in place so getStyle
	 * still returns it.
	 */
	private RtfStyle style;
	/**
	 * Kept as a name and resolved to an index only after the style is added to the sheet.
	 */
	private String nextStyleName;

	/**
	 * Creates a new style converter.
	 */
	public StyleConverter(RtfWriter writer) {
		super(writer);
	}

	@Override
	public RtfBlock convert(Element element) {
		// Styles have no element form; only convertProperties produces output.
		return null;
	}

	/**
	 * Creates a RTFStyle according to the specified property map
	 */
	@Override
	public PropertyList convertProperties(PropertyMap propertyMap) {
		style = new RtfStyle(writer.getTarget());
		propertyList = style.getProperties();
		styleSheet = writer.getStyleSheet();

		// STYLE_TYPE must be present. A type other than the three handled creates no
		// sub-converters and leaves the style out of the sheet.
		String styleType = (String) (propertyMap.get(CommonProperty.STYLE_TYPE));

		if(styleType.equals("paragraph")) {
			paragraphConverter = new ParagraphProps(writer, propertyList);
			characterConverter = new CharacterProps(writer, propertyList);

		} else if(styleType.equals("character")) {
			characterConverter = new CharacterProps(writer, propertyList);

		} else if(styleType.equals("table")) {
			paragraphConverter = new ParagraphProps(writer, propertyList);
			characterConverter = new CharacterProps(writer, propertyList);
			tableConverter = new TableProps(writer, propertyList);
			rowConverter = new RowProps(writer, propertyList);

			// This cell converter never gets a cell, so its applyProperty writes into the shared
			// list, and a GRID_SPAN key would need the cell it lacks.
			cellConverter = new CellConverter(writer, propertyList);
		}

		Object based_on = propertyMap.get(StyleProperty.BASED_ON);

		if(based_on != null) {
			Style ws = (Style)based_on;
			String based_on_styleType = (String)ws.get(CommonProperty.STYLE_TYPE);

			// The base is used only if it has the same type and is not this map itself. Its
			// properties are copied first so this style's own keys, applied afterwards, can
			// override them.
			if(styleType.equals(based_on_styleType) && based_on != propertyMap) {
				// 일단 현재의 스타일과 어붙인 스타일의 종류가 맞아야 붙이도록 했다.
				int based_on_idx = RtfUtil.getStyleIndex(ws, writer);
				Log.check(based_on_idx != -1, "basedon style의 index가 -1 잘못된 값이다!!");

				if(based_on_idx != -1) {
					RtfStyle rtfStyle = writer.getStyleSheet().getStyle(based_on_idx);
					propertyList.addAll(rtfStyle.getProperties());
					propertyList.setInt("sbasedon", based_on_idx);
				}
			}
		}

		if(Log.enabled) {
			Log.debug("begin style property convert.");
		}

		Object key;
		Object value;
		Enumeration keyEnum = propertyMap.keys();

		while(keyEnum.hasMoreElements()) {
			key = keyEnum.nextElement();
			value = (propertyMap.get(key));

			// Each key goes to the first converter that accepts it, then to the style-level keys.
			boolean processed = applyProperty(key, value);
			if(Log.enabled) {
				if(processed) {
					Log.debug(key.toString() + " - " + value.toString());
				} else {
					Log.debug(key.toString() + " - " + value.toString() + "------------------------------ unhandled.");
				}
			}
		}

		// Paragraph props, tabs and postProcess run only after the loop, once every key has been
		// seen.
		if(paragraphConverter != null) {
			propertyList.addAll(paragraphConverter.getParagraphProps());

			TabList tabList = paragraphConverter.getTabList();
			if (tabList != null) {
				propertyList.setObject("tabs", tabList);
			}
			paragraphConverter.postProcess(propertyMap);
		}

		if(characterConverter != null) {
			propertyList.addAll(characterConverter.getCharacterProps());
		}

		if(tableConverter != null) {
			propertyList.addAll(tableConverter.getTableProps());
		}

		if(rowConverter != null) {
			propertyList.addAll(rowConverter.getRowProps());
		}

		if(cellConverter != null) {
			propertyList.addAll(cellConverter.getCellProps());
		}

		// paragraph, table style에서 font size가 설정되어 있지 않은 경우가 있따.
		// 그럴 경우 value를 따로 줘야 하는 데 뽑을때 공통된 메쏘드로 뽑을 수가
		// 없어서 여기서 해준다.
		if((styleType.equals("paragraph") || styleType.equals("table")) && !propertyList.contains("fs")) {
			// 20 is in half-points, giving a 10 pt default.
			propertyList.setInt("fs", 20);
		}

		// 스타일 테이블에 저장한다.
		if(styleType.equals("paragraph")) {
			if(style.isDefaultStyle()) {
				styleSheet.addDefaultStyle(style);
			} else {
				styleSheet.addParagraphStyle(style);
			}
		} else if(styleType.equals("character")) {
			styleSheet.addCharacterStyle(style);
		} else if(styleType.equals("table")) {
			styleSheet.addTableStyle(style);
		}

		// Resolved after the style is added, so a style that names itself as next can be found.
		if(nextStyleName != null) {
			propertyList.setInt("snext", styleSheet.indexOf(nextStyleName));
		}

		return propertyList;
	}

	@Override
	public boolean applyProperty(Object key, Object value) {
		// skip when paragraphConverter or
		// characterConverter success to handle this key
		if(paragraphConverter != null && paragraphConverter.applyProperty(key, value)) {
			return true;
		}

		if(characterConverter != null && characterConverter.applyProperty(key, value)) {
			return true;
		}

		if(tableConverter != null && tableConverter.applyProperty(key, value)) {
			return true;
		}

		if(rowConverter != null && rowConverter.applyProperty(key, value)) {
			return true;
		}

		if(cellConverter != null && cellConverter.applyProperty(key, value)) {
			return true;
		}

		boolean processed = true;

		// Style-level keys are matched by identity against the XML$Tag, StyleProperty and
		// CommonProperty constants.
		if(key == XML$Tag.NEXT) {
			handleNextStyle(value);

		} else if(key == XML$Tag.NAME) {
			handleName(value);

		} else if(key == StyleProperty.BUILT_IN) {
			handleBuiltIn(value);

		} else if(key == CommonProperty.QUICK_FORMAT) {
			handleQuickFormat(value);

		} else if(key == XML$Tag.SEMI_HIDDEN) {
			handleHidden(value);

		} else {
			processed = false;
		}

		return processed;
	}

	@Override
	public void reset() {
		// style and styleSheet are not cleared here.
		propertyList = null;
		nextStyleName = null;

		paragraphConverter = null;
		characterConverter = null;
		tableConverter = null;
		rowConverter = null;
		cellConverter = null;
	}

	/**
	 * handles next associated style.
	 */
	private void handleNextStyle(Object value) {
		nextStyleName = (String) value;
	}

	/**
	 * handles hidden style.
	 */
	private void handleHidden(Object value) {
		Boolean isHidden = (Boolean) value;

		// style(sstylesheet)에서의 값은 최상위 속성
		if(isHidden) {
			propertyList.setFlag("ssemihidden");
		} else {
			propertyList.remove("ssemihidden");
		}
	}

	/**
	 * handles style name.
	 */
	private void handleName(Object value) {
		style.setName((String) value);
	}

	/**
	 * handles built-in style type.
	 */
	private void handleBuiltIn(Object value) {
		// Only the base name of the value is recorded as the built-in identifier.
		style.setBuiltIn(ExportUtil.baseName(
				(String) value));
	}

	/**
	 * handles quick format
	 */
	private void handleQuickFormat(Object value) {
		// Only "on" marks the style as quick format; any other value leaves it unchanged.
		if(((String) value).equals("on")) {
			style.setQuickFormat();
		}
	}

	/**
	 * returns RTF style result of this conversion.
	 */
	public RtfStyle getStyle() {
		return style;
	}
}
