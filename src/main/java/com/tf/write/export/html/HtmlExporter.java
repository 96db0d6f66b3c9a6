package com.tf.write.export.html;

import com.tf.write.debug.Debug;
import com.tf.write.export.html.writer.BaseElementWriter;
import com.tf.write.export.html.writer.BookmarkWriter;
import com.tf.write.export.html.writer.CellWriter;
import com.tf.write.export.html.writer.CssStyleWriter;
import com.tf.write.export.html.writer.ElementWrapperWriter;
import com.tf.write.export.html.writer.FieldEntry;
import com.tf.write.export.html.writer.HtmlTagWriter;
import com.tf.write.export.html.writer.PassThroughWriter;
import com.tf.write.export.html.writer.ParagraphWriter;
import com.tf.write.export.html.writer.RowWriter;
import com.tf.write.export.html.writer.RunWriter;
import com.tf.write.export.html.writer.SectionWriter;
import com.tf.write.export.html.writer.SpacerWriter;
import com.tf.write.export.html.writer.TableWriter;
import com.tf.write.model.BaseExporter;
import com.tf.write.model.DocumentRange;
import com.tf.write.model.Element;
import com.tf.write.model.RangeSpec;
import com.tf.write.model.ListReference;
import com.tf.write.model.TextSegment;
import com.tf.write.model.XML$Tag;
import com.tf.write.viewer.ui.ProgressIndicator;
import com.tf.write.viewer.ui.control.ProgressPanel;
import com.tf.writefilter.FilterDebug;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * A word-processing to HTML exporter. 
 * 
 */
public class HtmlExporter extends BaseExporter {

	protected TextSegment styleSheet;

	/** If true, export into one HTML document. */
    private boolean standalone = false;

	/** The name of HTML document */
    private String title = null;
    
    /**
     * Built in every constructor from the title (the HTML file's name, which places the images
     * beside it) as it is at that time; a later setTitle does not rebuild it.
     */
    private ImageExporter imageExporter;
    
	/** Progress indicator of the viewer */
	private ProgressIndicator progress;

    /** Buffer holding the written body content. */
    private CharArrayWriter bodyBuffer;
    
    /** Header Writer */
	private SpacerWriter headWriter;
    
    /** Style Writer */
    private CssStyleWriter styleWriter;
    
    /** Element Writer Map */
    private HashMap elementWriters; 
    private BaseElementWriter defaultWriter;

    /** Field Stack */
    private Stack fieldStack;
	
    /** The list of the paragraph written last, still open; null when there is none. */
    private ListReference section;

    /**
	 * Creates HtmlExporter with the given target Writer, DocumentRange, title and progress panel.
	 * 
	 * @param target The character stream to receive the output
	 * @param doc The given DocumentRange
	 * @param title The name of the HTML document
	 * @param panel The panel providing the progress indicator
	 */
	public HtmlExporter(Writer target, DocumentRange doc, String title, ProgressPanel panel) {
		// The constructors that take a panel set standalone to false and report progress over
		// offsets 0 to the document length; the others leave progress null.
		super(target, doc);
		this.title = title;
        this.progress = panel.getProgressIndicator();
        this.progress.setRanges(0, doc.getLength(), 0, 100);
		this.standalone = false;
		initImageExporter();
	}
    
    /**
     * title stays null here, so the ImageExporter is built with a null title.
     */
    public HtmlExporter(Writer target, DocumentRange doc, ProgressPanel panel) {
        super(target, doc);
        this.progress = panel.getProgressIndicator();
        this.progress.setRanges(0, doc.getLength(), 0, 100);
        this.standalone = false;
        initImageExporter();
    }

    public HtmlExporter(Writer target, DocumentRange doc) {
		super(target, doc);
		standalone = true;
		initImageExporter();
	}
	
	public HtmlExporter(Writer target, DocumentRange doc, int startOffset, int endOffset) {
		super(target, doc, startOffset, endOffset - startOffset);
		standalone = true;
		initImageExporter();
	}
	
	public HtmlExporter(Writer target, DocumentRange doc, RangeSpec[] rangeSpecs) {
		super(target, doc, rangeSpecs);
		standalone = true;
		initImageExporter();
	}

	public HtmlExporter(Writer target, Element element) {
		super(target, element);
		standalone = true;
		initImageExporter();
	}

	public HtmlExporter(Writer target, Element element, int startOffset, int endOffset) {
		super(target, element, startOffset, endOffset - startOffset);
		standalone = true;
		initImageExporter();
	}
    
    private void initImageExporter() {
    	imageExporter = new ImageExporter(null, title);
	}

