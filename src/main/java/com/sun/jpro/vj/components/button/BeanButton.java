/*
 * Extends the AWT button so that resizing, enabling, showing, relabelling and pressing each notify
 * registered BeanButtonListeners with a BeanButtonEvent carrying one of five event ids. Presses
 * arrive through handleEvent on ACTION_EVENT and go to push; the other four changes go to
 * componentChanged. Listeners live in a transient vector. After deserialization that vector is
 * null, so events are dropped until addBeanButtonListener recreates it.
 */
package com.sun.jpro.vj.components.button;

import java.awt.Button;
import java.awt.Event;
import java.util.Vector;

import sunw.io.Serializable;

public class BeanButton extends Button
                              implements Serializable
{
    static final long serialVersionUID = -8393786551172955900L;

    transient Vector beanButtonListenerVector;

    final public static int RESHAPE_EVENT = 0,
			    ENABLE_EVENT = 1,
			    VISIBLE_EVENT = 2,
			    CAPTION_EVENT = 3,
			    PUSH_EVENT = 4;


    public BeanButton()
    {
        // With no argument, the label is "Button".
        this("Button");        
    }

    public BeanButton(String labelString)
    {
        super(labelString);
        beanButtonListenerVector = new Vector();
    }

    public synchronized void addBeanButtonListener(BeanButtonListener l) {
      if ( beanButtonListenerVector == null) {
        beanButtonListenerVector = new Vector();
      } // end if
      beanButtonListenerVector.addElement(l);
    }

    public synchronized void  reshape(int x,
                                      int y,
                                      int w,
                                      int h)
    {
        super.reshape(x, y, w, h);
        propagateComponentEvent(RESHAPE_EVENT);
    }

    public void enable(boolean enable) {
        super.enable(enable);
        propagateComponentEvent(ENABLE_EVENT);
    }

    public void show(boolean cond) {
        super.show(cond);
        propagateComponentEvent(VISIBLE_EVENT);
    }

    private void propagateComponentEvent( int eventId ) {

        if ( beanButtonListenerVector == null) return;

	BeanButtonEvent buttonEvent = new BeanButtonEvent( this, eventId);
        Vector v;
        synchronized (this) {
	    // Dispatch walks a copy taken under the lock, so listeners added or removed during a
	    // callback don't change the current round.
	    v = (Vector) beanButtonListenerVector.clone();
        }

	for (int i = 0; i < v.size(); i++) {

	    Object targetListener = v.elementAt(i);

	    // Vector elements that aren't BeanButtonListeners are skipped silently.
	    if ( targetListener instanceof BeanButtonListener) {
	        if ( eventId == PUSH_EVENT )
		    ((BeanButtonListener) targetListener).push(buttonEvent);
                else
		    ((BeanButtonListener) targetListener).componentChanged(buttonEvent);
	    } // end if
  	}
        return;
    }

    public synchronized void  removeBeanButtonListener(BeanButtonListener l) {
	if ( beanButtonListenerVector != null)
	    beanButtonListenerVector.removeElement(l);
    }

    public boolean handleEvent(Event event) {
        // Listeners hear the push before the AWT superclass handles the event.
        if( event.id == event.ACTION_EVENT)
            propagateComponentEvent(PUSH_EVENT);
            
        return super.handleEvent(event);
    }

    public void setLabel(String label) {
        super.setLabel(label);
        propagateComponentEvent(CAPTION_EVENT);
    }
}
