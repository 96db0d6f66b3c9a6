package com.tf.write.export.rtf;

import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.docarea.BorderGroup;
import com.tf.write.model.BorderSpec;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.Style;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.XML$Tag;

/**
 * Helpers of the RTF converters.
 */
public final class RtfUtil {
	/** RTF width types (\trftsWidth...) by model Measure type: nil none, percent, twips, auto. */
	private static final int[] WIDTH_TYPES = { 0, 2, 3, 1 };
	/** Border words by BorderSpec style. */
	private static final String[] BORDER_STYLES = { "brdrnone", "brdrs", "brdrth", "brdrdb", "brdrdot", "brdrdash" };
	/** The words of a style that belong to the style sheet only. */
	private static final String[] STYLE_ONLY_WORDS = { "sbasedon", "snext", "ssemihidden" };

	private RtfUtil() {
	}

	/** Sets the flag word when the value is true, removes it when false. */
	public static void setFlagValue(PropertyList list, boolean value, String word) {
		if (value)
			list.setFlag(word);
		else
			list.remove(word);
	}

	/** Writes the word with 1 for true, 0 for false. */
	public static void setBooleanValue(PropertyList list, boolean value, String word) {
		list.setInt(word, value ? 1 : 0);
	}

	/** Returns the number of the style in the writer's style sheet, or -1. */
	public static int getStyleIndex(Style style, RtfWriter writer) {
		// A style whose name is not in the sheet gives -1.
		return writer.getStyleSheet().indexOf((String) style.get(XML$Tag.NAME));
	}

	/** Writes the RTF width type of a model Measure type under the word. */
	public static void setWidthType(PropertyList list, String word, int modelType) {
		// modelType must be 0 to 3. Type 2 writes 3, and type 3 writes 1.
		list.setInt(word, WIDTH_TYPES[modelType]);
	}

	/** Returns the words of a border: its style, its width in twips, its spacing and colour. */
	public static BorderGroup createBorder(BorderSpec border, RtfWriter writer) {
		BorderGroup group = new BorderGroup(writer.getTarget());
		PropertyList words = group.getProperties();
		words.setFlag(BORDER_STYLES[border.style]);
		// Integer arithmetic: a width of 8 gives 20, and 3 gives 7, since 7.5 is truncated.
		words.setInt("brdrw", border.width * 5 / 2);
		if (border.spacing > 0)
			words.setInt("brsp", border.spacing * 20);
		if (border.color != null)
			words.setInt("brdrcf", writer.getColorTable().indexOf(border.color.getRGB()));
		return group;
	}

	/**
	 * Applies the style the map refers to (StyleProperty.STYLE): writes its number under the word
	 * ("s" for a paragraph, "cs" for a run) and repeats its formatting words, which a reader does
	 * not take from the style sheet.
	 */
	public static void applyStyle(PropertyMap map, String word, PropertyList list, RtfWriter writer) {
		Style style = (Style) map.get(StyleProperty.STYLE);
		int index = style == null ? -1 : getStyleIndex(style, writer);
		// A map with no style, or a style missing from the sheet, writes no number and no words.
		if (index == -1)
			return;
		list.setInt(word, index);
		// The words are copied from the sheet entry; the sheet-only words are then stripped from
		// the copy.
		list.addAll(writer.getStyleSheet().getStyle(index).getProperties());
		for (int i = 0; i < STYLE_ONLY_WORDS.length; i++)
			list.remove(STYLE_ONLY_WORDS[i]);
	}
}