	public void write() throws IOException {
		// Trace output only; System.gc() is called so the memory figures before and after export
		// can be compared.
		if (FilterDebug.TRACE) {
			System.gc();
			System.out.println("<< Html export 전... >>");
			System.out.println("Total memory \t: " + Runtime.getRuntime().totalMemory() / 1024 + "KB");
			System.out.println("Free memory \t: " + Runtime.getRuntime().freeMemory() / 1024 + "KB");
			System.out.println("사용중인 memory \t: " + ((Runtime.getRuntime().totalMemory() / 1024) - (Runtime.getRuntime().freeMemory() / 1024)) + "KB");
		}
        
		// Buffers and writers are recreated on every write() call, so no style or field state
		// carries over from an earlier export.
		initBuffers();
		writeHtmlDocument();
		
		if (FilterDebug.TRACE) {
			System.gc();
			System.out.println("<< Html export 후.. >>");
			System.out.println("Total memory \t: " + Runtime.getRuntime().totalMemory() / 1024 + "KB");
			System.out.println("Free memory \t: " + Runtime.getRuntime().freeMemory() / 1024 + "KB");
			System.out.println("사용중인 memory \t: " + ((Runtime.getRuntime().totalMemory() / 1024) - (Runtime.getRuntime().freeMemory() / 1024)) + "KB");
		}		
	}
	
	/**
	 * Returns true if this exporter writes out a standalone document, else false.
	 * 
	 * @return true if this exporter writes out a standalone document, else false
	 */
	public boolean isStandalone() {
		return standalone;
	}
	
	/**
	 * Sets the value to use standalone mode, or not.
	 * 
	 * @param standalone  if true, export into one HTML document
	 */
	public void setStandalone(boolean standalone) {
		this.standalone = standalone;
	}
	
	/**
	 * Returns the title of export HTML documnet.
	 * 
	 * @return the title of export HTML documnet
	 */
	public String getTitle() {
		return title;
	}
	
	/**
	 * Sets the title of export HTML documnet.
	 * 
	 * @param title  the title of export HTML documnet
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * Returns the ImageExporter of this exporter.
	 * 
	 * @return the ImageExporter
	 */
	public ImageExporter getImageExporter() {
		return imageExporter;
	}

    // encoding
	private String encoding = "utf-8";

	/**
	 * fieldStack must exist before any element writer runs, because writers push and pop fields
	 * while the body is produced.
	 */
	private void initBuffers() { 
		// initialize Buffers
		bodyBuffer = new CharArrayWriter();
        headWriter = new SpacerWriter();
		styleWriter = new CssStyleWriter();
		fieldStack = new Stack();
		HtmlTagWriter.resetLineLength();
        
		// register ElementWriters
        registerWriters();
	}
	
    private void registerWriters() { 
		// register ElementWriters
		elementWriters = new HashMap();
		// Keys are element names; an unknown name falls back to defaultWriter in getWriter.
		elementWriters.put("wx:sect", new SectionWriter());
		elementWriters.put("w:p", new ParagraphWriter());
		elementWriters.put("w:r", new RunWriter());
		elementWriters.put("aml:annotation", new BookmarkWriter());
		elementWriters.put(XML$Tag.TABLE.getName(), new TableWriter());
		elementWriters.put(XML$Tag.ROW.getName(), new RowWriter());
		elementWriters.put(XML$Tag.CELL.getName(), new CellWriter());
		elementWriters.put(XML$Tag.WRAPPER.getName(), new ElementWrapperWriter());
        elementWriters.put(XML$Tag.PASS_THROUGH.getName(), new PassThroughWriter());
        
        // Shared by all unmapped elements and by a null element.
        defaultWriter = new DefaultElementWriter();
	}

	/**
	 * Returns a specific HtmlElementWriter corresponding to a given element.
	 * 
	 * @param elem  the element to write
	 * @return a specific HtmlElementWriter corresponding to the given element
	 */
	public BaseElementWriter getWriter(Element elem) {
		if (elem == null) {
			if ( Debug.ENABLED ) {
				Debug.check( false, "Element가 null이 들어왔다!!! 잘못됐다!!" );
			}
			return defaultWriter;
		}
		BaseElementWriter ret = (BaseElementWriter)elementWriters.get(elem.getName());
		if (progress != null && elem.isLeaf())
			progress.setProgress(elem.getEndOffset());
		if (ret != null)
			return ret;
		
	   if ( Debug.ENABLED )
    	   Debug.check(false, elem.getName() + " ==> DefaultHtmlWriter로 처리.");
        
        return defaultWriter;
	}
	
