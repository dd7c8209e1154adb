/*
 * Hands each arriving message to the port's component unchanged, so conversion never throws.
 */
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.InputDataTransfer;

/**
 * Takes any object unchanged.
 */
public class ObjectInputTransfer implements InputDataTransfer {

	public Object transferIn(Object msg) throws Exception {
		// Null passes through as null.
		return msg;
	}
}
