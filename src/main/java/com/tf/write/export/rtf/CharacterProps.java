package com.tf.write.export.rtf;

import com.tf.write.export.ExportUtil;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.docarea.TextRun;
import com.tf.write.export.rtf.rtflib.header.FontTable;
import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.StyleProperty;

import java.awt.Color;
import java.util.Enumeration;

/**
 * Converts run properties into character words (\b\i\fs24\cf1...), for a run of the text or,
 * through StyleConverter, for a style.
 */
public class CharacterProps extends AbstractConverter {
	private static final String[] VERTICAL_ALIGNMENTS = { "nosupersub", "super", "sub" };
	private static final String[] EMPHASIS_MARKS = { "accnone", "accdot", "acccomma", "acccircle", "accunderdot" };

	public CharacterProps(RtfWriter writer, PropertyList list) {
		super(writer, list);
	}

	/**
	 * Returns the run's words and its text (run type 0), a \tab (3) or a \line (4 to 6); null for
	 * an empty text and for the other run types (paragraph marks, shapes).
	 */
	@Override
	public RtfBlock convert(Element run) {
		int type = StyleProperty.getRunType(run.getProperties());
		String text = writer.getText(run);
		// Type 0 is kept only with some text. Otherwise only 3 (tab) and 4 to 6 (line) are kept. A
		// type 5 run with empty text still gives a \line.
		if (type == 0 ? text.length() == 0 : type != 3 && (type < 4 || type > 6))
			return null;
		TextRun textRun = new TextRun(writer.getTarget());
		// Each run gets a new TextRun, so its words start empty. reset() drops the list again
		// after the run.
		propertyList = textRun.getProperties();
		convertProperties(run.getProperties());
		if (type == 0)
			textRun.addText(text);
		else
			propertyList.setFlag(type == 3 ? "tab" : "line");
		return textRun;
	}

	/** Writes the run's character style (\csN and its words), then its own properties. */
	@Override
	public PropertyList convertProperties(PropertyMap map) {
		// The style's words go in before the loop, so the run's own properties are applied after
		// them.
		RtfUtil.applyStyle(map, "cs", propertyList, writer);
		Enumeration keys = map.keys();
		while (keys.hasMoreElements()) {
			Object key = keys.nextElement();
			applyProperty(key, map.get(key));
		}
		return propertyList;
	}

	@Override
	public boolean applyProperty(Object key, Object value) {
		if (key == StyleProperty.ASCII_FONT) {
			FontTable fonts = writer.getRtfDocument().getHeaderArea().getFontTable();
			// font 0, the default (\deff0), is the font of the runs that name none
			fonts.indexOf(StyleProperty.getFontFamily(new PropertyMap()));
			propertyList.setInt("f", fonts.indexOf((String) value));
		} else if (key == StyleProperty.FONT_SIZE)
			propertyList.setInt("fs", ExportUtil.toInt(value));
		else if (key == StyleProperty.BOLD)
			setSwitch("b", value);
		else if (key == StyleProperty.ITALIC)
			setSwitch("i", value);
		else if (key == StyleProperty.UNDERLINE)
			propertyList.setFlag(ExportUtil.toBoolean(value) ? "ul" : "ulnone");
		else if (key == StyleProperty.STRIKE)
			setSwitch("strike", value);
		else if (key == StyleProperty.DOUBLE_STRIKE)
			propertyList.setInt("striked", ExportUtil.toBoolean(value) ? 1 : 0);
		else if (key == StyleProperty.HIDDEN)
			setSwitch("v", value);
		else if (key == StyleProperty.CAPS)
			setSwitch("caps", value);
		else if (key == StyleProperty.VERTICAL_ALIGN)
			propertyList.setFlag(VERTICAL_ALIGNMENTS[ExportUtil.toInt(value)]);
		else if (key == StyleProperty.EMPHASIS_MARK)
			propertyList.setFlag(EMPHASIS_MARKS[ExportUtil.toInt(value)]);
		else if (key == StyleProperty.COLOR)
			propertyList.setInt("cf", writer.getColorTable().indexOf(((Color) value).getRGB()));
		else
			return false;
		return true;
	}

	@Override
	public void reset() {
		// The list belongs to the run just converted; clearing it keeps the next run from writing
		// into it.
		propertyList = null;
	}

	public PropertyList getCharacterProps() {
		return propertyList;
	}

	/** Writes \word for true and \word0 for false. */
	private void setSwitch(String word, Object value) {
		// \word0 turns the switch off explicitly, which matters when the style has already set it.
		if (ExportUtil.toBoolean(value))
			propertyList.setFlag(word);
		else
			propertyList.setInt(word, 0);
	}
}
