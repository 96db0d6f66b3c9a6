package com.tf.write.export.rtf;

import com.tf.write.export.ExportThrowable;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.docarea.NoteArea;
import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.StyleProperty;

import java.util.Enumeration;

/**
 * Footnote 및 Endnote 본문 변환 Class.
 */
public abstract class NoteExporter extends AbstractConverter {
    /** Note 컨트롤 */
    protected NoteArea docArea;

    /**
     * Converts the body of a footnote or endnote into an RTF note area.
     */
    public NoteExporter(RtfWriter document) {
        super(document);
    }

    /**
     * 본문을 변환한다.
     * 
     * @param elem 노트 요소
     * @return RTF 노트.
     */
    @Override
    public RtfBlock convert(Element elem) throws ExportThrowable {
        // The area must exist before properties are converted, because applyProperty writes into
        // docArea and props.
        createDocArea();
        convertProperties(elem.getProperties());

        writer.startNote(docArea);
        // endNote is called only when the area has content after startNote.
        if (!docArea.isEmpty()) {
            writer.endNote();
        }

        return docArea;
    }

    /**
     * 각주 및 미주에 대한 속성을 변환합니다.
     * 
     * @param props 노트에 대한 속성 목록
     * @return 각주 및 미주에 대한 속성 목록
     */
    @Override
    public PropertyList convertProperties(PropertyMap props) {
        Log.debug("begin footnote or endnote properties convert.");

        // Each key is passed to applyProperty once; a null value throws when logging is enabled.
        Enumeration propertyEnum = props.keys();
        while (propertyEnum.hasMoreElements()) {
            Object name = propertyEnum.nextElement();
            Object value = props.get(name);

            boolean notProcessed = !applyProperty(name, value);

            if (Log.enabled) {
                if (notProcessed)
                    Log
                            .info(name.toString() + " - "
                                    + (value.toString())
                                    + " ------------------------------ unhandled.");
                else
                    Log.info(name.toString() + " - "
                            + (value.toString()));
            }
        }

        // Returns the props that createDocArea set up.
        return this.propertyList;
    }

    /**
     * 해당 속성을 처리한다. (본문에서 공통 속성만 공유)
     * 
     * @param name 속성 이름
     * @param value 속성 값
     * @return 처리 여부
     */
    @Override
    public boolean applyProperty(Object name, Object value) {
        boolean isHandled = true;

        // Keys are compared by identity, so only the StyleProperty constants themselves match.
        if (name == StyleProperty.VALUE) {
            handleValue(value);
        } else if (name == StyleProperty.FLAG) {
            applyCustomMark(value);
        } else {
            isHandled = false;
        }

        return isHandled;
    }

    /**
     * 이 객체에서 사용한 상태값들을 초기화한다.
     */
    @Override
    public void reset() {
        // After a reset, docArea and props are null until createDocArea runs again.
        docArea = null;
        propertyList = null;
    }

    /**
     * 변환 속성에 대한 DocArea 생성.
     */
    protected abstract void createDocArea();

    /**
     * docArea 에 value 값 설정.
     * 
     * @param value StyleProperty.VALUE 값.
     */
    protected abstract void handleValue(Object value);

    /**
     * docArea 에 boolean 값 설정.
     * 
     * @param value StyleProperty.FLAG 값.
     */
    protected void applyCustomMark(Object value) {
        // Throws ClassCastException if the FLAG value is not a Boolean.
        docArea.setFlag(((Boolean) value).booleanValue());
    }
}
