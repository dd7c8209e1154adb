/*
 * Stand-in for the visual designer's property customizer. The designer is the host program that
 * reads component infos and is not part of this project; this panel edits nothing.
 */
package com.sun.jpro.vj.designtime;

import java.awt.Panel;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;

public class VJDefaultCustomizer extends Panel implements Customizer {

	public void setObject(Object bean) {
	}

	public void addPropertyChangeListener(PropertyChangeListener l) {
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
	}
}
