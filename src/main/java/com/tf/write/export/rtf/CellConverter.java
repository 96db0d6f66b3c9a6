/*
 * Turns a table cell element into an RTF cell on the current row and translates the cell's
 * properties into RTF cell control words. convert takes the row from the writer's container stack
 * and adds a cell. It then runs convertProperties, which sends each key through applyProperty to a
 * handler and merges the gathered cellProps into the cell's own propertyList. After that,
 * handleCellx computes the cell's right edge from the table column widths, and table-level borders
 * are applied when the row carries brdrtbl. When this converter is built with a shared list and
 * driven only through applyProperty, no cell exists and handlers write into that shared list.
 */
package com.tf.write.export.rtf;

import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.Measure;
import com.tf.write.model.Shading;
import com.tf.write.model.BorderSpec;
import com.tf.write.export.ExportThrowable;
import com.tf.write.export.ExportUtil;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.docarea.BorderGroup;
import com.tf.write.export.rtf.rtflib.docarea.TableCell;
import com.tf.write.export.rtf.rtflib.docarea.TableRow;
import com.tf.write.export.rtf.rtflib.header.ColorTable;

import java.util.Enumeration;

/**
 Cell converter.

 */

public class CellConverter extends AbstractConverter {
	/**
	 * row and cell are set only by convert; handleGridSpan and handleCellx both depend on them.
	 */
	private TableRow row;
	private TableCell cell;

	/**
	 * Collects handler output until convertProperties merges it into propertyList; when
	 * applyProperty runs without a prior convertProperties, it aliases propertyList itself.
	 */
	private PropertyList cellProps;

	public CellConverter(RtfWriter writer) {
		super(writer);
	}

	public CellConverter(RtfWriter writer, PropertyList props) {
		super(writer, props);
	}

	/**
	 * Read by StyleConverter after its key loop to merge table-cell settings into a style's
	 * property list.
	 */
	public PropertyList getCellProps() {
		return cellProps;
	}

	@Override
	public RtfBlock convert(Element cellElement) throws ExportThrowable {
		// run type 7인 cell은 여기서 변환하지 않는다.
		Object runType = cellElement.getProperties().get("runtype");
		// Cells with runtype 7 get no RTF cell: the writer skips the element and null is returned.
		if (runType != null && ExportUtil.toInt(runType) == 7) {
			writer.skipElement();
			return null;
		}
		
		try {
			// Both the cast and addCell sit in the try, so a non-row container surfaces as an
			// ExportThrowable rather than a ClassCastException.
			row = (TableRow) writer.getCurrentContainer();

			cell = row.addCell();
			// From here on, propertyList is the new cell's own list, and a fresh cellProps keeps
			// the previous cell's values out of this one.
			propertyList = cell.getProperties();
			cellProps = new PropertyList();

		} catch(ClassCastException ex) {
			throw new ExportThrowable("container stack top이 table row가 아니므로 cell을 추가할 수 없습니다.");
		}

		// Must come before handleCellx, because the grid span set here decides how many column
		// widths are added to cellx.
		convertProperties(cellElement.getProperties());

		// cellx
		handleCellx(cellElement);

		// Runs after the merge, so the shared table border is the last value set for the four
		// clbrdr keys.
		if (row.getProperties().contains("brdrtbl")) {
			applyTableBorders();
		}

		return cell;
	}

