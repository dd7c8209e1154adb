package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.OutputDataTransfer;

/**
 * Sends a message as its text.
 */
public class StringToBasicOutputTransfer implements OutputDataTransfer {

	public Object transferOut(Object msg) throws Exception {
		// Null gives "null".
		return String.valueOf(msg);
	}
}
