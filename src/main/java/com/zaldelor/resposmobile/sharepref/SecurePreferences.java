/*
 * Wraps one private SharedPreferences file. Writes go through the editor that edit() returns, and
 * callers must apply or commit it themselves; reads return the stored value or the default the
 * caller passes in.
 */
package com.zaldelor.resposmobile.sharepref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store (one preferences file); values are kept as given.
 */
public class SecurePreferences {

	private static final String PREFERENCES_NAME = "secure_prefs";

	private final SharedPreferences preferences;

	public SecurePreferences(Context context) {
		// MODE_PRIVATE makes the file readable only by this app.
		preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public SharedPreferences.Editor edit() {
		return preferences.edit();
	}

	public String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}
}