	/**
	 * Invokes the conversion of cell property
	 */
	@Override
	public PropertyList convertProperties(PropertyMap propertyMap) {
		// Lazy creation covers calls that bypass convert, such as a fresh instance or one after
		// reset.
		if(propertyList == null) {
			propertyList = new PropertyList();
			cellProps = new PropertyList();
		} else if(cellProps == null) {
			cellProps = new PropertyList();
		}

		if(Log.enabled) {
			Log.debug("begin table cell property convert.");
		}

		Object key;
		Object value;
		Enumeration keyEnum = propertyMap.keys();

		while(keyEnum.hasMoreElements()) {
			key = keyEnum.nextElement();
			value = propertyMap.get(key);

			// Returns false for keys this class does not know, so they are only logged as
			// unhandled.
			if (applyProperty(key, value)) {
				Log.debug(key.toString() + " - " + value.toString());
			} else {
				Log.debug(key.toString() + " - " + value.toString() + "------------------------------ unhandled.");
			}
		}

		// Handler results go to cellProps first and are copied into propertyList only once, after
		// all keys are processed.
		propertyList.addAll(cellProps);

		return propertyList;
	}

	/**
	 * Invokes converters
	 */
	@Override
	public boolean applyProperty(Object key, Object value) {
		// applyProperty can be called on its own, as StyleConverter does, so it creates what it
		// needs itself.
		if(propertyList == null) {
			propertyList = new PropertyList();
		}

		if(cellProps == null) {
			// With no separate cellProps, handlers write straight into the shared list, and
			// getCellProps returns that same list.
			cellProps = propertyList;
		}

		boolean processed = true;

		// Keys are matched by identity, so the key must be the StyleProperty constant object
		// itself, not an equal copy.
		if(key == StyleProperty.CELL_WIDTH) {
			handleWidth(value);

		} else if(key == StyleProperty.VERTICAL_MERGE) {
			handleVerticalMerge(value);

		} else if(key == StyleProperty.CELL_FIT_TEXT) {
			handleFitText(value);

		} else if(key == StyleProperty.CELL_NO_WRAP) {
			handleNoWrap(value);

		} else if(key == StyleProperty.CELL_VERTICAL_ALIGN) {
			handleVerticalAlign(value);

		} else if(key == StyleProperty.CELL_TEXT_DIRECTION) {
			handleTextDirection(value);

		} else if(key == StyleProperty.CELL_BORDER_TOP) {
			handleTopBorder(value);

		} else if(key == StyleProperty.CELL_BORDER_LEFT) {
			handleLeftBorder(value);

		} else if(key == StyleProperty.CELL_BORDER_BOTTOM) {
			handleBottomBorder(value);

		} else if(key == StyleProperty.CELL_BORDER_RIGHT) {
			handleRightBorder(value);

		} else if(key == StyleProperty.CELL_BORDER_TR2BL) {
			handleDiagonalUpBorder(value);

		} else if(key == StyleProperty.CELL_BORDER_TL2BR) {
			handleDiagonalDownBorder(value);

		} else if(key == StyleProperty.CELL_MARGIN_LEFT) {
			handleLeftPadding(value);

		} else if(key == StyleProperty.CELL_MARGIN_TOP) {
			handleTopPadding(value);

		} else if(key == StyleProperty.CELL_MARGIN_BOTTOM) {
			handleBottomPadding(value);

		} else if(key == StyleProperty.CELL_MARGIN_RIGHT) {
			handleRightPadding(value);

		} else if(key == StyleProperty.CELL_SHADING) {
			handleShading( value);

		} else if(key == StyleProperty.GRID_SPAN) {
			handleGridSpan(value);

		} else {
			processed = false;
		}

		return processed;
	}

	/**
	 * Initializes ivars
	 */
	@Override
	public void reset() {
		// row is not cleared; the next convert replaces it.
		cell = null;
		propertyList = null;
		cellProps = null;
	}

	@Override
	public void prepare() {}

	/**
	 * handles preferred cell width and its type.
	 */
	private void handleWidth(Object value) {
		// The width value and its unit type are stored as a pair under clwWidth and clftsWidth.
		Measure measure = (Measure) value;
		cellProps.setInt("clwWidth", measure.getValue());
		RtfUtil.setWidthType(cellProps, "clftsWidth", measure.getType());
	}

