package com.sun.jpropub.vj.vjcomp;

import java.beans.BeanDescriptor;

/**
 * Describes a component class, its customizer and the class of its UI component.
 */
public class VJComponentDescriptor extends BeanDescriptor {

	private Class uiClass;

	public VJComponentDescriptor(Class component, Class ui, Class customizer) {
		super(component, customizer);
		// Kept beside what BeanDescriptor holds.
		uiClass = ui;
	}
}
