/*
 * Every caller gets the same private preferences file, named after the package plus "_preferences"
 * and opened through the application instance, so a value written on one screen is read on any
 * other. getEditor and edit each open a new editor on that file, and put chooses the typed setter
 * from the value's runtime class.
 */
package com.evtaria.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtaria.CASApplication;

import java.io.InvalidClassException;

/**
 * The app's one SharedPreferences file; CASApplication's settings and the screens read and write it here.
 */
public class Prefs {

	public static SharedPreferences getPreferences() {
		Context context = CASApplication.getInstance();
		// The file is looked up again on every call and this class keeps no reference to it, so
		// CASApplication.getInstance() must already return the running application.
		return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
	}

	public static SharedPreferences.Editor getEditor() {
		return getPreferences().edit();
	}

	public static SharedPreferences.Editor edit() {
		return getEditor();
	}

	/**
	 * Stores value under key; commit writes it at once, otherwise it is written in the background.
	 *
	 * @throws InvalidClassException if value is of a type SharedPreferences cannot hold
	 */
	public static void put(SettingKey key, Object value, boolean commit) throws InvalidClassException {
		SharedPreferences.Editor editor = getEditor();
		// A null value deletes the key instead of storing anything, so a later read falls back to
		// the reader's default.
		if (value == null) {
			editor.remove(key.name());
		} else if (value instanceof Boolean) {
			editor.putBoolean(key.name(), (Boolean) value);
		} else if (value instanceof String) {
			editor.putString(key.name(), (String) value);
		} else if (value instanceof Integer) {
			editor.putInt(key.name(), (Integer) value);
		} else if (value instanceof Long) {
			editor.putLong(key.name(), (Long) value);
		} else if (value instanceof Float) {
			editor.putFloat(key.name(), (Float) value);
		} else {
			// Any other type, for example Double, throws before the editor is written, so nothing
			// from this call is stored.
			throw new InvalidClassException(value.getClass().getName(), "cannot be stored in preferences");
		}
		if (commit) {
			editor.commit();
		} else {
			editor.apply();
		}
	}
}
