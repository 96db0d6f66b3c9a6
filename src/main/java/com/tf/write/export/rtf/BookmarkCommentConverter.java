package com.tf.write.export.rtf;

import com.tf.write.export.ExportThrowable;
import com.tf.write.export.ExportUtil;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.docarea.DocumentArea;
import com.tf.write.model.CommonProperty;
import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;

/**
 * Turns bookmark and comment marker elements into RTF blocks in the writer's current document
 * area, chosen by the prefix of the element's TYPE.
 */
public class BookmarkCommentConverter extends AbstractConverter {

	private final static String BOOKMARK_TAG = "Word.Bookmark";

	private final static String COMMENT_START_TAG = "Word.Comment.Start";
	private final static String COMMENT_END_TAG = "Word.Comment.End";
	private final static String COMMENT_TAG = "Word.Comment";

	public BookmarkCommentConverter(RtfWriter writer) {
		super(writer);
	}

	public BookmarkCommentConverter(RtfWriter writer, PropertyList pl){
		super(writer, pl);
	}

	@Override
	public RtfBlock convert(Element bookmark) throws ExportThrowable {
		String type = (String) bookmark.getProperties().get(CommonProperty.ANNOTATION_TYPE);
		// TYPE must be present, since a null type throws NullPointerException here. The bookmark
		// prefix is tested first.
		if(type.startsWith(BOOKMARK_TAG)){
			return addBookmark(bookmark, type);
		} else if(type.startsWith(COMMENT_TAG)){
			return addComment(bookmark, type);
		}
		// Types matching neither prefix produce no block.
		return null;
	}
	
	@Override
	public PropertyList convertProperties(PropertyMap propertyMap) {
		return null;
	}

	@Override
	public boolean applyProperty(Object key, Object value) {
		return false;
	}

	@Override
	public void reset() {
	}

	/**
	 * Add a bookmark to writer.
	 * 
	 * To make a bookmark, RTF makes two bookmarks. One is the start of a
	 * bookmark and the other is the end. The start is kept by its id until
	 * the end with the same id closes it.
	 * 
	 * @param element
	 *            the bookmark element, carrying its id and name.
	 * @param type
	 *            the element type; ends with "Start" or "End".
	 * @throws ExportThrowable
	 *             when the current block is not a document area.
	 */
	private com.tf.write.export.rtf.rtflib.docarea.Bookmark addBookmark(Element element, String type)
			throws ExportThrowable {
		// Bookmarks pair up through the writer by their integer id, while comments carry their id
		// as a string.
		com.tf.write.export.rtf.rtflib.docarea.Bookmark bookmark = null;
		
		RtfBlock currentBlock = writer.getCurrentContainer();
		if (currentBlock instanceof DocumentArea) {
			DocumentArea docArea = (DocumentArea) currentBlock;
			PropertyMap props = element.getProperties();
			int id = ExportUtil.toInt(props.get(CommonProperty.ID));
			if (type.endsWith("Start")) {
				// making bookmark.
				bookmark = docArea.newBookmark(0);
				bookmark.setName((String) props.get(CommonProperty.ANNOTATION_NAME));
				writer.putBookmark(id, bookmark);
			} else if (type.endsWith("End")) {
				// ending bookmark.
				com.tf.write.export.rtf.rtflib.docarea.Bookmark startBookmark = writer.getBookmark(id);
				// An end whose id has no recorded start yields null, so nothing is emitted for it.
				if (startBookmark != null) {
					bookmark = docArea.newBookmark(1);
					bookmark.setName(startBookmark.getName());
					startBookmark.setClosed(true);
					bookmark.setClosed(true);
				}
			}
		} else{
			throw new ExportThrowable("Top element can not add bookmark.");
		}
		return bookmark;
	}

	private com.tf.write.export.rtf.rtflib.docarea.Comment addComment(Element element, String type)
			throws ExportThrowable {
		com.tf.write.export.rtf.rtflib.docarea.Comment comment = null;
		RtfBlock currentBlock = writer.getCurrentContainer();
		if (currentBlock instanceof DocumentArea) {
			DocumentArea docArea = (DocumentArea) currentBlock;
			PropertyMap props = element.getProperties();
			// Comment types must match exactly. Any other "Word.Comment..." type returns null
			// before an id is set.
			if (type.equals(COMMENT_START_TAG)) {
				comment = docArea.newComment(0);
			} else if (type.equals(COMMENT_END_TAG)) {
				comment = docArea.newComment(1);
			} else if (type.equals(COMMENT_TAG)) {
				comment = docArea.newComment(2);
				comment.setAuthor((String) props.get(CommonProperty.AUTHOR));

				String initials = (String)props.get(CommonProperty.INITIALS);
				// Only the first character of the initials is kept. A null or empty value leaves
				// the initials unset.
				if(initials != null && initials.length() > 0)
					comment.setInitials(initials.charAt(0));
			} else
				return null;
			comment.setId((String) props.get(CommonProperty.ID));
		}else{
			throw new ExportThrowable("Top element can not add memo.");
		}
		return comment;
	}
}
