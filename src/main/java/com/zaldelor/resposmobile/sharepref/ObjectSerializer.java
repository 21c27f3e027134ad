/*
 * Turns a Serializable object into a text string and back, for storage as a preference value. Java
 * serialization produces the bytes, and each byte is written as two lowercase letters from 'a' to
 * 'p', one for each four-bit half; deserialize reverses both steps.
 */
package com.zaldelor.resposmobile.sharepref;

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

	/**
	 * Returns CommonConstant.EMPTY for null; the stream is closed before toByteArray so all
	 * buffered object data reaches serialObj.
	 */
	public static String serialize(Serializable obj) throws IOException {
		if (obj == null)
			return CommonConstant.EMPTY;
		ByteArrayOutputStream serialObj = new ByteArrayOutputStream();
		ObjectOutputStream objStream = new ObjectOutputStream(serialObj);
		objStream.writeObject(obj);
		objStream.close();
		return encodeBytes(serialObj.toByteArray());
	}

	public static Object deserialize(String encobjStr) throws IOException,
	                                                          ClassNotFoundException {
		// A null or empty string, which is what serialize gives for null, yields null instead of a
		// read.
		if (encobjStr == null || encobjStr.length() == 0)
			return null;
		ByteArrayInputStream serialObj = new ByteArrayInputStream(
				decodeBytes(encobjStr));
		ObjectInputStream objStream = new ObjectInputStream(serialObj);
		return objStream.readObject();
	}

	private static String encodeBytes(byte[] bytes) {
		StringBuffer strBuf = new StringBuffer();

		for (int i = 0; i < bytes.length; i++) {
			// Example: byte 0x3C has high nibble 3 giving 'd' and low nibble 12 giving 'm', so
			// "dm"; the mask stops negative bytes from sign-extending.
			strBuf.append((char) (((bytes[i] >> 4) & 0xF) + ((int) 'a')));
			strBuf.append((char) (((bytes[i]) & 0xF) + ((int) 'a')));
		}

		return strBuf.toString();
	}

	private static byte[] decodeBytes(String str) {
		byte[] bytes = new byte[str.length() / 2];
		// Expects the even-length text from encodeBytes: "dm" gives 3 << 4 = 48, then adding 12
		// gives 60, which is 0x3C.
		for (int i = 0; i < str.length(); i += 2) {
			char c = str.charAt(i);
			bytes[i / 2] = (byte) ((c - 'a') << 4);
			c = str.charAt(i + 1);
			bytes[i / 2] += (c - 'a');
		}
		return bytes;
	}
}
