package com.sun.jpro.vj.util;

/**
 * Debug output, printed only when the system property vj.debug is true.
 */
public class Debug {

	/**
	 * Prints msg on standard error when debugging is on.
	 */
	public static void print(String msg) {
		if (isDetailed())
			System.err.println(msg);
	}

	/**
	 * Tells whether debug output is on.
	 */
	public static boolean isDetailed() {
		// True only when the property's value is "true", ignoring case. It is read on each call,
		// so it can change while running.
		return Boolean.getBoolean("vj.debug");
	}
}
