package com.tf.write.model;

/**
 * A tag of the document model. Each constant names one kind of element (its name is the element
 * name the exporters dispatch on) or one property key that is stored under a tag.
 * Tags are identity objects: two tags are equal only if they are the same constant.
 */
public class XML$Tag {
	/** The body: root element 0 of every document. */
	public static final XML$Tag BODY = new XML$Tag("w:body");
	/**
	 * The namespace prefix (w:, wx:, v:, aml:) is part of every name. Code comparing against
	 * getName() has to use the full prefixed string.
	 */
	public static final XML$Tag SECTION = new XML$Tag("wx:sect");
	public static final XML$Tag PARAGRAPH = new XML$Tag("w:p");
	/** A run: a leaf holding text, a tab, a break, a paragraph mark or a shape. */
	public static final XML$Tag TEXT = new XML$Tag("w:r");
	public static final XML$Tag TABLE = new XML$Tag("w:tbl");
	public static final XML$Tag ROW = new XML$Tag("w:tr");
	/**
	 * CELL and the compatibility key tc both carry the name "w:tc". They are still different
	 * objects, so they never compare equal, but anything keyed by getName() or toString() cannot
	 * tell them apart.
	 */
	public static final XML$Tag CELL = new XML$Tag("w:tc");
	public static final XML$Tag FOOTNOTE = new XML$Tag("w:footnote");
	public static final XML$Tag ENDNOTE = new XML$Tag("w:endnote");
	public static final XML$Tag HEADER = new XML$Tag("w:hdr");
	public static final XML$Tag FOOTER = new XML$Tag("w:ftr");
	public static final XML$Tag TEXTBOX = new XML$Tag("w:txbxContent");
	/** A drawing shape: it holds the run (run type 2) of one shape of a group or of a lone shape. */
	public static final XML$Tag SHAPE = new XML$Tag("v:shape");
	/** A bookmark or comment mark. */
	public static final XML$Tag ANNOTATION = new XML$Tag("aml:annotation");
	/** An element whose children are laid out in a frame of their own. */
	public static final XML$Tag WRAPPER = new XML$Tag("wx:wrapper");
	/** An element that only groups its children. */
	public static final XML$Tag PASS_THROUGH = new XML$Tag("wx:pass-through");

	// Keys of a style's map: its name (a String, put by the Style constructor), the name of the
	// style that follows it, and whether it is hidden from the style lists (a Boolean).
	public static final XML$Tag NAME = new XML$Tag("w:name");
	public static final XML$Tag NEXT = new XML$Tag("w:next");
	public static final XML$Tag SEMI_HIDDEN = new XML$Tag("w:semiHidden");

