package com.sun.jpropub.vj.vjcomp;

import sunw.util.EventObject;

/**
 * Event sent to a port's listeners when an arc is made or taken away.
 */
public class VJConnectionChangeEvent extends EventObject {

	private boolean connected;

	/**
	 * @param	source	the port whose connections changed
	 * @param	connected	true for a new arc, false for a removed one
	 */
	public VJConnectionChangeEvent(Object source, boolean connected) {
		// The source is the port, not the component. The kernel only sends true.
		super(source);
		this.connected = connected;
	}

	public boolean isConnected() {
		return connected;
	}
}
