package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.OutputDataTransfer;

/**
 * Sends a message as an Integer: a number as its int value, text parsed.
 */
public class IntegerToBasicOutputTransfer implements OutputDataTransfer {

	public Object transferOut(Object msg) throws Exception {
		// 3.9 gives 3.
		if (msg instanceof Number)
			return new Integer(((Number) msg).intValue());
		// Text such as "3.5" or null throws NumberFormatException.
		return Integer.valueOf(String.valueOf(msg).trim());
	}
}
