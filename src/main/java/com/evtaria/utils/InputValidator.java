/*
 * Checks typed accounts and passwords; the phone and password rules come from the static checks of
 * GZOwnerAuthenticationActivity and GZModifyPwdActivity, each guarded so null input gives false.
 */
package com.evtaria.utils;

import com.evtaria.ui.GZModifyPwdActivity;
import com.evtaria.ui.GZOwnerAuthenticationActivity;

import java.util.regex.Pattern;

/**
 * Checks of what the user typed: accounts (phone number or e-mail) and passwords.
 */
public class InputValidator {
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
	/** Characters a password may hold (the length is checked by isValidPassword). */
	private static final Pattern PASSWORD_CHARS = Pattern.compile("[0-9A-Za-z]*");

	public static boolean isEmail(String text) {
		return text != null && EMAIL.matcher(text).matches();
	}

	/** A mobile number as GZOwnerAuthenticationActivity.isValidPhone accepts it. */
	public static boolean isPhoneNumber(String text) {
		return text != null && GZOwnerAuthenticationActivity.isValidPhone(text);
	}

	/** Whether phone is a valid phone number. */
	public static boolean isValid(String phone) {
		// Same result as isPhoneNumber.
		return isPhoneNumber(phone);
	}

	/** Whether text holds only characters allowed in a password; empty text passes. */
	public static boolean isValidInput(String text) {
		return text != null && PASSWORD_CHARS.matcher(text).matches();
	}

	/** 6 to 16 letters or digits, as GZModifyPwdActivity.isValidPassword accepts it. */
	public static boolean isValidPassword(String password) {
		return password != null && GZModifyPwdActivity.isValidPassword(password);
	}
}
