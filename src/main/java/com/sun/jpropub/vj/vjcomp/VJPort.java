package com.sun.jpropub.vj.vjcomp;

import java.util.Vector;

import sunw.io.Serializable;

/**
 * A port of a component. Messages sent out of it are converted by its output transfer and go
 * along each of its arcs; a message arriving is converted by its input transfer. A port with no
 * input transfer receives nothing.
 */
public class VJPort implements Serializable {

	private VJComponent component;
	private OutputDataTransfer outTransfer;
	private InputDataTransfer inTransfer;
	/**
	 * Holds every arc with this port at either end.
	 */
	private Vector arcs = new Vector();
	private Vector listeners = new Vector();

	/**
	 * An input port.
	 */
	public VJPort(VJComponent component, InputDataTransfer in) {
		this(component, null, in);
	}

	/**
	 * An output port.
	 */
	public VJPort(VJComponent component, OutputDataTransfer out) {
		this(component, out, null);
	}

	/**
	 * A port that both sends and receives.
	 */
	public VJPort(VJComponent component, OutputDataTransfer out, InputDataTransfer in) {
		this.component = component;
		outTransfer = out;
		inTransfer = in;
	}

	/**
	 * Sends msg to the component at the other end of every arc. A conversion error is thrown to
	 * the caller.
	 */
	public void sendMessage(Object msg) throws Exception {
		// With no output transfer, msg goes out unchanged.
		if (outTransfer != null)
			msg = outTransfer.transferOut(msg);
		// Works on a copy, so arcs added while messages are being delivered do not change this
		// loop.
		Vector v = (Vector) arcs.clone();
		for (int i = 0; i < v.size(); i++) {
			VJArc arc = (VJArc) v.elementAt(i);
			// Arcs work both ways, so the far end is whichever port is not this one.
			VJPort other = (arc.getSourcePort() == this) ? arc.getDestPort() : arc.getSourcePort();
			// An end with no input transfer is skipped. An exception from a transfer stops
			// delivery to the remaining arcs and is thrown to the caller.
			if (other.inTransfer != null)
				other.component.receiveMessage(other.inTransfer.transferIn(msg), other.getIndex());
		}
	}

	/**
	 * Position of this port among its component's ports, or -1.
	 */
	public int getIndex() {
		// A linear scan. It gives -1 once the port was removed from its component.
		for (int i = 0; i < component.getNumberOfPorts(); i++) {
			if (component.getPortAt(i) == this)
				return i;
		}
		return -1;
	}

	public Vector getArcList() {
		// The list itself, not a copy.
		return arcs;
	}

	/**
	 * Adds an arc; the kernel calls this for both ends of a new connection.
	 */
	public void addArc(VJArc arc) {
		arcs.addElement(arc);
	}

	public OutputDataTransfer getOutputTransferObject() {
		return outTransfer;
	}

	public void updateOutputTransferObject(OutputDataTransfer out) {
		outTransfer = out;
	}

	public InputDataTransfer getInputTransferObject() {
		return inTransfer;
	}

	public void updateInputTransferObject(InputDataTransfer in) {
		inTransfer = in;
	}

	public synchronized void addVJConnectionChangeListener(VJConnectionChangeListener l) {
		listeners.addElement(l);
	}

	public synchronized void removeVJConnectionChangeListener(VJConnectionChangeListener l) {
		listeners.removeElement(l);
	}

	/**
	 * Tells every connection change listener of this port about evt.
	 */
	public void fireConnectionChange(VJConnectionChangeEvent evt) {
		Vector v;
		synchronized (this) {
			// Copied under the lock and called outside it, so a listener may add or remove
			// listeners during the call.
			v = (Vector) listeners.clone();
		}
		for (int i = 0; i < v.size(); i++)
			((VJConnectionChangeListener) v.elementAt(i)).connectionChange(evt);
	}
}
