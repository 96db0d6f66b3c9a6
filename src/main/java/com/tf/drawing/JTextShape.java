package com.tf.drawing;

import java.awt.Rectangle;
import java.awt.font.FontRenderContext;

/**
 * The view of a text box. Its text is measured against the font render context it is given
 * before it paints.
 */
public class JTextShape extends JShape {
	/**
	 * Null until set; set it before painting so the text is measured as it renders.
	 */
	private FontRenderContext fontRenderContext;

	public JTextShape(ShapeNode shape, Rectangle outline) {
		super(shape, outline);
	}

	public void setFontRenderContext(FontRenderContext context) {
		this.fontRenderContext = context;
	}

	public FontRenderContext getFontRenderContext() {
		return fontRenderContext;
	}
}
