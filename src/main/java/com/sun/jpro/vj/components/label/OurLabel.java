/*
 * Extends the AWT Label so that resizing or moving, enabling, showing or hiding, and changing the
 * text notify registered LabelListener objects. Each of these sends a LabelEvent that carries one
 * of the four ids below. Each override calls the Label method first and then sends the event, so
 * listeners see the new state. The listener list is transient, so it is null after deserialization
 * until addLabelListener or loadTransient creates it again.
 */
package com.sun.jpro.vj.components.label;

import java.awt.Label;
import java.util.Vector;

import sunw.io.Serializable;

/**
  * A class to etend label component and generate component events
  */

public class OurLabel extends Label implements Serializable{
    static final long serialVersionUID = -1061420964187007566L;
    private transient Vector listeners    = new Vector();
    public static final int RESHAPE_EVENT = 0;
    public static final int ENABLE_EVENT  = 1;
    public static final int VISIBLE_EVENT = 2;
    public static final int CAPTION_EVENT = 3;

    public OurLabel() {
    this("label");
   }

    public OurLabel( String label )
    {
    super(label);
    }


   public synchronized void addLabelListener(LabelListener bl) {
   	 if (listeners == null)
   	   listeners = new Vector();
        listeners.addElement(bl);
    }

    public synchronized void removeLabelListener(LabelListener bl) {
        if (listeners != null)
            listeners.removeElement(bl);
    }

    public synchronized void reshape(int x, int y, int width, int height) {

      super.reshape(x, y,  width, height);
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

    public void setText(String text) {
      super.setText(text);
      propagateComponentEvent(CAPTION_EVENT); 
    }
        

    /**
     * The list is copied under the lock and the listeners are called from the copy, so a listener
     * that adds or removes listeners during the call does not change this loop. One event object
     * is shared by all listeners.
     */
    private void propagateComponentEvent(int iEventId) {

        if (listeners == null) return;
        LabelEvent labelEvent = new LabelEvent(this,iEventId); 
        Vector v;
        synchronized (this) {
             v = (Vector)listeners.clone();
        }
        for (int i = 0 ; i < v.size(); i++) {
            Object o = v.elementAt(i);
            if (o instanceof LabelListener) {
                ((LabelListener)o).componentChanged(labelEvent);
            }
        }
    }

     public void loadTransient(String s) {
 	if (listeners == null)
	   listeners = new Vector();
    }

}
