/*
 * Translates compatibility options from a model property map into on/off flags on the RTF
 * document's settings property list. Both convert and convertProperties end in applyProperty,
 * which is called once per map key and matches the key by identity against a fixed set of tag
 * constants, each bound to one flag name. Before the first pass the settings list is fetched and
 * sixteen flags are switched on by default. The keys for exactly those sixteen flags are applied
 * with their Boolean inverted, so a true model value turns a default flag off.
 */
package com.tf.write.export.rtf;

import com.tf.write.export.ExportThrowable;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.XML$Tag;

import java.util.Enumeration;

/**
 * Keeps no fields of its own; all writes go through the inherited propertyList, which
 * initCompatibilityOptions points at the document settings list.
 */
public class CompatibilityConverter extends AbstractConverter {

	public CompatibilityConverter(RtfWriter writer) {
		super(writer);
	}

	/**
	 * Accepts a starting property list; convertProperties seeds the default flags only while
	 * propertyList is null.
	 */
	public CompatibilityConverter(RtfWriter writer, PropertyList pl){
		super(writer, pl);
	}

	@Override
	public RtfBlock convert(Element element) throws ExportThrowable {
		// Only the element's properties are used, and the flags end up in the settings list, so
		// there is no block to hand back and null is returned.
		convertProperties(element.getProperties());
		return null;
	}
	
	@Override
	public PropertyList convertProperties(PropertyMap pm) {
		// Seeding runs only while propertyList is null, and reset does not clear it. On a reused
		// converter the defaults are therefore written once, and later passes only change the
		// flags whose keys appear in the map.
		if (propertyList == null) {
			initCompatibilityOptions();
		}

		Log.info("begin Compatibility convert.");
		// Keys are visited in the map's enumeration order; each handled key writes its own
		// distinct flag, so the order does not change the result.
		Enumeration enu = pm.keys();

		while (enu.hasMoreElements()) {
			Object key = enu.nextElement();
			Object value = pm.get(key);

			// The result only picks the debug message. An unknown key leaves the list untouched
			// and is logged as unhandled.
			boolean applied = applyProperty(key, value);
			if (Log.enabled) {
				if(applied)
					Log.debug(key.toString() + " - " + value.toString());
				else
					Log.debug(key.toString() + " - " + value.toString() + " ------------------------------ unhandled.");
			}
		}
		return propertyList;
	}
	
