package com.sun.jpropub.vj.vjcomp;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A component that holds other components. Each of its ports may be paired with a
 * VJNetPortComponent inside it: a message arriving on the port goes into the net port, and a
 * message the net port receives from inside leaves through the port.
 */
public abstract class VJContainer extends VJComponent {

	/**
	 * Children in the order they were added.
	 */
	protected Vector components = new Vector();

	/**
	 * Container port to the net port paired with it.
	 */
	private Hashtable netPorts = new Hashtable();
	private int showHidePortIndex = -1;

	/**
	 * Adds a child; a net port is told that this is its container.
	 */
	public void addComponent(VJComponent component) {
		components.addElement(component);
		// The hook runs for every child, including net ports.
		addUIComponent(component);
		if (component instanceof VJNetPortComponent)
			((VJNetPortComponent) component).setParentContainer(this);
	}

	public boolean removeComponent(VJComponent component) {
		// The UI hook runs even when the child was not in the list.
		boolean removed = components.removeElement(component);
		removeUIComponent(component);
		return removed;
	}

	/**
	 * Hook to place a new child's UI component.
	 */
	protected void addUIComponent(VJComponent component) {
	}

	/**
	 * Hook to take a removed child's UI component away.
	 */
	protected void removeUIComponent(VJComponent component) {
	}

	/**
	 * A Boolean arriving on this port shows or hides the container's UI component.
	 */
	public void setShowHidePortIndex(int index) {
		showHidePortIndex = index;
	}

	/**
	 * Pairs a port of this container with a net port inside it.
	 */
	public void setAssociatedVJNetPort(VJPort port, VJNetPortComponent netPort) {
		netPorts.put(port, netPort);
		netPort.setParentContainerAndPort(this, port);
	}

	/**
	 * Adds a dynamic port facing the other way from netPort, with dynamic transfers, and pairs
	 * the two.
	 */
	public void addCorrespondingPort(VJNetPortComponent netPort) {
		// Made with no transfers. setDynamicTypes fills them in before the port is added.
		VJPort port = new VJPort(this, (OutputDataTransfer) null, (InputDataTransfer) null);
		setDynamicTypes(port, netPort.getNetPort());
		addDynamicPort(port);
		setAssociatedVJNetPort(port, netPort);
	}

	/**
	 * Removes the port paired with netPort.
	 */
	public void removeCorrespondingPort(VJNetPortComponent netPort) {
		// Walks backwards so that removing a port, which shifts the later ones down, skips none of
		// them.
		for (int i = getNumberOfPorts() - 1; i >= 0; i--) {
			VJPort port = getPortAt(i);
			if (netPorts.get(port) == netPort) {
				netPorts.remove(port);
				removeDynamicPort(port);
			}
		}
		// Unlinked even when no paired port was found.
		netPort.unsetParentPort();
	}

	public void setTransferTypes(VJPort port, OutputDataTransfer out, InputDataTransfer in) {
		port.updateOutputTransferObject(out);
		port.updateInputTransferObject(in);
	}

	/**
	 * Puts the dynamic transfers back on a paired port, for its direction.
	 */
	public void unsetTransferTypes(VJPort port) {
		// The port must be paired with a net port.
		setDynamicTypes(port, ((VJNetPortComponent) netPorts.get(port)).getNetPort());
	}

	// a net port that takes messages in gets an output port outside, and the other way round
	private void setDynamicTypes(VJPort port, int netPortType) {
		// Any other type, such as TWO_WAY, gets both transfers.
		setTransferTypes(port,
			netPortType == VJNetPortComponent.OUT_ONLY ? null : new VJDynamicOutputTransfer(),
			netPortType == VJNetPortComponent.IN_ONLY ? null : new VJDynamicInputTransfer());
	}

	/**
	 * Sends msg out of port; an error is printed.
	 */
	public void forwardOutgoingMessage(VJPort port, Object msg) {
		// Errors are printed and kept here, so the caller never sees them.
		try {
			port.sendMessage(msg);
		}
		catch (Exception e) {
			ConsoleWarning.print("Exception when sending message: " + e.getMessage());
			ConsoleWarning.printStackTrace(e);
		}
	}

	public void receiveMessage(Object msg, int portIndex) {
		// A message on this port must be a Boolean. If the port is also paired, the message goes
		// to the net port too.
		if (portIndex == showHidePortIndex)
			getUIComponent().show(((Boolean) msg).booleanValue());
		VJNetPortComponent netPort = (VJNetPortComponent) netPorts.get(getPortAt(portIndex));
		// Always delivered on the net port's port 0.
		if (netPort != null)
			netPort.sendMessage(msg, 0);
	}

	/**
	 * Whatever the children return is dropped, and the container saves nothing of its own.
	 */
	public String saveTransient() {
		for (int i = 0; i < components.size(); i++)
			((VJComponent) components.elementAt(i)).saveTransient();
		return null;
	}

	/**
	 * Passes to each child, then hands each paired net port its container and port again.
	 */
	public void loadTransient(String s) {
		for (int i = 0; i < components.size(); i++)
			((VJComponent) components.elementAt(i)).loadTransient(s);
		// Runs after every child's loadTransient, so this pairing is what remains.
		Enumeration e = netPorts.keys();
		while (e.hasMoreElements()) {
			VJPort port = (VJPort) e.nextElement();
			((VJNetPortComponent) netPorts.get(port)).setParentContainerAndPort(this, port);
		}
	}

	public void destroy() {
		// Only the children are destroyed here.
		for (int i = 0; i < components.size(); i++)
			((VJComponent) components.elementAt(i)).destroy();
	}
}
