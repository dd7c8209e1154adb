package com.sun.jpropub.vj.vjcomp;

import java.awt.Component;
import java.util.Vector;

import sunw.io.Serializable;

/**
 * Base of every component: an enclosed bean, an optional UI component and a list of ports.
 * The static ports given at initialization come first; dynamic ports follow them.
 */
public abstract class VJComponent implements Serializable {

	private Object enclosedBean;
	private Component uiComponent;
	/**
	 * A port's position here is the portIndex passed to receiveMessage.
	 */
	private Vector ports = new Vector();
	private int numberOfStaticPorts;
	private String name;
	private boolean transitional;
	private boolean designTime;

	/**
	 * Initialization called when the component is activated the first time.
	 */
	public abstract void VJComponentInit(String name);

	/**
	 * Sets the enclosed bean and the static ports, in order; ports may be null.
	 */
	public void VJComponentInit(Object bean, VJPort[] ports) {
		// No UI component.
		VJComponentInit(bean, ports, null);
	}

	/**
	 * Sets the enclosed bean, the static ports, in order, and the UI component.
	 */
	public void VJComponentInit(Object bean, VJPort[] ports, Component ui) {
		enclosedBean = bean;
		uiComponent = ui;
		// With null ports, the count of static ports stays 0.
		if (ports != null) {
			for (int i = 0; i < ports.length; i++)
				this.ports.addElement(ports[i]);
			// Ports at this index and beyond are dynamic.
			numberOfStaticPorts = ports.length;
		}
	}

	public VJPort getPortAt(int index) {
		// An index outside 0..getNumberOfPorts()-1 throws ArrayIndexOutOfBoundsException.
		return (VJPort) ports.elementAt(index);
	}

	public int getNumberOfPorts() {
		return ports.size();
	}

	public int getNumberOfStaticPorts() {
		return numberOfStaticPorts;
	}

	/**
	 * Adds a port after the existing ones.
	 */
	public void addDynamicPort(VJPort port) {
		ports.addElement(port);
	}

	public void addDynamicPorts(VJPort[] ports) {
		for (int i = 0; i < ports.length; i++)
			addDynamicPort(ports[i]);
	}

	/**
	 * Removes a port; the ports after it move down one place.
	 */
	public void removeDynamicPort(VJPort port) {
		// Because later ports shift down, indexes taken before the removal no longer hold.
		ports.removeElement(port);
	}

	public Object getEnclosedBean() {
		return enclosedBean;
	}

	public Component getUIComponent() {
		return uiComponent;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTransitional(boolean transitional) {
		this.transitional = transitional;
	}

	/**
	 * Marks the component as placed in the designer; it is at run time otherwise.
	 */
	public void setDesignTime() {
		// There is no call that sets it back to run time.
		designTime = true;
	}

	public boolean isDesignTime() {
		return designTime;
	}

	public boolean isRunTime() {
		return !designTime;
	}

	/**
	 * Called with a converted message arriving at port portIndex. A component with no input port
	 * ignores it.
	 */
	public void receiveMessage(Object msg, int portIndex) {
	}

	/**
	 * Called before the component is saved.
	 */
	public String saveTransient() {
		// Null means there is nothing to save.
		return null;
	}

	/**
	 * Called after the component is read back, to rebuild its transient state.
	 */
	public void loadTransient(String s) {
	}

	/**
	 * Called when the component is thrown away.
	 */
	public void destroy() {
	}
}
