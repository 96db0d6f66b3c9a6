/*
 * Renders drawing shapes to image files named img_N.png in a folder beside the HTML output, and
 * returns the src path for each one. The constructor fixes two directories once: outputDir, where
 * files are written, and relativeDir, the prefix put into each returned src. Each getFileName call
 * creates outputDir if it is absent, takes the next number from imageCount, paints the shape
 * off-screen through renderToImage and encodes it. Before painting, prepareFontContext gives text
 * shapes a font render context so their text can be laid out.
 */
package com.tf.write.export.html;

import com.tf.common.imageutil.util.ImageEncoder;
import com.tf.common.imageutil.util.ImageEncoderException;
import com.tf.common.manager.AppManager;
import com.tf.drawing.DrawingContainer;
import com.tf.drawing.JTextShape;
import com.tf.drawing.ShapeNode;
import com.tf.drawing.JShape;
import com.tf.drawing.GroupShapeObject;
import com.tf.drawing.JShapeFactory;
import com.tf.drawing.JGroupShape;
import com.tf.io.XFUtil;
import com.tf.io.XFile;
import com.tf.write.model.view5.view.WriteJShapeFactory;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

/**
 * 도형을 이미지 파일로 저장한다.
 */
public class ImageExporter {
	/**
	 * Computed once when the class loads, from the application temp directory, and ends with a
	 * separator so file names can be appended directly.
	 */
	public static final String DEFAULT_DIR = AppManager.getInstance().getTempDirectory() + File.separatorChar + "writehtml" + 
	File.separatorChar;
	private DrawingContainer drawing;
	private String outputDir = null;
	private String relativeDir = null;
	/**
	 * Also the number in the next file name, so one instance writes img_0.png, img_1.png and so
	 * on.
	 */
	private int imageCount; //number of saved images
	private HashMap imageCache;

	/**
	 * create an instance
	 * @param htmlPath path of the html file, or null for the default directory
	 */
	public ImageExporter(DrawingContainer drawing, String htmlPath) {
		this.drawing = drawing;
		
		if(htmlPath != null){
			XFile xf = new XFile(htmlPath);
			// Example: "C:\docs\report.html" gives "C:\docs\report_files\" for writing and
			// "report_files/" for the src attribute. A name with no '.' is taken whole.
			String name = xf.getName();
			if (name.lastIndexOf('.') != -1)
				name = name.substring(0, name.lastIndexOf('.'));
			this.outputDir = xf.getParent() + File.separatorChar + 
			name + "_files" + File.separatorChar;
			this.relativeDir =
				name + "_files/";
		} else {
			this.outputDir = DEFAULT_DIR;
			// Without an HTML path the src prefix is the absolute temp directory itself, so the
			// returned src is that full path with separators turned to '/'.
			this.relativeDir = this.outputDir;
		}
		
		imageCount = 0;
		imageCache = new HashMap();
	}
	
	/**
	 * 주어진 shapenode를 png 파일로 저장한다.
	 * @param sn shapenode
	 * @return html파일이 있는 디렉토리 상대위치로부터, img파일의 상대위치(src) 리턴
	 */
	public String getFileName(ShapeNode sn) {
		XFile xf = new XFile(this.outputDir);
		if (!xf.exists()) {
			xf.mkdir();
		}
		
		// The counter advances before rendering, so a number is used up even if encoding then
		// fails.
		String src = "img_" + this.imageCount++ + ".png";
		String rtn = this.relativeDir + src;
		
		// render shapeNode to image
		Image img = renderToImage(sn);
		
		// write as png
		try {
			// An encoding failure is printed and the src is still returned, so the returned path
			// may name a file that was not written.
			ImageEncoder.encode(img, XFUtil.getOutputStream(new XFile(this.outputDir + src)), 4);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ImageEncoderException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		return rtn.replace(File.separatorChar, '/');
	}
	
	private static Image renderToImage(ShapeNode sn) {
		int shapeType = sn.getShapeType();
		boolean exactBounds = false;
		if (shapeType == 75) {
			exactBounds = true;
		}
		
		Image image = null;
		// Nothing is ever drawn into this 1 by 1 image; it only supplies a Graphics2D from which
		// text shapes take their font render context.
		BufferedImage bimg = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		
		// Creates JShape
		JShapeFactory shapeFactory = new WriteJShapeFactory();
		JShape jshape = shapeFactory.createJShape(sn);
		
		// Prepares an image for a text tool.
		prepareFontContext(jshape, bimg);
		
		// Creates an image
		Rectangle bound = jshape.getOutline().getBounds();
		BufferedImage buffer = null;
		if (exactBounds) {
			buffer = new BufferedImage(bound.width, bound.height, BufferedImage.TYPE_INT_RGB);
		} else {
			// Other shapes get one extra pixel in each direction, so a 100 by 40 outline bound
			// gives a 101 by 41 image.
			buffer = new BufferedImage(bound.width + 1, bound.height + 1, BufferedImage.TYPE_INT_RGB);
		}
		Graphics2D g = (Graphics2D)buffer.getGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g.setColor(Color.WHITE);
		// The RGB buffer has no alpha and starts out black, so it is filled white first to give
		// the shape a white background.
		g.fillRect(0, 0, buffer.getWidth(), buffer.getHeight());
		
		// Paint
		g.translate(-bound.x, -bound.y);
		// The graphics were shifted by minus the bound origin, so a shape whose outline starts at
		// (30, 50) paints at the image's top-left corner.
		jshape.paint(g);
		g.translate(bound.x, bound.y);
		
		// dispose and return the buffer
		g.dispose();
		image = buffer;
		
		return image;
	}
	
	private static void prepareFontContext(JShape js, BufferedImage bimg) {
		if (js instanceof JGroupShape) {
			JGroupShape gr = (JGroupShape)js;
			GroupShapeObject gp = (GroupShapeObject) gr.getShapeObject();
			int cnt = gp.getChildCount();
			for (int i = 0; i < cnt; i++) {
				// Children are visited in the group's own order, and nested groups recurse until
				// text shapes are reached.
				JShape j = gr.findChildView(gp.getChildAt(i));
				prepareFontContext(j, bimg);
			}
		} else {
			if (js instanceof JTextShape) {
				JTextShape textShape = (JTextShape)js;
				Graphics2D g = bimg.createGraphics();
				textShape.setFontRenderContext(g.getFontRenderContext());
				g.dispose();
			}
		}
	}

	private String formatExtension(com.tf.common.imageutil.ImageFormat f) {
    	switch (f.getFormatType()) {
    	case 0:
    		return "gif";
    	case 1:
    		return "jpg";
    	case 3:
    		return "bmp";
    	case 4:
    		return "png";
    	}
    	return "";
    }
	
	public String getOutputDir() {
		return outputDir;
	}

	public int getImageCount() {
		return imageCount;
	}
}
