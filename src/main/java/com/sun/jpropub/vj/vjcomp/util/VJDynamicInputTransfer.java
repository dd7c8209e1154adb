package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.InputDataTransfer;

/**
 * Input transfer of a port whose type is not fixed: the message arrives unchanged.
 */
public class VJDynamicInputTransfer implements InputDataTransfer {

	/**
	 * No conversion: the receiver gets the very object sent, null included.
	 */
	public Object transferIn(Object msg) throws Exception {
		return msg;
	}
}
