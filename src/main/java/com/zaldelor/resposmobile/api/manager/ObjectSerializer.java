/*
 * Converts a Serializable object to a text string and back, using Java serialization with each
 * byte written as two letters from a to p. serialize and deserialize reverse each other for
 * non-null objects, and reading needs the object's class to be loadable.
 */
package com.zaldelor.resposmobile.api.manager;

import com.zaldelor.resposmobile.utils.CommonConstant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class ObjectSerializer {

	private ObjectSerializer() {
	}

	public static String serialize(Serializable object) throws IOException {

		// A null object yields CommonConstant.EMPTY instead of serialized bytes.
		if (object == null) {
			return CommonConstant.EMPTY;
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
		objectOutputStream.writeObject(object);
		objectOutputStream.close();
		return encodeBytes(byteArrayOutputStream.toByteArray());
	}

	public static Object deserialize(String encodedObject)
			throws IOException, ClassNotFoundException {
		if (encodedObject == null || encodedObject.length() == 0) {
			return null;
		}
		byte buffer[] = decodeBytes(encodedObject);
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buffer);
		ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
		return objectInputStream.readObject();
	}

	private static String encodeBytes(byte[] bytes) {
		StringBuffer stringBuffer = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// The high nibble and then the low nibble each map to 'a' plus 0..15, so byte 0x3C
			// becomes "dm", and byte -1 becomes "pp" because the mask drops the sign bits.
			stringBuffer.append((char) (((bytes[i] >> 4) & 0xF) + ((int) 'a')));
			stringBuffer.append((char) (((bytes[i]) & 0xF) + ((int) 'a')));
		}
		return stringBuffer.toString();
	}

	private static byte[] decodeBytes(String str) {
		byte[] bytes = new byte[str.length() / 2];
		for (int i = 0; i < str.length(); i += 2) {
			char c = str.charAt(i);
			// Reverses the encoding: for "pp", 15 shifted left by 4 is 240, cast to byte -16, and
			// adding 15 gives -1; an odd-length string makes charAt(i + 1) throw
			// StringIndexOutOfBoundsException.
			bytes[i / 2] = (byte) ((c - 'a') << 4);
			c = str.charAt(i + 1);
			bytes[i / 2] += (c - 'a');
		}
		return bytes;
	}
}
