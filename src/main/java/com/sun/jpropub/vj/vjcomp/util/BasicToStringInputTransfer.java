package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.InputDataTransfer;

/**
 * Takes any message as its text.
 */
public class BasicToStringInputTransfer implements InputDataTransfer {

	public Object transferIn(Object msg) throws Exception {
		// Null gives "null".
		return String.valueOf(msg);
	}
}
