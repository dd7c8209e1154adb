package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.InputDataTransfer;

/**
 * Takes a message as an Integer: a number as its int value, text parsed; text that is not a
 * number is an error.
 */
public class BasicToIntegerInputTransfer implements InputDataTransfer {

	public Object transferIn(Object msg) throws Exception {
		if (msg instanceof Number)
			return new Integer(((Number) msg).intValue());
		// " 7 " gives 7. Text such as "12.0" or null throws NumberFormatException.
		return Integer.valueOf(String.valueOf(msg).trim());
	}
}
