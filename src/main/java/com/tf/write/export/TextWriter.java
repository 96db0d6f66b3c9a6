/*
 * Exports a document, a range, several ranges or an element subtree as plain text. write walks
 * elements with ElementIterator and keeps a stack of open branch elements. enterTag and leaveTag
 * set and clear flags for footnotes, headers, footers, text boxes and hidden runs as branches open
 * and close, and appendElementText checks those flags to decide which leaf text reaches a buffer.
 * The buffer goes to the target in one write, the target is then closed, and an optional progress
 * bar follows leaf end offsets.
 */
package com.tf.write.export;

import com.tf.write.debug.Debug;
import com.tf.write.model.BadLocationException;
import com.tf.write.model.BaseExporter;
import com.tf.write.model.DocumentRange;
import com.tf.write.model.Element;
import com.tf.write.model.ElementIterator;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.RangeSpec;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.XMLDocument;
import com.tf.write.model.field.Field;
import com.tf.write.model.field.FieldContext;
import com.tf.write.model.field.FieldException;
import com.tf.write.model.field.FieldRange;
import com.tf.write.model.field.FieldSeparator;
import com.tf.write.model.field.FieldUtils;
import com.tf.write.model.field.SeparatedField;
import com.tf.write.viewer.ui.control.ProgressPanel;

import java.io.IOException;
import java.io.Writer;
import java.util.Stack;

import javax.swing.JProgressBar;

/**
 * Export to plain text file.
 */
public class TextWriter extends BaseExporter {
	/**
	 * Branch elements entered by write and not yet left; each new element's parent is compared
	 * with the top to decide how many to leave.
	 */
	private Stack elementStack = new Stack();
	/**
	 * Mirrors elementStack, because write pairs each push and pop with enterTag and leaveTag;
	 * leaveTag pops it to learn which flag to clear.
	 */
	private Stack tagStack = new Stack();
	private boolean inFootnote = false;
	private boolean inHeader = false;
	private boolean inFooter = false;
	private boolean inTextBox = false;
	/**
	 * Set on entering a CELL with RUN_TYPE 7 and cleared only when a ROW is left, so it covers the
	 * rest of that row, not just the cell.
	 */
	private boolean inHiddenRun = false;
	
    ProgressPanel progressControl;
    JProgressBar progressBar;
    /**
     * A tenth of the document length; for a length of 1000 the step is 100 and the bar maximum is
     * 1050.
     */
    int progressStep;
    int progressCount = 0;

	public TextWriter(Writer target, DocumentRange doc,
	                    ProgressPanel progressControl) {
		super(target, doc);
		this.progressControl = progressControl;
		this.progressBar = progressControl.getProgressBar(); 
        progressBar.setMinimum(0);
        // Leaf offsets never move the bar past the document length; only the final setValue in
        // write fills the extra twentieth.
        progressBar.setMaximum(doc.getLength() + doc.getLength()/20);
        progressStep = doc.getLength()/10;
	}
	
	/**
	 * Constructors without a ProgressPanel leave progressBar null, which write checks before each
	 * progress update.
	 */
	public TextWriter(Writer target, DocumentRange doc) {
		super(target, doc);
	}
	
	public TextWriter(Writer target, DocumentRange doc, int startOffset, int endOffset) {
		// The base class takes a start and a length, so start 10 and end 25 pass a length of 15.
		super(target, doc, startOffset, endOffset - startOffset);
	}
	
	public TextWriter(Writer target, DocumentRange doc, RangeSpec[] rangeSpecs) {
		super(target, doc, rangeSpecs);
	}

	public TextWriter(Writer target, Element element) {
		super(target, element);
	}

	public TextWriter(Writer target, Element element, int startOffset, int endOffset) {
		super(target, element, startOffset, endOffset - startOffset);
	}
	