	/**
	 * handles vertical merge state.
	 */
	private void handleVerticalMerge(Object value) {
		// -1 adds nothing, 0 sets clvmrg, 1 sets clvmgf, and any other value only logs a warning.
		int vertMergedType = ExportUtil.toInt(value);

		switch(vertMergedType) {
		case -1:
			break;
		case 0:
			cellProps.setFlag("clvmrg");
			break;
		case 1:
			cellProps.setFlag("clvmgf");
			break;
		default:
			if(Log.enabled) {
				Log.warn("invalid table cell vertical merge : " + vertMergedType);
			}
		}
	}

	/**
	 * handles fit text state.
	 */
	private void handleFitText(Object value) {
		RtfUtil.setFlagValue(cellProps, ((Boolean) value).booleanValue(), "clFitText");
	}

	/**
	 * handles no wrap state.
	 */
	private void handleNoWrap(Object value) {
		RtfUtil.setFlagValue(cellProps, ((Boolean) value).booleanValue(), "clNoWrap");
	}

	/**
	 * handles vertical alignment.
	 */
	private void handleVerticalAlign(Object value) {

		// The other alignment flags are removed from propertyList so that at most one remains
		// after cellProps is merged.
		propertyList.remove("clvertalt");
		propertyList.remove("clvertalc");
		propertyList.remove("clvertalb");
		int ivalign = ExportUtil.toInt(value);

		// Only 0, 1 and 2 map to a flag; 3 has no RTF equivalent here and, like unknown values,
		// only logs a warning.
		switch(ivalign) {
		case 0:
			cellProps.setFlag("clvertalt");
			break;
		case 1:
			cellProps.setFlag("clvertalc");
			break;
		case 2:
			cellProps.setFlag("clvertalb");
			break;
		case 3:
			if(Log.enabled) {
				Log.warn("invalid table cell vertical alignment in rtf : " + ivalign);
			}
			break;
		default:
			if(Log.enabled) {
				Log.warn("invalid table cell vertical alignment : " + ivalign);
			}
		}
	}

	/**
	 * handles text direction
	 */
	private void handleTextDirection(Object value) {
		// All five direction flags are cleared first; values 0 to 4 then set exactly one of them.
		propertyList.remove("cltxlrtb");
		propertyList.remove("cltxtbrl");
		propertyList.remove("cltxbtlr");
		propertyList.remove("cltxlrtbv");
		propertyList.remove("cltxtbrlv");

		int textDirection = ExportUtil.toInt(value);
		switch (textDirection) {
		case 0:
			cellProps.setFlag("cltxlrtb");
			break;
		case 1:
			cellProps.setFlag("cltxtbrl");
			break;
		case 2:
			cellProps.setFlag("cltxbtlr");
			break;
		case 3:
			cellProps.setFlag("cltxlrtbv");
			break;
		case 4:
			cellProps.setFlag("cltxtbrlv");
			break;
		default:
			if(Log.enabled) {
				Log.warn("invalid table cell text flow : " + textDirection);
			}
		}
	}

	/**
	 * handles top border
	 */
	private void handleTopBorder(Object value) {
		// Each side's BorderSpec becomes an RTF border object built with the writer and stored
		// under that side's cl key.
		cellProps.setObject("clbrdrt", RtfUtil.createBorder(
				(BorderSpec) value, writer));
	}

	/**
	 * handles left border
	 */
	private void handleLeftBorder(Object value) {
		cellProps.setObject("clbrdrl",  RtfUtil.createBorder(
				(BorderSpec) value, writer));
	}

	/**
	 * handles bottom border
	 */
	private void handleBottomBorder(Object value) {
		cellProps.setObject("clbrdrb",  RtfUtil.createBorder(
				(BorderSpec) value, writer));
	}

	/**
	 * handles right border
	 */
	private void handleRightBorder(Object value) {
		cellProps.setObject("clbrdrr",  RtfUtil.createBorder(
				(BorderSpec) value, writer));
	}

