/*
 * Copies values from model PropertyMaps onto the XML model objects written on export: document
 * summary fields, custom document properties, paragraph and document settings, and compatibility
 * flags. Each static method checks one key at a time and calls a setter only when the key is
 * present or its value is non-null, so absent keys leave the target untouched. When two keys feed
 * the same setter, the later block wins, so the order of the blocks matters. Values are cast to
 * the type each setter expects, and a mismatched type throws ClassCastException unless the block
 * catches it.
 */
package com.tf.write.export.xml.convert;

import com.tf.common.manager.UserManager;
import com.tf.common.util.DateUtil;
import com.tf.write.model.CustomProperty;
import com.tf.write.model.ParagraphBorderInfo;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.ShadingInfo;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.TabStopInfo;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.qd;
import com.tf.write.model.td;
import com.tf.writefilter.xmlmodel.dt.BooleanProperty;
import com.tf.writefilter.xmlmodel.dt.DateProperty;
import com.tf.writefilter.xmlmodel.dt.NumberProperty;
import com.tf.writefilter.xmlmodel.dt.StringProperty;
import com.tf.writefilter.xmlmodel.o.CustomDocumentProperties;
import com.tf.writefilter.xmlmodel.o.CustomDocumentProperty;
import com.tf.writefilter.xmlmodel.o.DocumentProperties;
import com.tf.writefilter.xmlmodel.w.BackgroundColor;
import com.tf.writefilter.xmlmodel.w.CompatibilityOptions;
import com.tf.writefilter.xmlmodel.w.DocumentSettings;
import com.tf.writefilter.xmlmodel.w.SettingsParagraphBorder;
import com.tf.writefilter.xmlmodel.w.SettingsShading;
import com.tf.writefilter.xmlmodel.w.SettingsTabStop;
import com.tf.writefilter.xmlmodel.w.TabAlignment;
import com.tf.writefilter.xmlmodel.w.WidowControl;
import com.tf.writefilter.xmlmodel.w.WordWrap;
import com.tf.writefilter.xmlmodel.w.qb;
import com.tf.writefilter.xmlmodel.w.rb;
import com.tf.writefilter.xmlmodel.w.sd;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;

public class ModelPropertyConverter {

