/*
 * Stores strings, booleans and serialized objects through SecurePreferences, building a fresh
 * SecurePreferences from the given Context on every call and writing with commit. Object values
 * pass through ObjectSerializer, and their reads and writes share one static lock; the string and
 * boolean helpers take no lock.
 */
package com.zaldelor.resposmobile.sharepref;

import android.content.Context;

import java.io.IOException;
import java.io.Serializable;

public final class SharedPreferenceManager extends SecurePreferences {


	public interface Keys {

		String invoiceId    = "invoiceId";
		String ORDERNUMBER    = "ordernumber";

	}



	private static final Object syncObj = new Object();

	public SharedPreferenceManager(Context context) {
		super(context);
	}

	public static <T extends Serializable> void setPreferenceObject(Context context,
			String key, T objectValue) {
		synchronized (syncObj) {
			try {
				new SecurePreferences(context).edit().putString(key,
						ObjectSerializer.serialize(objectValue)).commit();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns null when the key is absent, because the null default makes deserialize return null.
	 * It also returns null when decoding fails, since those exceptions are only printed. The cast
	 * to T is unchecked, so a wrong type fails at the caller.
	 */
	public static  <T> T getPreferenceObject(Context context, String key) {

		Object lObject = null;
		synchronized (syncObj) {
			try {

				String obj = new SecurePreferences(context).getString(key,
						null);
				lObject =  ObjectSerializer.deserialize(obj);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		return (T) lObject;
	}

	public static String  getPreferenceStringValue(Context context, String key) {
		return new SecurePreferences(context).getString(key, null);	 
	}
	
	public static void savePreferences(Context context, String key, String value) {
		new SecurePreferences(context).edit().putString(key, value).commit();
	}
	public static void savePreferences( Context context, String key,  boolean value){
	    new SecurePreferences(context).edit().putBoolean(key, value).commit();
      }
	
	public static boolean getPreferenceBooleanValue(Context context, String key){
		// Missing keys read as false.
		return	new SecurePreferences(context).getBoolean(key, false);
	}
}
