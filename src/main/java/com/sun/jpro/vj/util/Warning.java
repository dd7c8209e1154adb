package com.sun.jpro.vj.util;

/**
 * Warnings for the user, written to standard error.
 */
public class Warning {

	/**
	 * Fallback text of an internal error warning.
	 */
	public static final String InternalError = "Internal error";

	/**
	 * Prints a warning line on standard error.
	 */
	public static void print(String msg) {
		// The prefix sets these apart from ConsoleWarning lines.
		System.err.println("Warning: " + msg);
	}
}
