package com.tf.write.export.rtf;

import com.tf.write.export.ExportThrowable;
import com.tf.write.export.rtf.rtflib.docarea.Field;

import java.util.Hashtable;
import java.util.Stack;

/**
 * Field에 대한 데이터를 관리하며 이 값은 Export 시에만 필요한 값이다.
 */
class FieldState {
	/** key 별로 저장된 데이터 */
	private Hashtable dataMap;

	/** Field stack */
	private Stack openFields;

	/** 소속 writer */
	final RtfWriter writer;

	/**
	 * 다음 field 번호
	 */
	private int nextFieldNumber;

	/**
	 * Created by the writer, which uses it through the static methods below; the stack and the data
	 * map are created on first use.
	 */
	FieldState(RtfWriter writer) {
		this.writer = writer;
		nextFieldNumber = 0;
	}

	private void pushField(Field field) {
		if (openFields == null) {
			openFields = new Stack();
		}
		openFields.push(field);
	}

	/**
	 * Field를 pop한다.
	 * 
	 * @return The field at the top of the field stack
	 * @throws ExportThrowable
	 *             if no open field exists
	 */
	private Field popField() throws ExportThrowable {
		// Popping with no open field throws instead of returning null.
		if (openFields == null || openFields.size() == 0) {
			throw new ExportThrowable(
					"Open field does not exist.");
		}

		return (Field) openFields.pop();
	}

	/**
	 * top의 field를 리턴, 스택이 제거되지는 않는다
	 * 
	 */
	private Field peekField() {
		// Unlike popField, an empty stack gives null here.
		if (openFields == null || openFields.size() == 0) {
			return null;
		}

		return (Field) openFields.peek();
	}

	private boolean hasOpenField() {
		if (openFields == null || openFields.size() == 0) {
			return false;
		}

		return true;
	}

	/**
	 * 열린 Field 수준을 리턴합니다.
	 * 
	 * @return The number of open fields
	 */
	private int getFieldDepth() {
		if (openFields == null) {
			return 0;
		}

		return openFields.size();
	}

	/**
	 * Returns a new field id.
	 * 
	 * @return The new field id.
	 */
	private String nextFieldId() {

		// Ids begin at "0" and increase on every call; they are never reused or reset, even after
		// a field is popped.
		return Integer.toString(nextFieldNumber++);
	}

	/**
	 * 데이터를 저장한다.
	 * 
	 * @param key
	 *            그 데이터의 key
	 * @param data
	 *            그 데이터
	 */
	private void putData(String key, byte[] data) {
		if (dataMap == null) {
			dataMap = new Hashtable();
		}

		// A second put with the same key replaces the earlier data.
		dataMap.put(key, data);
	}

	/**
	 * 저장된 데이터를 리턴
	 * 
	 * @param key
	 *            그 데이터의 key
	 * @return 그 데이터
	 */
	private byte[] getData(String key) {
		if (dataMap == null) {
			return null;
		}

		return (byte[]) dataMap.get(key);
	}

	/**
	 * Static entry points that forward to the private instance methods.
	 */
	static boolean hasOpenField(FieldState state) {
		return state.hasOpenField();
	}

	static int getFieldDepth(FieldState state) {
		return state.getFieldDepth();
	}

	static String nextFieldId(FieldState state) {
		return state.nextFieldId();
	}

	static void pushField(FieldState state, Field field) {
		state.pushField(field);
	}

	static Field popField(FieldState state) throws ExportThrowable {
		return state.popField();
	}

	static Field peekField(FieldState state) {
		return state.peekField();
	}

	static void putData(FieldState state, String key, byte[] data) {
		state.putData(key, data);
	}

	static byte[] getData(FieldState state, String key) {
		return state.getData(key);
	}

}
