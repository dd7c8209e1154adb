package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.OutputDataTransfer;

/**
 * Output transfer of a port whose type is not fixed: the message leaves unchanged.
 */
public class VJDynamicOutputTransfer implements OutputDataTransfer {

	/**
	 * No conversion: the object sent leaves unchanged, null included.
	 */
	public Object transferOut(Object msg) throws Exception {
		return msg;
	}
}