	// Compatibility options, Booleans under these keys in XMLDocument.getCompatibilityOptions().
	public static final XML$Tag NO_SPACE_FOR_UL = new XML$Tag("w:noSpaceForUl");
	/**
	 * These keys map to Booleans. An option that is absent from the map is a separate case from
	 * one stored as false.
	 */
	public static final XML$Tag NO_LNHT_ADJ_TBL = new XML$Tag("w:noLnhtAdjTbl");
	public static final XML$Tag ALN_TBL_IND = new XML$Tag("w:alnTblInd");
	public static final XML$Tag NO_TAB_IND = new XML$Tag("w:noTabInd");
	public static final XML$Tag WRAP_TRSP = new XML$Tag("w:wrapTrsp");
	public static final XML$Tag PR_COL_BL = new XML$Tag("w:prColBl");
	public static final XML$Tag NO_EXTRA_SPR_LL = new XML$Tag("w:noExtraSprLl");
	public static final XML$Tag NO_COL_BAL = new XML$Tag("w:noColBal");
	public static final XML$Tag CVMME = new XML$Tag("w:cvmme");
	public static final XML$Tag SPR_STS_P = new XML$Tag("w:sprStsP");
	public static final XML$Tag SPR_SSP_BF = new XML$Tag("w:sprSspBf");
	public static final XML$Tag OTBL_RUL = new XML$Tag("w:otblRul");
	public static final XML$Tag TRANS_MF = new XML$Tag("w:transMf");
	public static final XML$Tag SWP_BDR = new XML$Tag("w:swpBdr");
	public static final XML$Tag BRK_FRM = new XML$Tag("w:brkFrm");
	public static final XML$Tag SPR_SLN_SP = new XML$Tag("w:sprSlnSp");
	public static final XML$Tag SUB_FONT_BY_SIZE = new XML$Tag("w:subFontBySize");
	public static final XML$Tag TRUNCATE_FONT_HEIGHT = new XML$Tag("w:truncateFontHeight");
	public static final XML$Tag NO_LEAD = new XML$Tag("w:noLead");
	public static final XML$Tag TRUNC_EX = new XML$Tag("w:truncEx");
	public static final XML$Tag BDB_FHDR = new XML$Tag("w:bdbFhdr");
	public static final XML$Tag DNT_BLNS_BDB = new XML$Tag("w:dntBlnsBdb");
	public static final XML$Tag EXP_SHRTN = new XML$Tag("w:expShrtn");
	public static final XML$Tag LYT_EXC_TTP = new XML$Tag("w:lytExcTtp");
	public static final XML$Tag LYT_PRT_MET = new XML$Tag("w:lytPrtMet");
	public static final XML$Tag MSM_CAP = new XML$Tag("w:msmCap");
	public static final XML$Tag NO_ULTRL_SPC = new XML$Tag("w:noUltrlSpc");
	public static final XML$Tag NO_XLAT_TO_YEN = new XML$Tag("w:noXlatToYen");
	public static final XML$Tag OLD_LINE_WRAP = new XML$Tag("w:oldLineWrap");
	public static final XML$Tag SPR_SBSP = new XML$Tag("w:sprSbsp");
	public static final XML$Tag SPR_STSM = new XML$Tag("w:sprStsm");
	public static final XML$Tag WPJST = new XML$Tag("w:wpjst");
	public static final XML$Tag WPSP = new XML$Tag("w:wpsp");
	public static final XML$Tag SPL_Y_TWNINE = new XML$Tag("w:splYTwnine");
	public static final XML$Tag FTN_LY_TWNINE = new XML$Tag("w:ftnLyTwnine");
	public static final XML$Tag HTM_AUT_SP = new XML$Tag("w:htmAutSp");
	public static final XML$Tag USE_LTBALN = new XML$Tag("w:useLtbaln");
	public static final XML$Tag LYT_CALC_TBL_WD = new XML$Tag("w:lytCalcTblWd");
	public static final XML$Tag LYT_TBL_RTGR = new XML$Tag("w:lytTblRtgr");
	public static final XML$Tag OLD_AS = new XML$Tag("w:oldAs");
	public static final XML$Tag LN_BRK_RULE = new XML$Tag("w:lnBrkRule");
	public static final XML$Tag BDR_RL_SW_SIX = new XML$Tag("w:bdrRlSwSix");
	public static final XML$Tag APPLY_BRK_RULES = new XML$Tag("w:applyBrkRules");
	public static final XML$Tag SNAP_TO_GRID_IN_CELL = new XML$Tag("w:snapToGridInCell");
	public static final XML$Tag WRP_PUNCT = new XML$Tag("w:wrpPunct");
	public static final XML$Tag ASIAN_BRK_RULE = new XML$Tag("w:asianBrkRule");
	public static final XML$Tag NO_BRK_WRP_TBL = new XML$Tag("w:noBrkWrpTbl");
	public static final XML$Tag ALLOW_FIELD_END_SEL = new XML$Tag("w:allowFieldEndSel");
	public static final XML$Tag NEW_TBL_STY_RULS = new XML$Tag("w:newTblStyRuls");
	public static final XML$Tag NO_GROW_AUTOFIT = new XML$Tag("w:noGrowAutofit");

