package com.tf.writefilter.xmlmodel.w;

/**
 * A table style: properties of the table, its rows and cells, and of the text in it.
 */
public class TableStyle extends StyleModel {
	public TableStyle() {
		// This passes StyleModel the style type. The setters below fill the slots that StyleModel
		// names.
		super("table");
	}

	public void setParagraphProperties(ParagraphProperties properties) {
		set(PARAGRAPH, properties);
	}

	public void setRunProperties(RunProperties properties) {
		set(RUN, properties);
	}

	public void setTableProperties(TableProperties properties) {
		set(TABLE, properties);
	}

	public void setRowProperties(TableRowProperties properties) {
		set(ROW, properties);
	}

	public void setCellProperties(TableCellProperties properties) {
		set(CELL, properties);
	}
}