	/**
	 * Besides the optional stored fields, this always sets the last-saved time to now and writes
	 * the current user's name when one is available, so the output reflects the export session and
	 * not only the stored values.
	 */
	public static void writeDocumentProperties(
	 com.tf.write.model.PropertyMap properties, 
	 DocumentProperties docProps) {
	    
		
		if(properties.has(StyleProperty.TITLE)) {
			// The getters' results are cast to String, so a non-String stored under one of these
			// keys fails with ClassCastException, which is not caught in this method.
			docProps.setTitle((String)StyleProperty.getTitle(properties));
		}
		
		if(properties.has(StyleProperty.SUBJECT)) {
			docProps.setSubject((String)StyleProperty.getSubject(properties));
		}
		
		if(properties.has(StyleProperty.AUTHOR)) {
			docProps.setAuthor((String)StyleProperty.getAuthor(properties));
		}
		
		if(properties.has(StyleProperty.KEYWORDS)) {
			docProps.setKeywords((String)StyleProperty.getKeywords(properties));
		}
		
		if(properties.has(StyleProperty.COMMENTS)) {
			docProps.setDescription((String)StyleProperty.getComments(properties));
		}
		
		// The user's name is written whenever it is non-null and non-empty, so it takes
		// the place of any stored value for this field; null or empty leaves docProps unchanged
		// here.
		String lastModifiedBy = UserManager.getInstance().getUserName();
		if (lastModifiedBy != null && lastModifiedBy.length() > 0) {
			docProps.setLastAuthor(lastModifiedBy);
        }

        // This calls the same setKeywords as the KEYWORDS branch above, so when both keys exist the Fh
        // value is the one kept.
        if (properties.has(StyleProperty.Fh)) {
			docProps.setKeywords((String)StyleProperty.wd(properties));
		}
		
        // This uses the same setLastAuthor as the user name written earlier, so a stored LAST_AUTHOR
        // value replaces the user name.
        if (properties.has(StyleProperty.LAST_AUTHOR)) {
            docProps.setLastAuthor((String)StyleProperty.getLastAuthor(properties));
		}
		
		// Each date has its own try block, so a printed date that fails to parse or cast is
		// printed and skipped without stopping the created date or any field after it.
		try {
			if(properties.has(StyleProperty.PRINTED_DATE)) {			
				docProps.setLastPrinted(DateUtil.parseDate((String)properties.get(StyleProperty.PRINTED_DATE)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			if(properties.has(StyleProperty.CREATED_DATE)) {
				docProps.setCreated(DateUtil.parseDate((String)properties.get(StyleProperty.CREATED_DATE)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}		
		
		// shift the current local time by the time zone offset
		Calendar cal = Calendar.getInstance();
		// Date.getTimezoneOffset returns the minutes to add to local time to reach UTC, so the
		// resulting Date shows UTC wall-clock time. For a zone nine hours ahead of UTC the offset
		// is -540, so a local 18:00 becomes 09:00.
		cal.add(Calendar.MINUTE, cal.getTime().getTimezoneOffset());
		Date currentDate = cal.getTime();
		// LastSaved is set on every call, even when the map is empty.
		docProps.setLastSaved(currentDate);
		
		if(properties.has(StyleProperty.PAGES)) {
			// Counts must be stored as Integer, which the cast and intValue() unbox. A null or
			// other type here is not caught, unlike the date blocks above.
			docProps.setPages(((Integer)properties.get(StyleProperty.PAGES)).intValue());
		}
		
		if(properties.has(StyleProperty.WORDS)) {
			docProps.setWords(((Integer)properties.get(StyleProperty.WORDS)).intValue());
		}
		
		if(properties.has(StyleProperty.CHARACTERS)) {
			docProps.setCharacters(((Integer)properties.get(StyleProperty.CHARACTERS)).intValue());
		}
		
		if(properties.has(StyleProperty.CHARACTERS_WITH_SPACES)) {
			docProps.setCharactersWithSpaces(((Integer)properties.get(StyleProperty.CHARACTERS_WITH_SPACES)).intValue());
		}
		
		if(properties.has(StyleProperty.CATEGORY)) {
			docProps.setCategory((String)StyleProperty.getCategory(properties));
		}
		
		if(properties.has(StyleProperty.MANAGER)) {
			docProps.setManager((String)StyleProperty.getManager(properties));
		}
		
		if(properties.has(StyleProperty.COMPANY)) {
			docProps.setCompany((String)StyleProperty.getCompany(properties));
		}
		
		if(properties.has(StyleProperty.HYPERLINK_BASE)) {
			docProps.setHyperlinkBase((String)StyleProperty.getHyperlinkBase(properties));
		}
		
		if(properties.has(StyleProperty.BYTES)) {
			docProps.setBytes(((Integer)properties.get(StyleProperty.BYTES)).intValue());
		}
		
		if(properties.has(StyleProperty.LINES)) {
			docProps.setLines(((Integer)properties.get(StyleProperty.LINES)).intValue());
		}
		
		if(properties.has(StyleProperty.PARAGRAPHS)) {
			docProps.setParagraphs(((Integer)properties.get(StyleProperty.PARAGRAPHS)).intValue());
		}
		
		if(properties.has(StyleProperty.Yh)) {
			docProps.setVersion((String)StyleProperty.Gd(properties));
		}
		
	}
	
	/**
	 * Treats every key in the map as a custom property and converts each one by its numeric type
	 * code. Properties are added to customProps in the order the map's keys() enumeration yields
	 * them.
	 */
	public static void writeCustomProperties(
	 com.tf.write.model.PropertyMap properties, 
	 CustomDocumentProperties customProps) {
	    
		Enumeration names = properties.keys();		
		CustomProperty custom = null;
		CustomDocumentProperty customProperty = null;
		
		while (names.hasMoreElements()) {      
			// The enumerated keys are used to fetch values, and every value is assumed to be a
			// CustomProperty; a null value would fail at custom.getType().
			custom = (CustomProperty)properties.get(names.nextElement());			
			
			// Type codes 0 to 3 select string, date, number and boolean properties, and the date
			// kind receives the stored string unparsed.
			switch (custom.getType()) {
				case 0:
					customProperty = 
						new StringProperty(custom.getName(), custom.getValue());
					break;
				case 1:
					customProperty = 
						new DateProperty(custom.getName(), custom.getValue());
					break;
				case 2:
					customProperty = 
						new NumberProperty(custom.getName(),
																									Double.parseDouble(custom.getValue()));
					break;
				case 3:      	
					// Only the exact string "1" gives true; "0", "true" or any other text gives
					// false.
					boolean bool = custom.getValue().equals("1");
					customProperty = 
						new BooleanProperty(custom.getName(), bool);
					break;
				// An unknown type code runs the debug check only when debugging is enabled.
				// customProperty stays null, so nothing is added for that entry.
				default:
					if (com.tf.write.debug.Debug.ENABLED) {
						com.tf.write.debug.Debug.check(false, "올바르지 않은 custom property type..");
					}
			}
			if (customProperty != null) {
				customProps.add(customProperty);
			}
			// Without this reset, an unknown type that follows a valid one would re-add the
			// previous property.
			customProperty = null;
		}
    }
    
    /**
     * Copies each present setting onto DocumentSettings through its single-letter setters. Several
     * setter names, such as a, take different argument types here (a WidowControl, a
     * SettingsParagraphBorder, a SettingsShading, a SettingsTabStop), so Java picks the target by
     * the static type of the argument. Changing a reader's return type can therefore route a value
     * to another overload.
     */
    public static void writeParagraphProperties(
		 com.tf.write.model.PropertyMap properties, 
		 DocumentSettings paragraphProperties) {
	    
	    if(properties.has(StyleProperty.ci)) {
	    	paragraphProperties.a(StyleProperty.Kd(properties));
	    }
	    
	    if(properties.has(StyleProperty.ei)) {
	    	paragraphProperties.b(StyleProperty.Md(properties));
	    } 
	    
	    if(properties.has(StyleProperty.di)) {
	    	paragraphProperties.c(StyleProperty.Ld(properties));
	    } 
	    
	    if(properties.has(StyleProperty.fi)) {
	    	paragraphProperties.a(StyleProperty.Nd(properties));
	    } 
	    
	    if(properties.has(StyleProperty.gi)) {
	    	paragraphProperties.b(StyleProperty.Od(properties));
	    } 
	    
	    if(properties.has(StyleProperty.hi)) {
	    	paragraphProperties.c(StyleProperty.Pd(properties));
	    } 
	    
	    if(properties.has(StyleProperty.ii)) {
	    	paragraphProperties.d(StyleProperty.Qd(properties));
	    } 
	    
	    if(properties.has(StyleProperty.ji)) {
	    	paragraphProperties.e(StyleProperty.Rd(properties));
	    } 
	    
	    if(properties.has(StyleProperty.ki)) {
	    	paragraphProperties.f(StyleProperty.Sd(properties));
	    } 
	    
	    if(properties.has(StyleProperty.li)) {
	    	paragraphProperties.g(StyleProperty.Td(properties));
	    } 
	    
	    if(properties.has(StyleProperty.mi)) {
	    	paragraphProperties.h(StyleProperty.Ud(properties));
	    } 
	    
	    if(properties.has(StyleProperty.ni)) {
	    	paragraphProperties.i(StyleProperty.Vd(properties));
	    } 
	    
	    if(properties.has(StyleProperty.oi)) {
	    	paragraphProperties.j(StyleProperty.Wd(properties));
	    } 
	    
	    if(properties.has(StyleProperty.pi)) {
	    	paragraphProperties.k(StyleProperty.Xd(properties));
	    } 
	    
	    if(properties.has(StyleProperty.qi)) {
	    	paragraphProperties.l(StyleProperty.Yd(properties));
	    } 
	    
	    if(properties.has(StyleProperty.ri)) {
	    	paragraphProperties.m(StyleProperty.Zd(properties));
	    } 
	    
	    if(properties.has(StyleProperty.si)) {
	    	paragraphProperties.n(StyleProperty.ae(properties));
	    } 
	    
	    if(properties.has(StyleProperty.ti)) {
	    	paragraphProperties.o(StyleProperty.be(properties));
	    }
				
		if(properties.has(StyleProperty.ui)) {
			paragraphProperties.p(StyleProperty.ce(properties));
		} 
		
		if(properties.has(StyleProperty.vi)) {
			paragraphProperties.q(StyleProperty.de(properties));
		} 
		
		// Both flags share one WidowControl object, created by whichever key appears first, and it is
		// attached only if at least one key is present.
		WidowControl widowControl = null;
		if(properties.has(StyleProperty.yi)) {
			widowControl = new WidowControl();
			// The flag is true exactly when the stored value is 0, so a stored 0 gives c(true) and
			// a stored 1 gives c(false).
			widowControl.c(StyleProperty.ge(properties) == 0);
		}
		
		if(properties.has(StyleProperty.xi)) {
			if(widowControl == null) {
				widowControl = new WidowControl();
			}
			// This uses the same inverted test as the block above: 0 becomes true and anything
			// else false.
			widowControl.b(StyleProperty.fe(properties) == 0);
		}		
		
		if(widowControl != null) {
			paragraphProperties.a(widowControl);
		}
		
		if(properties.has(StyleProperty.zi)) {
			paragraphProperties.r(StyleProperty.he(properties));
		} 
		
		if(properties.has(StyleProperty.Ai)) {
			paragraphProperties.a(StyleProperty.ie(properties));
		} 
		
		if(properties.has(StyleProperty.Bi)) {
			paragraphProperties.s(StyleProperty.je(properties));
		} 
		
		if(properties.has(StyleProperty.Di)) {
			paragraphProperties.d(StyleProperty.le(properties));
		} 
    
		if(properties.has(StyleProperty.Fi)) {
			// The fields are not copied in matching order: a() goes to b, b() to d, c() to e, d()
			// to c and e() to a. Keep each pair as it is when editing.
			ParagraphBorderInfo borders = StyleProperty.me(properties);
			SettingsParagraphBorder paraBorder = new SettingsParagraphBorder();
			paraBorder.b(borders.a());
			paraBorder.d(borders.b());
			paraBorder.e(borders.c());
			paraBorder.c(borders.d());
			paraBorder.a(borders.e());
			
			// A new SettingsParagraphBorder is built on each call and filled from the model's
			// values, and that object is what gets attached.
			paragraphProperties.a(paraBorder);
		} 
		
		if(properties.has(StyleProperty.Gi)) {
			paragraphProperties.t(StyleProperty.ne(properties));
		} 
		
		if(properties.has(StyleProperty.Hi)) {
			ShadingInfo modelShading = 
						(ShadingInfo)StyleProperty.oe(properties);
			SettingsShading shading = new SettingsShading();
			// Pattern, color and fill are copied directly, while the background value is cast to
			// int and wrapped in a BackgroundColor.
			shading.setPattern(modelShading.getPattern());
			shading.setForegroundColor(modelShading.getColor());
			shading.setFillColor(modelShading.getFill());
			shading.setBackgroundColor(new BackgroundColor((int)modelShading.getBackground()));
			paragraphProperties.a(shading);
		}
		
		if(properties.has(StyleProperty.Ii)) {
			paragraphProperties.u(StyleProperty.pe(properties));
		}
		
		if(properties.has(StyleProperty.Ji)) {
			paragraphProperties.e(StyleProperty.qe(properties));
		}

		if(properties.has(StyleProperty.Ki)) {
			paragraphProperties.v(StyleProperty.re(properties));
		} 
		
		if(properties.has(StyleProperty.Li)) {
			paragraphProperties.f(StyleProperty.se(properties));
		} 
		
        if(properties.has(StyleProperty.Mi)) {
            paragraphProperties.g(StyleProperty.te(properties));
        }

		if(properties.has(StyleProperty.Ni)) {
			paragraphProperties.w(StyleProperty.ue(properties));
		} 
		
		if(properties.has(StyleProperty.Oi)) {
			paragraphProperties.x(StyleProperty.ve(properties));
		} 
		
		if(properties.has(StyleProperty.Ri)) {
			// A WordWrap is built only when Ri is present, so a Qi value without Ri is ignored.
			WordWrap wordWrap = new WordWrap(StyleProperty.ye(properties));
			if(properties.has(StyleProperty.Qi)) {
				wordWrap.a(StyleProperty.xe(properties));
			}
			paragraphProperties.a(wordWrap);
		} 
		
		if(properties.has(StyleProperty.Ti)) {
			// This follows the same pattern: Si is read only inside the Ti block, so Si alone
			// writes nothing.
			com.tf.writefilter.xmlmodel.w.OverflowPunct overflowPunct = new com.tf.writefilter.xmlmodel.w.OverflowPunct(StyleProperty.Ae(properties));
			if(properties.has(StyleProperty.Si)) {
				overflowPunct.a(StyleProperty.ze(properties));
			}
			paragraphProperties.a(overflowPunct);
		} 
		
		if(properties.has(StyleProperty.Ui)) {
			paragraphProperties.y(StyleProperty.Be(properties));
		} 
		
		if(properties.has(StyleProperty.Vi)) {
			paragraphProperties.z(StyleProperty.Ce(properties));
		} 
		
		if(properties.has(StyleProperty.Wi)) {
			paragraphProperties.A(StyleProperty.De(properties));
		} 
		
		if(properties.has(StyleProperty.Xi)) {
			paragraphProperties.h(StyleProperty.Ee(properties));
		} 
		
		if(properties.has(StyleProperty.Yi)) {
			paragraphProperties.i(StyleProperty.Fe(properties));
		} 
		
		if(properties.has(StyleProperty.Zi)) {
			paragraphProperties.j(StyleProperty.Ge(properties));
		} 
		
		if(properties.has(StyleProperty.aj)) {
			paragraphProperties.k(StyleProperty.He(properties));
		} 
		
		if(properties.has(StyleProperty.bj)) {
			paragraphProperties.l(StyleProperty.Ie(properties));
		} 
		
		if(properties.has(StyleProperty.cj)) {
			paragraphProperties.B(StyleProperty.Je(properties));
		} 
		
		if(properties.has(StyleProperty.dj)) {
			paragraphProperties.m(StyleProperty.Ke(properties));
		} 
		
		if(properties.has(StyleProperty.ej)) {
			paragraphProperties.n(StyleProperty.Le(properties));
		} 

		if(properties.has(StyleProperty.gj)) {
			paragraphProperties.C(StyleProperty.Me(properties));
		} 
		
		if(properties.has(StyleProperty.hj)) {
			paragraphProperties.D(StyleProperty.Ne(properties));
		} 
		
		if(properties.has(StyleProperty.ij)) {			
			paragraphProperties.a(new sd(StyleProperty.Oe(properties)));
		} 
		
		// Normal and bar tab stops are built the same way except for the position field, getPosition()
		// for normal and getBarPosition() for bar, and they go to different setters.
		if(properties.has(StyleProperty.lj)) {
			TabStopInfo modelTabStop = 
				(TabStopInfo)StyleProperty.Pe(properties);
			SettingsTabStop tabStop = new SettingsTabStop();
			tabStop.setAlignment(TabAlignment.valueOf(modelTabStop.getAlignment()));				
			tabStop.setPosition(modelTabStop.getPosition());				
			paragraphProperties.a(tabStop);
		} 
		
		if(properties.has(StyleProperty.mj)) {
			TabStopInfo modelBarTabStop = 
				(TabStopInfo)StyleProperty.Qe(properties);
			SettingsTabStop barTabStop = new SettingsTabStop();
			barTabStop.setAlignment(TabAlignment.valueOf(modelBarTabStop.getAlignment()));				
			barTabStop.setPosition(modelBarTabStop.getBarPosition());		
			// Normal stops go to a(...) and bar stops to b(...), and each key yields one
			// TabStopInfo, so at most one stop of each kind is written per call.
			paragraphProperties.b(barTabStop);
		} 
		
		if(properties.has(StyleProperty.oj)) {
			paragraphProperties.G(StyleProperty.Re(properties));
		} 
		
		if(properties.has(StyleProperty.xj)) {
			paragraphProperties.N(StyleProperty.Se(properties));
		} 
		
		if(properties.has(StyleProperty.yj)) {
			paragraphProperties.O(StyleProperty.Te(properties));
		} 
		
		if(properties.has(StyleProperty.zj)) {
			paragraphProperties.P(StyleProperty.Ue(properties));
		} 
		
		if(properties.has(StyleProperty.Aj)) {
			paragraphProperties.Q(StyleProperty.Ve(properties));
		} 
		
		if(properties.has(StyleProperty.Bj)) {
			paragraphProperties.R(StyleProperty.We(properties));
		} 
		
		if(properties.has(StyleProperty.Jj)) {
			// The Jj and Kj blocks both call a(...), but with rb and qb arguments, so overload
			// resolution keeps them apart.
			td borders = 	(td)StyleProperty.ed(properties);
			rb paraBorder = new rb();
			// The first two getters cross over: a receives b(), b receives a(), and c receives
			// c().
			paraBorder.a(borders.b());
			paraBorder.b(borders.a());
			paraBorder.c(borders.c());
			paragraphProperties.a(paraBorder);	
		} 
		
		if(properties.has(StyleProperty.Kj)) {
			qd borders = 	(qd)StyleProperty.fd(properties);
			qb paraBorder = new qb();
			// This is the same crossing as the block above: a takes b(), b takes a(), and c takes
			// c().
			paraBorder.a(borders.b());
			paraBorder.b(borders.a());
			paraBorder.c(borders.c());
			paragraphProperties.a(paraBorder);	
		} 
	}
    
    /**
     * Copies compatibility flags using get() with a null check instead of has(), so a key stored
     * with a null value is skipped like a missing one. Each tag goes to exactly one setter, in
     * letter order a through z and then A through Y. The tag names do not follow that order, so
     * keep each tag beside its setter when adding or moving lines.
     */
    public static void writeBooleanProperties(
		 com.tf.write.model.PropertyMap properties, 
		 CompatibilityOptions booleanProperties) {
	    
		Object obj = null;
		// Each non-null value must be a Boolean. Any other stored type throws ClassCastException
		// and stops the remaining flags.
		obj = properties.get(XML$Tag.Kb);
		if (obj != null)
			booleanProperties.a((Boolean) obj);
		obj = properties.get(XML$Tag.Lb);
		if (obj != null)
			booleanProperties.b((Boolean) obj);
		obj = properties.get(XML$Tag.Mb);
		if (obj != null)
			booleanProperties.c((Boolean) obj);
		obj = properties.get(XML$Tag.Nb);
		if (obj != null)
			booleanProperties.d((Boolean) obj);
		obj = properties.get(XML$Tag.nc);
		if (obj != null)
			booleanProperties.e((Boolean) obj);
		obj = properties.get(XML$Tag.Ob);
		if (obj != null)
			booleanProperties.f((Boolean) obj);
		obj = properties.get(XML$Tag.oc);
		if (obj != null)
			booleanProperties.g((Boolean) obj);
		obj = properties.get(XML$Tag.Pb);
		if (obj != null)
			booleanProperties.h((Boolean) obj);
		obj = properties.get(XML$Tag.Qb);
		if (obj != null)
			booleanProperties.i((Boolean) obj);
		obj = properties.get(XML$Tag.pc);
		if (obj != null)
			booleanProperties.j((Boolean) obj);
		obj = properties.get(XML$Tag.qc);
		if (obj != null)
			booleanProperties.k((Boolean) obj);
		obj = properties.get(XML$Tag.rc);
		if (obj != null)
			booleanProperties.l((Boolean) obj);
		obj = properties.get(XML$Tag.Rb);
		if (obj != null)
			booleanProperties.m((Boolean) obj);
		obj = properties.get(XML$Tag.Sb);
		if (obj != null)
			booleanProperties.n((Boolean) obj);
		obj = properties.get(XML$Tag.Tb);
		if (obj != null)
			booleanProperties.o((Boolean) obj);
		obj = properties.get(XML$Tag.Ub);
		if (obj != null)
			booleanProperties.p((Boolean) obj);
		obj = properties.get(XML$Tag.Vb);
		if (obj != null)
			booleanProperties.q((Boolean) obj);
		obj = properties.get(XML$Tag.Wb);
		if (obj != null)
			booleanProperties.r((Boolean) obj);
		obj = properties.get(XML$Tag.Xb);
		if (obj != null)
			booleanProperties.s((Boolean) obj);
		obj = properties.get(XML$Tag.Yb);
		if (obj != null)
			booleanProperties.t((Boolean) obj);
		obj = properties.get(XML$Tag.Zb);
		if (obj != null)
			booleanProperties.u((Boolean) obj);
		obj = properties.get(XML$Tag.ac);
		if (obj != null)
			booleanProperties.v((Boolean) obj);
		obj = properties.get(XML$Tag.bc);
		if (obj != null)
			booleanProperties.w((Boolean) obj);
		obj = properties.get(XML$Tag.cc);
		if (obj != null)
			booleanProperties.x((Boolean) obj);
		obj = properties.get(XML$Tag.dc);
		if (obj != null)
			booleanProperties.y((Boolean) obj);
		obj = properties.get(XML$Tag.ec);
		if (obj != null)
			booleanProperties.z((Boolean) obj);
		obj = properties.get(XML$Tag.fc);
		if (obj != null)
			booleanProperties.A((Boolean) obj);
		obj = properties.get(XML$Tag.gc);
		if (obj != null)
			booleanProperties.B((Boolean) obj);
		obj = properties.get(XML$Tag.hc);
		if (obj != null)
			booleanProperties.C((Boolean) obj);
		obj = properties.get(XML$Tag.ic);
		if (obj != null)
			booleanProperties.D((Boolean) obj);
		obj = properties.get(XML$Tag.jc);
		if (obj != null)
			booleanProperties.E((Boolean) obj);
			
		obj = properties.get(XML$Tag.Mg);
		if (obj != null)
			booleanProperties.F((Boolean) obj);
		obj = properties.get(XML$Tag.og);
		if (obj != null)
			booleanProperties.G((Boolean) obj);
		obj = properties.get(XML$Tag.pg);
		if (obj != null)
			booleanProperties.H((Boolean) obj);
		obj = properties.get(XML$Tag.Gg);
		if (obj != null)
			booleanProperties.I((Boolean) obj);
		obj = properties.get(XML$Tag.sc);
		if (obj != null)
			booleanProperties.J((Boolean) obj);
		obj = properties.get(XML$Tag.kc);
		if (obj != null)
			booleanProperties.K((Boolean) obj);
		obj = properties.get(XML$Tag.lc);
		if (obj != null)
			booleanProperties.L((Boolean) obj);
		obj = properties.get(XML$Tag.Lg);
		if (obj != null)
			booleanProperties.M((Boolean) obj);
		obj = properties.get(XML$Tag.ug);
		if (obj != null)
			booleanProperties.N((Boolean) obj);
		obj = properties.get(XML$Tag.Xg);
		if (obj != null)
			booleanProperties.O((Boolean) obj);
			
		obj = properties.get(XML$Tag.Jg);
		if (obj != null)
			booleanProperties.P((Boolean) obj);
			
		obj = properties.get(XML$Tag.tc);
		if (obj != null)
			booleanProperties.Q((Boolean) obj);
			
		obj = properties.get(XML$Tag.uc);
		if (obj != null)
			booleanProperties.R((Boolean) obj);
				
		obj = properties.get(XML$Tag.Ff);
		if (obj != null)
			booleanProperties.S((Boolean) obj);
	
		obj = properties.get(XML$Tag.mc);
		if (obj != null)
			booleanProperties.T((Boolean) obj);
			
		obj = properties.get(XML$Tag.vc);
		if (obj != null)
			booleanProperties.U((Boolean) obj);
		
		obj = properties.get(XML$Tag.wc);
		if (obj != null)
			booleanProperties.V((Boolean) obj);
			
		obj = properties.get(XML$Tag.xc);
		if (obj != null)
			booleanProperties.W((Boolean) obj);

		obj = properties.get(XML$Tag.vf);
		if (obj != null)
			booleanProperties.X((Boolean) obj);
			
		obj = properties.get(XML$Tag.yc);
		if (obj != null)
			booleanProperties.Y((Boolean) obj);			
	}
}
