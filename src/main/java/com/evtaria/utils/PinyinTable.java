/*
 * Fills, once at class load, a letter-to-keypad-digit lookup; characters other than a-z and A-Z
 * have no entry.
 */
package com.evtaria.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each latin letter, lower and upper case, to the phone-keypad digit that carries it
 * (abc 2, def 3, ghi 4, jkl 5, mno 6, pqrs 7, tuv 8, wxyz 9), so names can be searched by digits.
 */
public class PinyinTable {
	public static final Map<Character, Integer> keyMap = new HashMap<Character, Integer>();

	static {
		String[] keys = { "abc", "def", "ghi", "jkl", "mno", "pqrs", "tuv", "wxyz" };
		for (int i = 0; i < keys.length; i++) {
			for (char c : keys[i].toCharArray()) {
				// Group index i sits on key i + 2: "pqrs" is index 5, so 'q' and 'Q' both map to
				// 7.
				keyMap.put(Character.valueOf(c), Integer.valueOf(i + 2));
				keyMap.put(Character.valueOf(Character.toUpperCase(c)), Integer.valueOf(i + 2));
			}
		}
	}
}
