package com.sun.jpropub.vj.vjcomp;

/**
 * Base of the component infos that describe a component to the visual designer. Each method
 * gives an empty default.
 */
public class SimpleVJComponentInfo {

	/**
	 * Null means no ports are described. Code that takes .length needs a subclass that overrides
	 * this.
	 */
	public VJPortDescriptor[] getVJPortDescriptors() {
		return null;
	}

	public VJComponentDescriptor getVJComponentDescriptor() {
		return null;
	}

	public boolean isShowByIconImage() {
		return false;
	}

	public String getIconicName() {
		return null;
	}
}