	/**
	 * Write the formatted text.
	 */
	public void write() throws IOException {
		// All text is gathered here and written once, so nothing reaches the target until every
		// range has been walked.
		StringBuffer textbuffer = new StringBuffer();

		ElementIterator rangeIter[] = null;
		// In multi-range mode each RangeSpec gets its own iterator over its element; otherwise the
		// base class iterator covers the single range.
		if (multiRange) {
			rangeIter = new ElementIterator[ranges.size()];
			for (int i = 0; i < ranges.size(); i++)
				rangeIter[i] = new ElementIterator(getRangeSpec(i).getElement());
		} else {
			rangeIter = new ElementIterator[1];
			rangeIter[0] = getElementIterator();
		}

		for (int k=0; k < rangeIter.length; k++) {
			// Leaves what the previous range left open, so its flags do not reach this range.
			while (!elementStack.empty()) {
				elementStack.pop();
				leaveTag();
			}
			// currentRange must be set before this range's elements are handled, because enterTag
			// and appendElementText read it.
			if (multiRange)
				currentRange = getRangeSpec(k);
			ElementIterator iter = rangeIter[k];
			Element lastElem = null;
			Element elem = null;
			while ((elem = iter.next()) != null) {
				// Closes branches the walk has left before handling elem. Example: the stack holds
				// [S, P1], lastElem is a run in P1, and elem is paragraph P2 under S, so P1 is
				// popped and the loop stops at S. elem's parent must be on the stack, or peek
				// throws EmptyStackException once the stack empties.
				if (lastElem != null && isInRange(lastElem)) {
					if (lastElem.getParent() != elem.getParent()) {
						Element parent = (Element)elementStack.peek();
						Element current = elem.getParent();
						while (parent != current) {
							parent = (Element)elementStack.pop();
							leaveTag();
							
							// pop returns the element just closed, so the loop peeks again to test
							// the next one.
							parent = (Element)elementStack.peek();
						}
					} else if (lastElem.getParent() == elem.getParent() 
						  && (Element)elementStack.peek() == lastElem) {
						lastElem = (Element)elementStack.pop();
						leaveTag();
					}
				}
								
				// Only in-range elements are entered or written; out-of-range branches are never
				// pushed, and only in-range leaves advance the progress bar.
				if (isInRange(elem)) {
					PropertyMap map = elem.getProperties();
					XML$Tag tag = (XML$Tag)map.get(StyleProperty.TAG);				
					if (elem.isLeaf()) {
						// Leaves with other tags write nothing but still advance the progress bar.
						if (tag.equals(XML$Tag.TEXT))
							appendElementText(elem, textbuffer);
	                    
	                    if(progressBar != null) { // txt-write progress
	                        // Example: with a step of 100 and progressCount 3, a leaf ending at
	                        // 350 sets the bar to 350 and raises the next threshold to 400.
	                        if (elem.getEndOffset() > progressStep * progressCount) {
	                            progressBar.setValue(elem.getEndOffset());
	                            progressControl.refresh();
	                            progressCount++;
	                        }
	                    }
					} else {
						elementStack.push(elem);
						enterTag(elem);
					}
				}
				
				// Also recorded for out-of-range elements; the next iteration's isInRange check
				// then skips the closing logic.
				lastElem = elem;
			}
		}

		// The target is closed even if the write fails; the exception then propagates, so the
		// final progress update does not run.
		try {
			getTarget().write(textbuffer.toString());
			getTarget().flush();
		} finally {
			getTarget().close();
		}
        
        if(progressBar != null) { // txt-write progress
            progressBar.setValue(progressBar.getMaximum());
            progressControl.refresh();
        }
	}
	
	private void enterTag(Element elem) {
		PropertyMap map = elem.getProperties();
		XML$Tag tag = (XML$Tag)map.get(StyleProperty.TAG);
		// Pushed before the early return, so every enter leaves an entry for leaveTag to pop.
		tagStack.push(elem);
		
		// In multi-range mode the root element of the current range sets no flag, so a range
		// rooted at, say, a footnote still has its text written.
		if (multiRange && elem == currentRange.getElement())
			return;
		
		if (tag.equals(XML$Tag.FOOTNOTE)) {
			inFootnote = true;
		} else if (tag.equals(XML$Tag.HEADER)) {
			inHeader = true;
		} else if (tag.equals(XML$Tag.FOOTER)) {
			inFooter = true;
		} else if (tag.equals(XML$Tag.TEXTBOX)) {
			inTextBox = true;
		} else if (tag.equals(XML$Tag.CELL)) {
			// A missing RUN_TYPE on a cell leaves inHiddenRun unchanged.
			Integer runType = (Integer)map.get(StyleProperty.RUN_TYPE);
			if (runType != null && runType.intValue() == 7)
				inHiddenRun = true;
		}
	}

	private XML$Tag leaveTag() {
		// Returns null and clears nothing when no tag is open; otherwise it pops the element
		// entered most recently and clears the flag set by that element's tag.
		if (tagStack.empty())
			return null;
		
		XML$Tag tag = (XML$Tag)((Element)tagStack.pop()).getProperties().get(StyleProperty.TAG);
		if (tag.equals(XML$Tag.FOOTNOTE)) {
			inFootnote = false;			
		} else if (tag.equals(XML$Tag.HEADER)) {
			inHeader = false;
		} else if (tag.equals(XML$Tag.FOOTER)) {
			inFooter = false;
		} else if (tag.equals(XML$Tag.TEXTBOX)) {
			inTextBox = false;
		} else if (tag.equals(XML$Tag.ROW)) {
			inHiddenRun = false;
		}
				
		return tag;
	}
	
