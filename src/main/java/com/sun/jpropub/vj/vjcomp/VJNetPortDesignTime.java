package com.sun.jpropub.vj.vjcomp;

/**
 * Design-time behaviour of a net port placed by the user: it starts as a two-way port.
 */
public class VJNetPortDesignTime implements VJDesignTimeInterface {

	public void createDefaultDynamicPorts(VJComponent component) {
		// Any other kind of component throws ClassCastException.
		VJNetPortComponent netPort = (VJNetPortComponent) component;
		netPort.setNetPort(VJNetPortComponent.TWO_WAY);
		netPort.addCurrentDynamicPorts();
	}
}
