package com.sun.jpropub.vj.vjcomp;

import java.beans.FeatureDescriptor;

/**
 * Describes one port of a component: its name and short description, and four values kept for
 * the designer.
 */
public class VJPortDescriptor extends FeatureDescriptor {

	private int portType;
	private int messageType;
	private int position;
	private Object data;

	public VJPortDescriptor(String name, String description, int portType, int messageType,
				int position, Object data) {
		// Name and description go into FeatureDescriptor. The other four values are kept only
		// here.
		setName(name);
		setShortDescription(description);
		this.portType = portType;
		this.messageType = messageType;
		this.position = position;
		this.data = data;
	}
}
