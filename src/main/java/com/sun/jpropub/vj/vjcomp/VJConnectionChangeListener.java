package com.sun.jpropub.vj.vjcomp;

import sunw.util.EventListener;

/**
 * Told when a port is connected or disconnected.
 */
public interface VJConnectionChangeListener extends EventListener {

	/**
	 * Called on the thread that makes the connection, outside the port's lock.
	 */
	void connectionChange(VJConnectionChangeEvent evt);
}
