package com.tf.write.export.html.writer;

import com.tf.write.model.Style;

import java.io.IOException;

/**
 * 공백 하나를 spacer 문자로 제공하는 writer.
 */
public class SpacerWriter {

    /**
     * spacer로 쓸 문자들을 돌려준다.
     */
    public char[] getSpaceChars() {
        // Returns a fresh one-element array on each call, so a caller that changes it does not
        // affect later calls.
        return new char[] { ' ' };
    }

    /**
     * 아무것도 쓰지 않는다.
     *
     * @param style 출력할 Style
     */
    public void writeElement(Style style) throws IOException {
    }
}