	@Override
	public boolean applyProperty(Object key, Object value) {
		// Starts true so that only the final else has to mark a key as not handled.
		boolean applied = true;
		
		// Keys are compared with ==, so only the tag constant instances themselves match, and an
		// equal but distinct key object falls through as unhandled. Each matched value is cast to
		// Boolean: another type throws ClassCastException, and null throws NullPointerException on
		// unboxing.
		if (key == XML$Tag.NO_SPACE_FOR_UL) {
			// Inverted because nospaceforul is seeded on: a true value passes false for the flag
			// and a false value passes true.
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "nospaceforul");
		} else if (key == XML$Tag.NO_LNHT_ADJ_TBL) {
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "nolnhtadjtbl");
		} else if (key == XML$Tag.ALN_TBL_IND) {
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "alntblind");
		} else if (key == XML$Tag.NO_TAB_IND) {
			// Branches without the ! pass the value straight through; their flags are not among
			// those seeded by initCompatibilityOptions.
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "notabind");
		} else if (key == XML$Tag.WRAP_TRSP) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "wraptrsp");
		} else if (key == XML$Tag.PR_COL_BL) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "prcolbl");
		} else if (key == XML$Tag.NO_EXTRA_SPR_LL) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "noextrasprl");
		} else if (key == XML$Tag.NO_COL_BAL) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "nocolbal");
		} else if (key == XML$Tag.CVMME) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "cvmme");
		} else if (key == XML$Tag.SPR_STS_P) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "sprstsp");
		} else if (key == XML$Tag.SPR_SSP_BF) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "sprsspbf");
		} else if (key == XML$Tag.OTBL_RUL) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "otblrul");
		} else if (key == XML$Tag.TRANS_MF) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "transmf");
		} else if (key == XML$Tag.SWP_BDR) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "swpbdr");
		} else if (key == XML$Tag.BRK_FRM) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "brkfrm");
		} else if (key == XML$Tag.SPR_SLN_SP) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "sprslnsp");
		} else if (key == XML$Tag.SUB_FONT_BY_SIZE) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "subfontbysize");
		} else if (key == XML$Tag.TRUNCATE_FONT_HEIGHT) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "truncatefontheight");
		} else if (key == XML$Tag.NO_LEAD) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "nolead");
		} else if (key == XML$Tag.TRUNC_EX) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "truncex");
		} else if (key == XML$Tag.BDB_FHDR) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "bdbfhdr");
		} else if (key == XML$Tag.DNT_BLNS_BDB) {
			// The inverted branches, this one and the others below that use !, are exactly the
			// flags seeded in initCompatibilityOptions. A flag added to one list needs the
			// matching change in the other.
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "dntblnsbdb");
		} else if (key == XML$Tag.EXP_SHRTN) {
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "expshrtn");
		} else if (key == XML$Tag.LYT_EXC_TTP) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "lytexcttp");
		} else if (key == XML$Tag.LYT_PRT_MET) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "lytprtmet");
		} else if (key == XML$Tag.MSM_CAP) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "msmcap");
		} else if (key == XML$Tag.NO_ULTRL_SPC) {
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "noultrlspc");
		} else if (key == XML$Tag.NO_XLAT_TO_YEN) {
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "noxlattoyen");
		} else if (key == XML$Tag.OLD_LINE_WRAP) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "oldlinewrap");
		} else if (key == XML$Tag.SPR_SBSP) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "sprsbsp");
		} else if (key == XML$Tag.SPR_STSM) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "sprstsm");
		} else if (key == XML$Tag.WPJST) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "wpjst");
		} else if (key == XML$Tag.WPSP) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "wpsp");
		} else if (key == XML$Tag.SPL_Y_TWNINE) {
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "splytwnine");
		} else if (key == XML$Tag.FTN_LY_TWNINE) {
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "ftnlytwnine");
		} else if (key == XML$Tag.HTM_AUT_SP) {
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "htmautsp");
		} else if (key == XML$Tag.USE_LTBALN) {
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "useltbaln");
		} else if (key == XML$Tag.LYT_CALC_TBL_WD) {
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "lytcalctblwd");
		} else if (key == XML$Tag.LYT_TBL_RTGR) {
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "lyttblrtgr");
		} else if (key == XML$Tag.OLD_AS) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "oldas");
		} else if (key == XML$Tag.LN_BRK_RULE) {
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "lnbrkrule");
		} else if (key == XML$Tag.BDR_RL_SW_SIX) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "bdrrlswsix");
		} else if (key == XML$Tag.APPLY_BRK_RULES) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "ApplyBrkRules");
		} else if (key == XML$Tag.SNAP_TO_GRID_IN_CELL) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "snaptogridincell");
		} else if (key == XML$Tag.WRP_PUNCT) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "wrppunct");
		} else if (key == XML$Tag.ASIAN_BRK_RULE) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "asianbrkrule");
		} else if (key == XML$Tag.NO_BRK_WRP_TBL) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "nobrkwrptbl");
		} else if (key == XML$Tag.ALLOW_FIELD_END_SEL) {
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "allowfieldendsel");
		} else if (key == XML$Tag.NEW_TBL_STY_RULS) {
			RtfUtil.setFlagValue(propertyList, !((Boolean) value).booleanValue(), "newtblstyruls");
		} else if (key == XML$Tag.NO_GROW_AUTOFIT) {
			RtfUtil.setFlagValue(propertyList, ((Boolean) value).booleanValue(), "nogrowautofit");
		} else
			applied = false;
		// False comes only from the final else, meaning no tag matched.
		return applied;
	}
	
	/**
	 * Nothing to clear: propertyList is kept, so a later pass writes into the same list without
	 * seeding it again.
	 */
	@Override
	public void reset() {
	}
	
	/**
	 * 문서 설정의 property list를 가져와 기본으로 켜 두는 호환성 flag들을 미리 넣어둔다.
	 */
	private void initCompatibilityOptions() {
		// From here on every flag write in this class goes to the list returned by the document
		// settings.
		propertyList = writer.getRtfDocument().getSettings().getProperties();

		// These sixteen default-on flags pair one for one with the inverted branches in
		// applyProperty. A map entry can switch one off; a flag with no entry in the map stays on.
		propertyList.setFlag("nospaceforul");
		propertyList.setFlag("nolnhtadjtbl");
		propertyList.setFlag("alntblind");
		propertyList.setFlag("dntblnsbdb");
		propertyList.setFlag("expshrtn");
		propertyList.setFlag("noultrlspc");
		propertyList.setFlag("noxlattoyen");
		propertyList.setFlag("splytwnine");
		propertyList.setFlag("ftnlytwnine");
		propertyList.setFlag("htmautsp");
		propertyList.setFlag("useltbaln");
		propertyList.setFlag("lytcalctblwd");
		propertyList.setFlag("lyttblrtgr");
		propertyList.setFlag("lnbrkrule");
		propertyList.setFlag("allowfieldendsel");
		propertyList.setFlag("newtblstyruls");
	}
}
