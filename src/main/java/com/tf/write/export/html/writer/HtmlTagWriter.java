package com.tf.write.export.html.writer;

import com.tf.write.model.Element;
import com.tf.write.model.TextSegment;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.Map;

/**
 * HTML을 쓰기 위한 유틸리티 도구 들을 제공한다.
 */
public class HtmlTagWriter {

    /**
     * HTML소스 출력시 사용할 개행 문자 (CR+LF).
     */
    public static final String LINE_SEPARATOR = Character.toString('\r') + '\n';

    /**
     * 현재 줄의 길이.
     */
    private static int lineLength = 0;

    /**
     * 한줄의 최대 길이.
     * 이 길이를 넘길 경우, 자동으로 개행문자를 삽입시켜 준다.
     */
    private static final int MAX_LINE_LENGTH = 100;

    /**
     * 현재 줄의 길이를 0으로 되돌린다.
     */
    public static void resetLineLength() {
        // lineLength is static, so the count is shared by all writers and carries over until this
        // method or writeNewLine resets it.
        lineLength = 0;
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // 태그 output method
    // - 길이가 넘으면 자동으로 CR+LF를 넣어주고, 지정한 tab 수만큼 공백을 넣는다.
    //////////////////////////////////////////////////////////////////////////////////////

    /*
     * 지정한 태그의 시작을 쓴다.
     * 속성 없이 태그만 쓴다.
     *
     * @param w HTML을 쓸 Writer
     * @param tag HTML태그
     * @param tabs 상대적인 tab의 수
     * @throws IOException Writer의 작성 에러
     */
    public static void writeOpenTag(Writer w, String tag, int tabs) throws IOException {
        writeOpenTagFull(w, tag, tabs, null, null, true);
    }

    /*
     * 지정한 태그를 쓴다.
     * 속성 없이 태그만 쓴다.
     *
     * @param w HTML을 쓸 Writer
     * @param tag HTML태그
     * @param tabs 상대적인 tab의 수
     * @param charBreak 줄이 길 때 CR+LF를 넣어줄지 말지.
     * @throws IOException Writer의 작성 에러
     */
    public static void writeOpenTagBreakable(Writer w, String tag, int tabs, boolean charBreak) throws IOException {
        writeOpenTagFull(w, tag, tabs, null, null, charBreak);
    }

    /*
     * 지정한 태그를 쓴다. 속성을 넣을 수 있게 한다.
     *
     * @param w HTML을 쓸 Writer
     * @param tag HTML태그
     * @param tabs 상대적인 tab의 수
     * @param ew ElementWrite를 구현한 속성을 집어넣어주는 인터페이스
     * @param e Element
     * @throws IOException Writer의 작성 에러
     */
    public static void writeOpenTagWithContent(Writer w, String tag, int tabs, ElementWriter ew, Element e) throws IOException {
        writeOpenTagFull(w, tag, tabs, ew, e, true);
    }

    /*
     * open tag를 full spec으로 쓴다.
     *
     * @param w HTML을 쓸 Writer
     * @param tag HTML태그
     * @param tabs 상대적인 tab의 수
     * @param ew ElementWrite를 구현한 속성을 집어넣어주는 인터페이스
     * @param e Element
     * @param charBreak 줄이 길 때 CR+LF를 넣어줄지 말지.
     * @throws IOException Writer의 작성 에러
     */
    public static void writeOpenTagFull(Writer w, String tag, int tabs, ElementWriter ew, Element e, boolean charBreak) throws IOException {
        //길이가 넘을 경우 자동으로 CR+LF를 넣어준다.
        if (charBreak && (lineLength >= MAX_LINE_LENGTH)) {
            // The break is tested only before writing. A tag that starts below 100 may run the
            // line past MAX_LINE_LENGTH.
            writeNewLine(w);
        }

        for (int i = 0; i < tabs; i++)
            w.write(' ');

        w.write('<');
        w.write(tag);

        // This counts the indent spaces, the tag and '<'. Attributes written by ew are counted
        // only if ew goes through writeAttribute.
        lineLength += tabs + tag.length() + 1;

        if (ew != null) {
            ew.writeAttributes(w, e);
        }

        w.write('>');
        lineLength += 1;
    }

    /**
     * open tag를 쓰고 속성을 HashMap을 이용하여 쓴다.
     *
     * @param w          HTML을 쓸 Writer
     * @param tag        HtmlTag의 종류
     * @param tabs       상대적인 tab의 수
     * @param attributes 속성과 값이 담긴 hash map (key값 : 이름), HtmlAttribute
     * @param charBreak  줄이 길 때 CR+LF를 넣어줄지 말지.
     * @throws IOException Writer의 작성 에러
     */
    public static void writeOpenTagWithAttributes(Writer w, String tag, int tabs, Map attributes, boolean charBreak) throws IOException {
        //길이가 넘을 경우 자동으로 CR+LF를 넣어준다.
        if (charBreak && (lineLength >= MAX_LINE_LENGTH)) {
            writeNewLine(w);
        }

        for (int i = 0; i < tabs; i++)
            w.write(' ');

        w.write('<');
        w.write(tag);

        lineLength += (tabs + tag.length() + 1);

        //attribute를 쓴다.
        if (attributes != null) {
            Iterator keys = attributes.keySet().iterator();
            int keySize = attributes.size();
            // The loop runs size() times over the iterator. Keys and values must be Strings or the
            // casts throw.
            for (int i = 0; i < keySize; i++) {
                Object key = keys.next();
                writeAttribute(w, (String) key, (String) attributes.get(key));
            }
        }

        w.write('>');
        lineLength += 1;
    }

    /**
     * 지정한 태그의 종료를 쓴다.
     * 속성은 따로 없다.
     *
     * @param w    HTML을 쓸 Writer
     * @param tag  HtmlTag의 종류
     * @param tabs 상대적인 tab의 수
     * @throws IOException Writer의 작성 에러
     */
    public static void writeCloseTag(Writer w, String tag, int tabs) throws IOException {
        writeCloseTagBreakable(w, tag, tabs, true);
    }

    /*
    *
    * closing tag를 쓴다. 옵션에 따라 lineLength가 Max를 넘었을 때 CR+LF를 넣어줄지 아닌지.
    * 속성은 따로 없다.
    *
    * @param w HTML을 쓸 Writer
    * @param tag HtmlTag의 종류
    * @param tabs 상대적인 tab의 수
    * @param charBreak 줄이 길 때 CR+LF를 넣어줄지 말지.
    * @throws IOException Writer의 작성 에러
    */
    public static void writeCloseTagBreakable(Writer w, String tag, int tabs, boolean charBreak) throws IOException {
        //길이가 넘을 경우 자동으로 CR+LF를 넣어준다.
        if (charBreak && (lineLength >= MAX_LINE_LENGTH)) {
            writeNewLine(w);
        }

        for (int i = 0; i < tabs; i++)
            w.write(' ');

        w.write("</");
        w.write(tag);
        w.write('>');

        // The extra 3 counts "</" and ">".
        lineLength += tabs + tag.length() + 3;
    }

    /*
     * 속성을 쓴다.
     * @param w HTML을 쓸 Writer
     * @param attr 속성의 종류
     * @param value 속성의 값
     * @throws IOException Writer의 작성 에러
     */
    public static void writeAttribute(Writer w, String attr, String value) throws IOException {
        // Attributes always allow a break, with no charBreak option; the break falls before the
        // leading space.
        if (lineLength >= MAX_LINE_LENGTH)
            writeNewLine(w);
        w.write(' ');
        w.write(attr);
        w.write("=\"");
        w.write(value);
        w.write("\"");

        // The extra 4 counts the leading space, '=' and the two quotes.
        lineLength += attr.length() + value.length() + 4;
    }

    /*
     * integer type의 속성을 쓴다.
     * @param w HTML을 쓸 Writer
     * @param attr 속성의 종류
     * @param value 속성의 값
     * @throws IOException Writer의 작성 에러
     */
    public static void writeIntAttribute(Writer w, String attr, int value) throws IOException {
        writeAttribute(w, attr, Integer.toString(value));
    }

    /**
     * 개체의 CSS style을 쓴다.
     *
     * @param w     HTML가 써질 Writer
     * @param prop  HTML 속성의 이름
     * @param value HTML 속성의 값
     * @throws IOException Writer의 작성 에러
     */
    public static void writeCssProperty(Writer w, String prop, String value) throws IOException {
        // This does not update lineLength, so long CSS inside a style attribute is not counted
        // toward a break.
        w.write(prop);
        w.write(':');
        w.write(value);
        w.write(';');
    }

    /*
     * double형의 css값을 쓴다.
     *
     * @param w HTML을 쓸 Writer
     * @param prop CSS property
     * @param value CSS value
     * @throws IOException Writer의 작성 에러
     */
    public static void writeCssDoubleProperty(Writer w, String prop, double value) throws IOException {
        w.write(prop);
        w.write(':');
        w.write(value + "");
        w.write(';');
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // 각 캐릭터에 대한 character entity reference method
    // - UNICODE문자를 HTML문서로 변환하기 위해 특정 문자들의 Character Entity Reference를
    //  지정한 writer에 쓰기위해 사용.
    //////////////////////////////////////////////////////////////////////////////////////
    /**
     * 주어진 문자열에 포함된 HTML character reference가 필요한 UNICODE 문자를 취환해서 Writer에 쓴다.
     *
     * @param w   writer to which the character data will be written
     * @param str string to write in writer
     * @throws IOException when Writer.write method fails, throw exception
     */
    public static void writeText(Writer w, String str) throws IOException {
        int len = str.length();

        // 앞 글자가 공백인지 비교하기 위해 처음에는 x값을 주었다.
        char beforeCh = 'x';
        // The starting value 'x' is any non-space, so a leading space is written as a plain space.
        for (int i = 0; i<len; i++) {
            char ch = str.charAt(i);
            writeCharAfter(w, ch, beforeCh);
            beforeCh = ch;
        }

        // The whole string length is added at once, so characters expanded into references count
        // as one each.
        lineLength += str.length();
    }

    /*
     * 주어진 문자열에 포함된 HTML character reference가 필요한 UNICODE 문자를 취환해서 Writer에 쓴다.
     *
     * @param w writer to which the character data will be written
     * @param str string to write in writer
     * @throws IOException when Writer.write method fails, throw exception
     */
    public static void writeTextRange(Writer w, TextSegment str) throws IOException {
        int startPos = str.getBeginIndex();
        int endPos = str.getEndIndex();

        // Look back 1 char so that we know if the first
        // char is formatted in a particular way.
        char beforeCh = (startPos > 0) ? str.array[startPos - 1] : 'x';

        for (int i = startPos; i < endPos; i++) {
            str.setIndex(i);
            char ch = str.current();

            // 줄이 길면 공백 위치에서 개행한다.
            if (ch == ' ' && lineLength >= MAX_LINE_LENGTH) {
                HtmlTagWriter.writeNewLine(w);
            }

            writeCharAfter(w, ch, beforeCh);
            lineLength++;

            beforeCh = ch;
        }
    }

    /*
     * 문자 하나를 필요하면 character reference로 바꿔서 쓴다.
     *
     * @param w writer to which the character data will be written
     * @param ch character to write in writer
     * @throws IOException when Writer.write method fails, throw exception
     */
    private static void writeChar(Writer w, char ch) throws IOException {
        String ref = com.tf.writefilter.html.CharacterEntities.toReference( ch );
        if( ref != null ) {
            w.write(ref);
        } else {
            w.write(ch);
        }
    }

    /*
     * 문자 하나를 쓴다. 앞 문자가 공백이 아닐 때의 공백은 그대로 쓰고,
     * 그 밖에는 필요하면 character reference로 바꿔서 쓴다.
     *
     * @param w writer to which the character data will be written
     * @param ch character to write in writer
     * @param previousCh 앞 문자
     * @throws IOException when Writer.write method fails, throw exception
     */
    private static void writeCharAfter(Writer w, char ch, char previousCh) throws IOException {
        // Only a space that follows a non-space is written raw. Each later space in a run goes
        // through toReference, which keeps runs of spaces from collapsing when toReference maps
        // the space.
        if (previousCh != ' ' && ch == ' ') {
            w.write(ch);
            return;
        }

        String ref = com.tf.writefilter.html.CharacterEntities.toReference( ch );
        if( ref != null ) {
            w.write(ref);
        } else {
            w.write(ch);
        }
    }

    ///////////////////
    // html 주석 삽입 //
    ///////////////////
    /*
     * HTML주석을 시작한다 (comment)(<!--)
     */
    public static void writeCommentStart(Writer w) throws IOException {
        w.write("<!--");
    }

    /*
     * HTML주석을 끝낸다. (-->)
     */
    public static void writeCommentEnd(Writer w) throws IOException {
        w.write("-->");
    }

    ///////////////////
    // CR+LF 삽입     //
    ///////////////////
    /*
     * CR+LF를 쓰고 현재 줄의 길이를 0으로 되돌린다.
     *
     * @param w HTML을 쓸 writer
     */
    public static void writeNewLine(Writer w) throws IOException {
        // Every forced or explicit break writes CR+LF and resets the shared count.
        w.write(LINE_SEPARATOR);

        //라인 사이즈를 재설정.
        lineLength = 0;
    }
}
