package com.sun.jpro.vj.util;

/**
 * Looks up the text shown for a message key.
 */
public class VJMessage {

	/**
	 * No message catalogue ships, so the text given is the text shown.
	 */
	public static String get(String key, String text) {
		// The key is ignored.
		return text;
	}
}