	/**
	 * handles cell diagonal upward border
	 */
	private void handleDiagonalUpBorder(Object value) {
		// The top-right-to-bottom-left border maps to cldglu, and the top-left-to-bottom-right
		// border to cldgll.
		cellProps.setObject("cldglu", RtfUtil.createBorder(
				(BorderSpec) value, writer));
	}

	/**
	 * handles cell diagonal downward border
	 */
	private void handleDiagonalDownBorder(Object value) {
		cellProps.setObject("cldgll", RtfUtil.createBorder(
				(BorderSpec) value, writer));
	}

	/**
	 * handles left padding in cell
	 */
	private void handleLeftPadding(Object value) {
		// Each padding side stores its amount and its unit type under paired keys, here clpadl and
		// clpadfl.
		Measure measure = (Measure) value;
		cellProps.setInt("clpadl", measure.getValue());
		RtfUtil.setWidthType(cellProps, "clpadfl", measure.getType());
	}

	/**
	 * handles top padding in cell
	 */
	private void handleTopPadding(Object value) {
		Measure topPadding = (Measure) value;
		cellProps.setInt("clpadt", topPadding.getValue());
		RtfUtil.setWidthType(cellProps, "clpadft", topPadding.getType());
	}

	/**
	 * handles bottom padding in cell
	 */
	private void handleBottomPadding(Object o) {
		Measure bottomPadding = (Measure) o;
		cellProps.setInt("clpadb", bottomPadding.getValue());
		RtfUtil.setWidthType(cellProps, "clpadfb", bottomPadding.getType());
	}

	/**
	 * handles right padding in cell
	 */
	private void handleRightPadding(Object value) {
		Measure measure = (Measure) value;
		cellProps.setInt("clpadr", measure.getValue());
		RtfUtil.setWidthType(cellProps, "clpadfr", measure.getType());
	}

	/**
	 * The span stored on the cell is what handleCellx reads back to decide how many columns this
	 * cell covers.
	 */
	private void handleGridSpan(Object value) {
		// This requires an active cell, which only convert sets.
		cell.setGridSpan(ExportUtil.toInt(value));
	}

	/**
	 * handles cell shading
	 */
	private void handleShading(Object o) {
		Shading shading = (Shading)o;

		// Colors are written as indexes into the writer's color table; a missing color leaves its
		// key unset.
		ColorTable colorTable = writer.getColorTable();
		if(shading.foregroundColor != null)
			cellProps.setInt("clcfpat", colorTable.indexOf(
					shading.foregroundColor.getRGB()));
		if(shading.backgroundColor != null)
			cellProps.setInt("clcbpat", colorTable.indexOf(
					shading.backgroundColor.getRGB()));

		// Listed percentages 0 to 100 are written in hundredths of a percent (25 becomes 2500).
		// Values 101 to 112 set a named pattern flag plus its raw twin, 113 sets only clshdrawnil,
		// and any other value is still written times 100 but also logged.
		int shadeStyle = shading.pattern;
		switch(shadeStyle) {
		case 0:
		case 5:
		case 10:
		case 12:
		case 15:
		case 20:
		case 25:
		case 30:
		case 35:
		case 37:
		case 40:
		case 45:
		case 50:
		case 55:
		case 60:
		case 62:
		case 65:
		case 70:
		case 75:
		case 80:
		case 85:
		case 87:
		case 90:
		case 95:
		case 100:
			cellProps.setInt("clshdng", 100 * shadeStyle);
			cellProps.setInt("clshdngraw", 100 * shadeStyle);
			break;
		case 101:
			cellProps.setFlag("clbgdkhor");
			cellProps.setFlag("rawclbgdkhor");
			break;
		case 102:
			cellProps.setFlag("clbgdkvert");
			cellProps.setFlag("rawclbgdkvert");
			break;
		case 103:
			cellProps.setFlag("clbgdkfdiag");
			cellProps.setFlag("rawclbgdkfdiag");
			break;
		case 104:
			cellProps.setFlag("clbgdkbdiag");
			cellProps.setFlag("rawclbgdkbdiag");
			break;
		case 105:
			cellProps.setFlag("clbgdkcross");
			cellProps.setFlag("rawclbgdkcross");
			break;
		case 106:
			cellProps.setFlag("clbgdkdcross");
			cellProps.setFlag("rawclbgdkdcross");
			break;
		case 107:
			cellProps.setFlag("clbghoriz");
			cellProps.setFlag("rawclbghoriz");
			break;
		case 108:
			cellProps.setFlag("clbgvert");
			cellProps.setFlag("rawclbgvert");
			break;
		case 109:
			cellProps.setFlag("clbgfdiag");
			cellProps.setFlag("rawclbgfdiag");
			break;
		case 110:
			cellProps.setFlag("clbgbdiag");
			cellProps.setFlag("rawclbgbdiag");
			break;
		case 111:
			cellProps.setFlag("clbgcross");
			cellProps.setFlag("rawclbgcross");
			break;
		case 112:
			cellProps.setFlag("clbgdcross");
			cellProps.setFlag("rawclbgdcross");
			break;
		case 113:
			cellProps.setFlag("clshdrawnil");
			break;
		default:
			cellProps.setInt("clshdng", 100 * shadeStyle);
			cellProps.setInt("clshdngraw", 100 * shadeStyle);
			if(Log.enabled) {
				Log.warn("invalid shade style value : " + shadeStyle);
			}
		}
	}

