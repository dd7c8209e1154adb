/*
 * Extends Slider so that resizing, enabling and showing or hiding call componentChanged on
 * registered SliderListener objects, while Motion and setValue call move. Each event is a
 * SliderEvent with this slider as its source and one of the four ids below. The listener list is
 * transient, so after deserialization it is null and no events are sent until addSliderListener
 * creates it.
 */
package com.sun.jpro.vj.components.slider;

import java.awt.Event;
import java.util.Vector;

import sunw.io.Serializable;

/**
 * This class is the extended class of the slider that supports events
 * being fired out of the Slider
 */

public class BeanSlider extends Slider implements Serializable {

	static final long serialVersionUID = 7043640000833821939L;

	private transient Vector listeners         = new Vector();
	public static final int RESHAPE_EVENT = 0;
	public static final int ENABLE_EVENT  = 1;
	public static final int VISIBLE_EVENT = 2;
	public static final int MOVE_EVENT  = 3;

	public synchronized void addSliderListener(SliderListener bl) {
		if (listeners == null) listeners = new Vector();
		listeners.addElement(bl);
	}

	public synchronized void removeSliderListener(SliderListener bl) {
		if (listeners != null) listeners.removeElement(bl);
	}

	public synchronized void reshape(int x, int y, int width, int height) {

          super.reshape(x, y, width, height);
          if(listeners!=null) 
    	 
          	propagateComponentEvent(RESHAPE_EVENT);      
        
	}

	public void enable(boolean bEnable) {
          super.enable(bEnable);
          propagateComponentEvent(ENABLE_EVENT); 
	}
    
	public void show(boolean cond) {
          super.show(cond);
          propagateComponentEvent(VISIBLE_EVENT); 
	}

	/**
	 * Takes a copy of the list under the lock so the listeners run on a stable snapshot.
	 * MOVE_EVENT selects move, and every other id selects componentChanged.
	 */
	private void propagateComponentEvent(int iEventId) {

		if (listeners == null) return;
		SliderEvent sliderEvent = new SliderEvent(this, iEventId); 
		Vector v;
		synchronized (this) {
			v = (Vector)listeners.clone();
		}
		for (int i = 0 ; i < v.size(); i++) {
			Object o = v.elementAt(i);
			if (o instanceof SliderListener) {

				if (iEventId == MOVE_EVENT) { 
					((SliderListener)o).move(sliderEvent);
				}
				else { 

					((SliderListener)o).componentChanged(sliderEvent);
				}
			}
		}
	}
 
	/**
	 * Fires a move event to all listeners without changing the value.
	 */
	public void Motion() {
		propagateComponentEvent(MOVE_EVENT);
	}

	public boolean handleEvent(Event evt) {

		return super.handleEvent(evt);
	}

	/*
	 *Adds backdoor access capability. Comes from outside.
	 *
	 */ 

	public void setValue(int num, boolean receieve) {

		// The value is set first, and listeners get a move event only when receieve is false. When
		// it is true, the value changes and no event is sent.
		super.setValue(num);
		if(listeners!= null && receieve == false) {
	
			for (int i = 0; i< listeners.size(); i++) {
       
				SliderListener bl = (SliderListener)listeners.elementAt(i);
				// The live vector is iterated without a copy.
				bl.move(new SliderEvent(this, MOVE_EVENT));
			}
		}
	}
    
	public int getMaximum() {
		return super.getMaximum();
	}

	public void setMaximum(int i) {
		super.setMaximum(i);
	}

	public int getInitialValue( ) {
		return super.getInitialValue();
	} 

	public void setInitialValue(int initVal) {
		super.setInitialValue(initVal);  
	}

} // end of this class
