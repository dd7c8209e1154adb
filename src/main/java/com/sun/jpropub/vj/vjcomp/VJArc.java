package com.sun.jpropub.vj.vjcomp;

import sunw.io.Serializable;

/**
 * One connection, from a port of the source component to a port of another component.
 */
public class VJArc implements Serializable {

	private VJComponent source;
	private VJPort sourcePort;
	private VJPort destPort;

	/**
	 * Both ports keep the same arc. Which way a message goes depends on the ports' transfers, not
	 * on which port is the source.
	 */
	public VJArc(VJComponent source, VJPort sourcePort, VJPort destPort) {
		this.source = source;
		this.sourcePort = sourcePort;
		this.destPort = destPort;
	}

	public VJComponent getSource() {
		return source;
	}

	public VJPort getSourcePort() {
		return sourcePort;
	}

	public VJPort getDestPort() {
		return destPort;
	}
}
