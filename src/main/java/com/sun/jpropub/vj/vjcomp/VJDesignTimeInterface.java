package com.sun.jpropub.vj.vjcomp;

/**
 * Design-time behaviour of a component, loaded by name so that run-time code does not link to
 * it.
 */
public interface VJDesignTimeInterface {

	/**
	 * Gives a component placed in the designer its default dynamic ports.
	 */
	void createDefaultDynamicPorts(VJComponent component);
}