	/**
	 * Write a whole HTML document.
	 */
	private void writeHtmlDocument() throws IOException {
		try {
            Element rootElem = null;

            // produce body contents first.     
            if (multiRange) {
            	for (int i=0; i < ranges.size(); i++) {
            		currentRange = getRangeSpec(i);
                    rootElem = currentRange.getElement();
                    getWriter(rootElem).writeElement(rootElem, bodyBuffer, this, 0);
            	}
            } else {
                // In single-range mode only the children of root element 0 are written; the
                // startOffset and endOffset given to the constructor are not used here.
                rootElem = getDocument().getRootElement(0);
                for (int i=0; i<rootElem.getChildCount(); i++) {
                    Element current = rootElem.getChild(i);
                    getWriter(current).writeElement(current, bodyBuffer, this, 0);
                }	
            }

            // Output order is html, head (meta, head content, style), then the buffered body; the
            // target is flushed and closed at the end.
            Writer writer = getTarget();
            HtmlTagWriter.resetLineLength();

			// html tag
			HtmlTagWriter.writeOpenTag(writer, "html", 0);
			HtmlTagWriter.writeNewLine(writer);

			// head tag
			HtmlTagWriter.writeOpenTagBreakable(writer, "head", 0, true);
			  
			// meta tag
			writeMetaCharset();
			  
			// write style elements in head tag
            getTarget().write(headWriter.getSpaceChars());
			HtmlTagWriter.writeNewLine(writer);

			// style tag
			HtmlTagWriter.writeOpenTagBreakable(writer, "style", 0, true);
			HtmlTagWriter.writeNewLine(writer);
			HtmlTagWriter.writeCommentStart(writer);
			styleWriter.writeStyles(writer);
			HtmlTagWriter.writeNewLine(writer);
			HtmlTagWriter.writeCommentEnd(writer);
			HtmlTagWriter.writeNewLine(writer);
			HtmlTagWriter.writeCloseTagBreakable(writer, "style", 0, true);
			HtmlTagWriter.writeNewLine(writer);

			// close head tag
			HtmlTagWriter.writeCloseTagBreakable(writer, "head", 0, true);
			HtmlTagWriter.writeNewLine(writer);

			// body tag
			HtmlTagWriter.writeOpenTag(writer, "body", 0);
			// write body elements in body tag
            getTarget().write(bodyBuffer.toCharArray());
			HtmlTagWriter.writeNewLine(writer);

			// close body tag
			HtmlTagWriter.writeCloseTag(writer, "body", 0);
			HtmlTagWriter.writeNewLine(writer);

			// close html tag
			HtmlTagWriter.writeCloseTagBreakable(writer, "html", 0, true);
            getTarget().flush();
		} catch (IOException e1) {
			e1.printStackTrace();
			throw e1;
        } catch (RuntimeException e2) {
            e2.printStackTrace();           
            throw e2;
        } finally {
            getTarget().close();
        }
	}

    /**
     * Writes the charset meta tag using the canonical name of the encoding; an unknown encoding
     * throws a runtime exception from Charset.forName.
     */
    private void writeMetaCharset() throws IOException {
        if (encoding != null) {
            Map metaAttrs = new HashMap();
            metaAttrs.put("http-equiv", "Content-Type");
            metaAttrs.put("content", "text/html; charset=" + Charset.forName(encoding).name());

            HtmlTagWriter.writeNewLine(getTarget());
            HtmlTagWriter.writeOpenTagWithAttributes(getTarget(), "meta", 0, metaAttrs, false);
        }
    }

    /**
     * Pushes a field onto the field stack.
     */
    public void pushField(FieldEntry field) {
        fieldStack.push(field);
    }

    /**
     * Returns the top field of the field stack, or null if the stack is empty.
     */
    public FieldEntry peekField() {
        if (fieldStack.empty()) {
	        if ( Debug.ENABLED ) {
               Debug.check( false, "Field 스택이 비었는데 Field를 참조하려 하다니...!!" );
	        }
            return null;
        }
        return (FieldEntry) fieldStack.peek();
    }

    /**
     * Removes and returns the top field of the field stack, or null if the stack is empty.
     */
    public FieldEntry popField() {
        if (fieldStack.empty()) {
	        if ( Debug.ENABLED ) {
               Debug.check( false, "Field 스택이 비었는데 Field를 참조하려 하다니...!!" );
	        }
            return null;
        }
        return (FieldEntry) fieldStack.pop();
    }

    /**
     * Returns the SpacerWriter.
     */
    public SpacerWriter getHeadWriter() {
        return headWriter;
    }
   
    /**
     * Returns the CssStyleWriter.
     */
    public CssStyleWriter getStyleWriter() {
        return styleWriter;
    }

    public ListReference getOpenList() {
        return section;
    }
    
    public void setOpenList(ListReference section) {
        this.section = section;
    }
}