	/**
	 * Skips everything while inHiddenRun and inside a footnote, header, footer or text box;
	 * otherwise writes a BREAK for runtypes 4, 5, 6, 7, 13 and 14, and drops all other runtypes
	 * except 0 and 3.
	 */
	private void appendElementText(Element elem, StringBuffer buffer) {		
		// inHiddenRun takes precedence over everything below, including the breaks written for
		// some run types.
		if (inHiddenRun)
			return;
		
		PropertyMap map = elem.getProperties();
		if (!inFootnote && !inHeader && !inFooter && !inTextBox) { // footnote, header, footer and textbox are ignored.
			Integer runtype = null;
			// A leaf without RUN_TYPE is treated like type 0 or 3 and goes on to the field and
			// text handling.
			if ((runtype = (Integer)map.get(StyleProperty.RUN_TYPE)) != null) {
				// these run types are written as a single break
				if(runtype.intValue()==4
						|| runtype.intValue()==5
						|| runtype.intValue()==6
						|| runtype.intValue()==13
						|| runtype.intValue()==7
						|| runtype.intValue()==14) {
					buffer.append(BREAK);
					return;
				}
				else if(runtype.intValue()!=0
						&& runtype.intValue()!=3)
					return;
			}
	
            // Runs carrying FIELD_RUN write text only when they hold a type-0 field character or
            // belong to the field result.
            if (map.get(StyleProperty.FIELD_RUN) != null) {
                // a field of type 0 is written as its two text parts, the run text itself is skipped.
                if (StyleProperty.getFieldChar(map) != null
                        && StyleProperty.getFieldChar(map).getType() == 0) {
                    XMLDocument doc = elem.getDocument();
                    FieldRange fld_range = FieldUtils
                            .findFieldRange(elem.getStartOffset(), doc);
                    // When findFieldRange finds no field at this offset, the run writes nothing.
                    if (fld_range != null) {
                    	try{
                	        FieldContext fld_ctx = new FieldContext(fld_range, doc);
                	        Field fld = FieldUtils.createField(
                					fld_ctx, doc, null);
                            // write "text(inner text)" when the field has a separator
                            if (fld instanceof SeparatedField
                                    && ((SeparatedField)fld).getSeparator() != null) {
                                // Example: a separator spanning 10 to 14 with inner text from 20
                                // to 25 writes the four characters at 10, then "(", then the five
                                // inner characters, then ")".
                                FieldSeparator fld_sep = ((SeparatedField)fld).getSeparator();
                                buffer.append(doc.getText(fld_sep
                                        .getStart(), fld_sep.getEnd()
                                        - fld_sep.getStart()));
                                buffer.append("(");
                                buffer.append(doc.getText(fld_sep.getInnerStart(), fld_sep
                                        .getInnerEnd()
                                        - fld_sep.getInnerStart()));
                                buffer.append(")"); 
                            }
                        }catch(BadLocationException e){
                            // A field that cannot be built is printed and skipped, and the export
                            // continues with the next element.
                            e.printStackTrace();
                        }catch(FieldException e){
                            e.printStackTrace();
                        }
                    }
                    return;
                }
                // Any other field run writes nothing.
                if (!StyleProperty.isFieldResult(map))
                    return;
            }
            try {
                String t;
				if (multiRange){
					// Clips the leaf to the first range of the current RangeSpec: for a range from
					// 50 to 80 and a leaf from 40 to 60, s is 50 and e is 60, which gives 10
					// characters.
					int s = currentRange.getRange(0).getStartOffset() > elem.getStartOffset() ? currentRange.getRange(0).getStartOffset() : elem.getStartOffset();
					int e = currentRange.getRange(0).getEndOffset() < elem.getEndOffset() ? currentRange.getRange(0).getEndOffset() : elem.getEndOffset();
					t = getDocument().getText(s, e-s);
				} else
					t = getDocument().getText(elem.getStartOffset(), elem.getEndOffset() - elem.getStartOffset());
                buffer.append(t);
            } catch ( BadLocationException ex ) {
                // A bad offset drops only this leaf's text, and the walk continues.
                if( Debug.ENABLED )
                    Debug.check( true, "BadLocationException is occured!!" );
            }
		}
	}
}
