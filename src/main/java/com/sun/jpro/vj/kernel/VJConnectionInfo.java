package com.sun.jpro.vj.kernel;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;

/**
 * What the kernel needs to make one connection: the source and destination components and
 * ports, and the class of the messages that travel.
 */
public class VJConnectionInfo {

	/**
	 * Package-private so the kernel reads them directly. The kernel uses only source, sourcePort
	 * and destPort.
	 */
	boolean flag;
	VJComponent source;
	VJPort sourcePort;
	VJComponent dest;
	VJPort destPort;
	Class messageClass;
	Object data;

	public VJConnectionInfo(boolean flag, VJComponent source, VJPort sourcePort,
				VJComponent dest, VJPort destPort, Class messageClass, Object data) {
		this.flag = flag;
		this.source = source;
		this.sourcePort = sourcePort;
		this.dest = dest;
		this.destPort = destPort;
		this.messageClass = messageClass;
		this.data = data;
	}
}