	// The Boolean compatibility options that ModelPropertyConverter.writeBooleanProperties copies
	// into w:compat, in the order of the setters they feed.
	public static final XML$Tag Kb = new XML$Tag("w:Kb"), Lb = new XML$Tag("w:Lb"), Mb = new XML$Tag("w:Mb"), Nb = new XML$Tag("w:Nb"),
			nc = new XML$Tag("w:nc"), Ob = new XML$Tag("w:Ob"), oc = new XML$Tag("w:oc"), Pb = new XML$Tag("w:Pb"),
			Qb = new XML$Tag("w:Qb"), pc = new XML$Tag("w:pc"), qc = new XML$Tag("w:qc"), rc = new XML$Tag("w:rc"),
			Rb = new XML$Tag("w:Rb"), Sb = new XML$Tag("w:Sb"), Tb = new XML$Tag("w:Tb"), Ub = new XML$Tag("w:Ub"),
			Vb = new XML$Tag("w:Vb"), Wb = new XML$Tag("w:Wb"), Xb = new XML$Tag("w:Xb"), Yb = new XML$Tag("w:Yb"),
			Zb = new XML$Tag("w:Zb"), ac = new XML$Tag("w:ac"), bc = new XML$Tag("w:bc"), cc = new XML$Tag("w:cc"),
			dc = new XML$Tag("w:dc"), ec = new XML$Tag("w:ec"), fc = new XML$Tag("w:fc"), gc = new XML$Tag("w:gc"),
			hc = new XML$Tag("w:hc"), ic = new XML$Tag("w:ic"), jc = new XML$Tag("w:jc"), Mg = new XML$Tag("w:Mg"),
			og = new XML$Tag("w:og"), pg = new XML$Tag("w:pg"), Gg = new XML$Tag("w:Gg"), sc = new XML$Tag("w:sc"),
			kc = new XML$Tag("w:kc"), lc = new XML$Tag("w:lc"), Lg = new XML$Tag("w:Lg"), ug = new XML$Tag("w:ug"),
			Xg = new XML$Tag("w:Xg"), Jg = new XML$Tag("w:Jg"), tc = new XML$Tag("w:tc"), uc = new XML$Tag("w:uc"),
			Ff = new XML$Tag("w:Ff"), mc = new XML$Tag("w:mc"), vc = new XML$Tag("w:vc"), wc = new XML$Tag("w:wc"),
			xc = new XML$Tag("w:xc"), vf = new XML$Tag("w:vf"), yc = new XML$Tag("w:yc");

	// Keys of styles (NAME to ALIASES) and of list definitions, instances and levels.
	/** Boolean: the style is hidden from the user. */
	public static final XML$Tag HIDDEN = new XML$Tag("w:hidden");
	/** Other names of the style, a comma-separated String. */
	public static final XML$Tag ALIASES = new XML$Tag("w:aliases");
	/** The id of the list definition a list instance uses, a decimal String. */
	public static final XML$Tag LIST_DEF_ID = new XML$Tag("w:ilst");
	/** The list definition's unique id and template code, hexadecimal Strings. */
	public static final XML$Tag LSID = new XML$Tag("w:lsid");
	public static final XML$Tag TEMPLATE = new XML$Tag("w:tmpl");
	/** String: SingleLevel, Multilevel or HybridMultilevel. */
	public static final XML$Tag LIST_TYPE = new XML$Tag("w:plt");
	public static final XML$Tag LIST_NAME = new XML$Tag("w:listName");
	// A list level's start number (Integer), number format (Integer, Word's codes: 0 decimal, 23
	// bullet, ...), level text (String such as "%1."), alignment (String), tab position (Integer,
	// twips) and run properties (a PropertyMap).
	public static final XML$Tag START = new XML$Tag("w:start");
	public static final XML$Tag NUMBER_FORMAT = new XML$Tag("w:nfc");
	public static final XML$Tag LEVEL_TEXT = new XML$Tag("w:lvlText");
	public static final XML$Tag LEVEL_ALIGNMENT = new XML$Tag("w:lvlJc");
	public static final XML$Tag TAB_POSITION = new XML$Tag("w:tab");
	public static final XML$Tag RUN_PROPERTIES = new XML$Tag("w:rPr");

	/**
	 * The name is final and only set by the private constructor. A tag's name therefore never
	 * changes once the class is loaded.
	 */
	private final String name;

	/**
	 * Only this class can create tags, so the constants above are the only ones there are. equals
	 * and hashCode are not overridden, which makes tags identity keys in hash maps. A new kind of
	 * element or property key needs a new constant here; a second tag built with an existing name
	 * would never match the first.
	 */
	private XML$Tag(String name) {
		this.name = name;
	}

	/** Returns the tag's name; the same String instance on every call. */
	public String getName() {
		return name;
	}

	public String toString() {
		// Printing or concatenating a tag gives its element name, for example "w:p" for PARAGRAPH.
		return name;
	}
}
