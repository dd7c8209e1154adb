package com.sun.jpropub.vj.vjcomp;

import sunw.io.Serializable;

/**
 * Converts a message leaving a port into what travels along the port's arcs.
 */
public interface OutputDataTransfer extends Serializable {

	/**
	 * Returns the converted message; throws when msg cannot be converted.
	 */
	Object transferOut(Object msg) throws Exception;
}
