package com.sun.jpro.vj.kernel;

import com.sun.jpropub.vj.vjcomp.VJArc;
import com.sun.jpropub.vj.vjcomp.VJConnectionChangeEvent;

/**
 * Connects the ports of components.
 */
public class VJKernel {

	/**
	 * Makes the arc, adds it to both ports, then tells both ports' listeners that they are
	 * connected.
	 */
	public static void connect(VJConnectionInfo info) {
		// One arc is shared by both ports, so either end can send along it.
		VJArc arc = new VJArc(info.source, info.sourcePort, info.destPort);
		info.sourcePort.addArc(arc);
		info.destPort.addArc(arc);
		// Fired only after both ports hold the arc. Connecting the same pair twice adds a second
		// arc, and each message then arrives twice.
		info.sourcePort.fireConnectionChange(new VJConnectionChangeEvent(info.sourcePort, true));
		info.destPort.fireConnectionChange(new VJConnectionChangeEvent(info.destPort, true));
	}
}
