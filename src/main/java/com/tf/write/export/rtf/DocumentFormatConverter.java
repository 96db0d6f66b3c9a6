/*
 * Copies document-wide formatting settings from a model property map into the RTF document
 * settings: tab width, hyphenation, character spacing, view and zoom, page layout, drawing grid,
 * character grid, note numbering and charset. applyProperty matches each key by identity against
 * style constants and passes the value to a small setter. The setter casts the value to Integer,
 * Boolean or a model object and writes a control word into the shared propertyList.
 * initFormatOptions binds that list to the settings and turns four flags on first; convert always
 * reseeds them, while convertProperties reseeds only after reset has cleared the list.
 */
package com.tf.write.export.rtf;

import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.header.FarEastCharsProperty;
import com.tf.write.export.rtf.rtflib.header.LineCharsProperty;
import com.tf.write.model.CharacterGridInfo;
import com.tf.write.model.Element;
import com.tf.write.model.NoteNumbering;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.StyleProperty;
import com.tf.writefilter.xmlmodel.w.LanguageCodes;

import java.util.Enumeration;

public class DocumentFormatConverter extends AbstractConverter {
	public DocumentFormatConverter(final RtfWriter writer) {
		super(writer);
	}

	/**
	 * Rebinds propertyList to the settings list and turns on ftnbj, formshade, nojkernpunct and
	 * hyphcaps. It runs before any key is applied, so a map entry for formshade, nojkernpunct or
	 * hyphcaps decides the final state; without an entry the flag stays on.
	 */
	private void initFormatOptions() {
		propertyList = writer.getRtfDocument().getSettings().getProperties();

		propertyList.setFlag("ftnbj");
		propertyList.setFlag("formshade");
		propertyList.setFlag("nojkernpunct");
		propertyList.setFlag("hyphcaps");
	}

	@Override
	public RtfBlock convert(final Element section) {
		// Reseeds on every call, so the four default flags are switched back on before this
		// section's properties are applied, even if an earlier pass turned them off.
		initFormatOptions();
		convertProperties(section.getProperties());
		return null;
	}

	@Override
	public PropertyList convertProperties(final PropertyMap pm) {
		// Covers callers that reach convertProperties directly, either first or after reset, so
		// setters never write into a null list.
		if (propertyList == null) {
			initFormatOptions();
		}

		Log.info("begin document formatting properties convert.");
		// Keys are visited in enumeration order. Order matters for ksulang, which both
		// character-grid setters write, so the one visited last decides it.
		final Enumeration enu = pm.keys();
		while (enu.hasMoreElements()) {
			final Object key = enu.nextElement();
			final Object value = pm.get(key);

			final boolean applied = applyProperty(key, value);
			if (Log.enabled) {
				if (applied)
					Log.debug(key.toString() + " - " + value.toString());
				else
					Log.debug(key.toString() + " - " + value.toString() + " ------------------------------ unhandled.");
			}
		}
		return propertyList;
	}

	@Override
	public boolean applyProperty(final Object key, final Object value) {
		// An unknown key changes nothing and returns false, which convertProperties logs as
		// unhandled.
		boolean applied = true;

		// Keys are compared with ==, so only the StyleProperty constants themselves match.
		if (key == StyleProperty.DEFAULT_TAB) {
			setDefaultTab(value);
		} else if (key == StyleProperty.HYPHEN_HOT_ZONE) {
			setHyphenationZone(value);
		} else if (key == StyleProperty.HYPHEN_CONSECUTIVE) {
			setConsecutiveHyphens(value);
		} else if (key == StyleProperty.HYPHEN_CAPS) {
			setHyphenCaps(value);
		} else if (key == StyleProperty.HYPHEN_AUTO) {
			setHyphenAuto(value);
		} else if (key == StyleProperty.CHARACTER_SPACING) {
			setCharacterSpacing(value);
		} else if (key == StyleProperty.VIEW_KIND) {
			setViewKind(value);
		} else if (key == StyleProperty.VIEW_SCALE) {
			setViewScale(value);
		} else if (key == StyleProperty.ZOOM_KIND) {
			setZoomKind(value);
		} else if (key == StyleProperty.FACING_PAGES) {
			setFacingPages(value);
		} else if (key == StyleProperty.GUTTER_AT_TOP) {
			setGutterAtTop(value);
		} else if (key == StyleProperty.MIRROR_MARGINS) {
			setMirrorMargins(value);
		} else if (key == StyleProperty.TWO_ON_ONE) {
			setTwoOnOne(value);
		} else if (key == StyleProperty.BOOK_FOLD) {
			setBookFold(value);
		} else if (key == StyleProperty.BOOK_FOLD_REVERSE) {
			setBookFoldReverse(value);
		} else if (key == StyleProperty.BOOK_FOLD_SHEETS) {
			setBookFoldSheets(value);
		} else if (key == StyleProperty.PAGE_BORDER_HEADER) {
			setPageBorderHeader(value);
		} else if (key == StyleProperty.PAGE_BORDER_FOOTER) {
			setPageBorderFooter(value);
		} else if (key == StyleProperty.DRAWING_GRID_MARGIN) {
			setDrawingGridMargin(value);
		} else if (key == StyleProperty.DRAWING_H_SPACE) {
			setDrawingHSpace(value);
		} else if (key == StyleProperty.DRAWING_V_SPACE) {
			setDrawingVSpace(value);
		} else if (key == StyleProperty.DRAWING_H_SHOW) {
			setDrawingHShow(value);
		} else if (key == StyleProperty.DRAWING_V_SHOW) {
			setDrawingVShow(value);
		} else if (key == StyleProperty.DRAWING_H_ORIGIN) {
			setDrawingHOrigin(value);
		} else if (key == StyleProperty.DRAWING_V_ORIGIN) {
			setDrawingVOrigin(value);
		} else if (key == StyleProperty.FAR_EAST_CHARS) {
			setFarEastChars(value);
		} else if (key == StyleProperty.LINE_CHARS) {
			setLineChars(value);
		} else if (key == StyleProperty.CHARSET_NAME) {
			setCharsetName(value);
		} else if (key == StyleProperty.NOTE_NUMBERING) {
			setNoteNumbering(value);
		} else if (key == StyleProperty.VIEW_NO_BOUND) {
			setViewNoBound(value);
		} else if (key == StyleProperty.FORM_SHADE) {
			setFormShade(value);
		} else if (key == StyleProperty.NO_JKERN_PUNCT) {
			setNoJKernPunct(value);
		} else if (key == StyleProperty.FRAC_WIDTH) {
			setFracWidth(value);
		} else
			applied = false;

		return applied;
	}

