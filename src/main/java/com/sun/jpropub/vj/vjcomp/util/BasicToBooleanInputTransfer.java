package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.InputDataTransfer;

/**
 * Takes a message as a Boolean: a Boolean as it is, the text true or false, a number is true
 * when it is not 0; other text is an error.
 */
public class BasicToBooleanInputTransfer implements InputDataTransfer {

	public Object transferIn(Object msg) throws Exception {
		if (msg instanceof Boolean)
			return msg;
		if (msg instanceof Number)
			return new Boolean(((Number) msg).doubleValue() != 0);
		// Null becomes the text "null" and is rejected.
		String text = String.valueOf(msg).trim();
		if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false"))
			return Boolean.valueOf(text);
		throw new IllegalArgumentException("Not a boolean: " + text);
	}
}
