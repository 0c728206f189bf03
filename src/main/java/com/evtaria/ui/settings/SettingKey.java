package com.evtaria.ui.settings;

/**
 * Typed settings kept by {@link Prefs#put(SettingKey, Object, boolean)}; the constant's name is its key
 * in the preferences file.
 */
public enum SettingKey {
	/** Whether this device's registration of the account is active. */
	SETTINGS_REGIST_ISACTIVE
}