	@Override
	public void reset() {
		// Clearing the list makes the next direct convertProperties call rebind it and reseed the
		// defaults.
		propertyList = null;
	}

	private void setDefaultTab(final Object value) {
		// Integer-valued settings require an Integer: any other type throws ClassCastException and
		// null throws NullPointerException on unboxing. The number is written unchanged, with no
		// range check.
		final int defaultTab = ((Integer) value).intValue();
		
		propertyList.setInt("deftab", defaultTab);
	}

	private void setHyphenationZone(final Object value) {
		final int hotZone = ((Integer) value).intValue();
		
		propertyList.setInt("hyphhotz", hotZone);
	}

	private void setConsecutiveHyphens(final Object value) {
		final int hyphens = ((Integer)value).intValue();
		
		propertyList.setInt("hyphconsec", hyphens);
	}

	private void setHyphenCaps(final Object value) {
		RtfUtil.setFlagValue(propertyList, ((Boolean)value).booleanValue(), "hyphcaps");
	}

	private void setHyphenAuto(final Object value) {
		RtfUtil.setFlagValue(propertyList, ((Boolean)value).booleanValue(), "hyphauto");
	}

	private void setCharacterSpacing(final Object value) {
		// Both flags are removed first, so at most one of them remains. Mode 0 sets jexpand, and
		// modes 1 and 2 both set jcompress; for example, mode 2 ends with only jcompress. Any
		// other mode, such as 3, leaves neither flag set and logs a warning.
		propertyList.remove("jexpand");
		propertyList.remove("jcompress");

		final int mode = ((Integer) value).intValue();
		if (mode == 0) {
			propertyList.setFlag("jexpand");
		} else if (mode == 1 || mode == 2) {
			propertyList.setFlag("jcompress");
		} else {
			if (Log.enabled)
				Log.warn("invalid character spacing control : " + mode);
		}
	}

	private void setViewKind(final Object value) {
		final int kind = ((Integer) value).intValue();
		// Only 0 to 5 are written, each as the same number. A value outside that range, such as 7,
		// writes nothing and leaves any earlier viewkind in place.
		switch (kind) {
		case 0:
			propertyList.setInt("viewkind", 0);
			break;
		case 1:
			propertyList.setInt("viewkind", 1);
			break;
		case 2:
			propertyList.setInt("viewkind", 2);
			break;
		case 3:
			propertyList.setInt("viewkind", 3);
			break;
		case 4:
			propertyList.setInt("viewkind", 4);
			break;
		case 5:
			propertyList.setInt("viewkind", 5);
			break;
		default:
			if (Log.enabled) {
				Log.warn("invalid view kind value : " + kind);
			}
			break;
		}
	}

	private void setViewScale(final Object value) {
		propertyList.setInt("viewscale", ((Integer) value).intValue());
	}

	private void setZoomKind(final Object value) {
		final int kind = ((Integer) value).intValue();
		// Same pattern with the range 0 to 3 for viewzk; 4 or any negative value writes nothing
		// and only warns.
		switch (kind) {
		case 0:
			propertyList.setInt("viewzk", 0);
			break;
		case 1:
			propertyList.setInt("viewzk", 1);
			break;
		case 2:
			propertyList.setInt("viewzk", 2);
			break;
		case 3:
			propertyList.setInt("viewzk", 3);
			break;
		default:
			if (Log.enabled)
				Log.warn("invalid zoom kind value : " + kind);
			break;
		}
	}

