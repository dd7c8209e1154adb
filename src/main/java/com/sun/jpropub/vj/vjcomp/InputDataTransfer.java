package com.sun.jpropub.vj.vjcomp;

import sunw.io.Serializable;

/**
 * Converts a message arriving at a port into what the port's component takes.
 */
public interface InputDataTransfer extends Serializable {

	/**
	 * Returns the converted message; throws when msg cannot be converted.
	 */
	Object transferIn(Object msg) throws Exception;
}