	/**
	 * handles row positions.
	 */
	private void handleCellx(Element cellElement) {
		// The right edge equals the cell's starting x plus the widths of the columns it spans.
		Element rowElement = writer.getRowElement();

		// current cell의 start column offset
		int currColumn = row.getColumnOffset();
		int[] columnsWidths = row.getTable().getColumnWidths();
		int cellx = 0;

		// 앞선 region들의 column 개수를 더하면 현재 cell의 column offset이 나온다.
		for (int i = 0; i < rowElement.indexOf(cellElement); i++) {
			int width = ExportUtil.toInt(
					rowElement.getChild(i).getProperties().get(StyleProperty.GRID_SPAN));

			// 0이면 1로 변경 처리.
			if (width == 0) {
				width = 1;
			}

			currColumn += width;
		}

		// cell의 시작 x좌표를 구한다.
		if(row.getCellCount() == 1) {
			if(rowElement.getProperties().get(
					StyleProperty.TABLE_INDENT) != null) {
				cellx = ((Measure)rowElement.getProperties().
						get(StyleProperty.TABLE_INDENT)).getTwips();
			}
			if(row.getProperties().contains("trleft")) {
				cellx =
						((Integer) row.getProperties().getValue("trleft")).intValue();
			}

		} else {
			TableCell prevCell = row.getCell(row.getCellCount() - 2);
			Integer prevX = ((Integer) prevCell.getProperties().getValue(
					"cellx"));

			if(prevX == null) {
				if(Log.enabled) {
					Log.warn("이전 cell에 \\cellx 정보가 없다는 건 말도 안된다!!!!");
				}
			}

			cellx = prevX.intValue();
		}

		// 현재 cell이 차지하는 column들의 너비를 더한다.
		for (int i = 0; i < cell.getGridSpan(); i++) {
			cellx += columnsWidths[currColumn++];
		}

		// Stored on the cell's own list, so the next cell reads this value as its starting x.
		propertyList.setInt("cellx", cellx);
	}

	/**
	 * One BorderGroup flagged brdrtbl is shared by all four sides of the cell.
	 */
	private void applyTableBorders() {
		BorderGroup border = new BorderGroup(writer.getTarget());
		border.getProperties().setFlag("brdrtbl");

		propertyList.setObject("clbrdrt", border);
		propertyList.setObject("clbrdrl", border);
		propertyList.setObject("clbrdrb", border);
		propertyList.setObject("clbrdrr", border);
	}
}