	private void setFacingPages(final Object value) {
		RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "facingp");
	}

	private void setGutterAtTop(final Object value) {
		RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "gutterprl");
	}

	private void setMirrorMargins(final Object value) {
		RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "margmirror");
	}

	private void setTwoOnOne(final Object value) {
		RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "twoonone");
	}

	private void setBookFold(final Object value) {
		RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "bookfold");
	}

	private void setBookFoldReverse(final Object value) {
		RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "bookfoldrev");
	}

	private void setBookFoldSheets(final Object value) {
		propertyList.setInt("bookfoldsheets", ((Integer) value).intValue());
	}

	private void setPageBorderHeader(final Object value) {
		RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "pgbrdrhead");
	}

	private void setPageBorderFooter(final Object value) {
		RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "pgbrdrfoot");
	}

	private void setDrawingGridMargin(final Object value) {
		// Inverted: true passes false for dgmargin and false passes true. Unlike formshade, this
		// flag is not seeded by initFormatOptions.
		RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "dgmargin");
	}

	private void setDrawingHSpace(final Object value) {
		propertyList.setInt("dghspace", ((Integer) value).intValue());
	}

	private void setDrawingVSpace(final Object value) {
		propertyList.setInt("dgvspace", ((Integer) value).intValue());
	}

	private void setDrawingHShow(final Object value) {
		propertyList.setInt("dghshow", ((Integer) value).intValue());
	}

	private void setDrawingVShow(final Object value) {
		propertyList.setInt("dgvshow", ((Integer) value).intValue());
	}

	private void setDrawingHOrigin(final Object value) {
		propertyList.setInt("dghorigin", ((Integer) value).intValue());
	}

	private void setDrawingVOrigin(final Object value) {
		propertyList.setInt("dgvorigin", ((Integer) value).intValue());
	}

	private void setLineChars(final Object value) {
		// The value must be a CharacterGridInfo. lchars gets a property object built from the
		// writer's target and the line character count. ksulang is written through a fresh lookup
		// of the settings properties rather than through propertyList.
		final CharacterGridInfo cGrid = (CharacterGridInfo) value;
		propertyList.setObject("lchars", new LineCharsProperty(writer.getTarget(), cGrid.getLineCharacters()));
		writer.getRtfDocument().getSettings().getProperties().setInt("ksulang", LanguageCodes.toRtfLanguage(cGrid.getLanguageCode()));
	}

	private void setFarEastChars(final Object value) {
		final CharacterGridInfo cGrid = (CharacterGridInfo) value;
		// Mirrors setLineChars with the far-east character count under fchars. It writes ksulang
		// too, so when both grid keys are present the later one in the map's order wins.
		propertyList.setObject("fchars", new FarEastCharsProperty(writer.getTarget(), cGrid.getFarEastCharacters()));
		writer.getRtfDocument().getSettings().getProperties().setInt("ksulang",
				LanguageCodes.toRtfLanguage(cGrid.getLanguageCode()));
	}

	/**
	 * formshade is seeded on by initFormatOptions, so only a true value changes its final state.
	 */
	private void setFormShade(final Object value) {
		// 이게 true 이면 그림자를 꺼버린다.
		RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "formshade");
	}

	/**
	 * nojkernpunct is also seeded on and is inverted the same way: true passes false, false passes
	 * true.
	 */
	private void setNoJKernPunct(final Object value) {
		RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "nojkernpunct");
	}

	private void setFracWidth(final Object value) {
		RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "fracwidth");
	}

	private void setCharsetName(final Object value) {
		// Writes to the settings' charset table instead of propertyList.
		writer.getRtfDocument().getSettings().getCharsetTable().setName((String)value);
	}

	private void setNoteNumbering(final Object value) {
		// Endnote kind 0 adds aendnotes and kind 1 adds aenddoc; any other kind adds neither.
		// aftnstart is always written. Restart kind 0 adds aftnrstcont and kind 1 adds
		// aftnrestart. This method only adds flags and never removes them.
		final NoteNumbering noteNumber = (NoteNumbering) value;
		switch (noteNumber.getEndnoteKind()) {
		case 0:
			propertyList.setFlag("aendnotes");
			break;
		case 1:
			propertyList.setFlag("aenddoc");
			break;
		default:
			break;
		}
		propertyList.setInt("aftnstart", noteNumber.getStartNumber());
		switch (noteNumber.getRestartKind()) {
		case 0:
			propertyList.setFlag("aftnrstcont");
			break;
		case 1:
			propertyList.setFlag("aftnrestart");
			break;
		default:
			break;
		}
	}

	private void setViewNoBound(final Object value) {
		RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "viewnobound");
	}
}
