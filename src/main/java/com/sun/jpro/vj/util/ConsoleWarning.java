package com.sun.jpro.vj.util;

/**
 * Messages for the developer, written to standard error.
 */
public class ConsoleWarning {

	/**
	 * Prints one line on standard error.
	 */
	public static void print(String msg) {
		// Unlike Warning.print, it adds no prefix.
		System.err.println(msg);
	}

	/**
	 * Prints the stack trace of t on standard error.
	 */
	public static void printStackTrace(Throwable t) {
		t.printStackTrace(System.err);
	}
}
