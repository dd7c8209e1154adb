package com.sun.jpro.vj.components.label;

import java.awt.Component;

import sunw.util.EventObject;

/**
  * A class to generate component events
  */

public class LabelEvent extends EventObject {

   /**
   * event id
   */
   public int _iEventId;

   /**
    * Construct a LabelEvent object.
    * @param	source	the AWT object that originated the event
    * @param	iEventId	event ID
    */
   public LabelEvent(Component source, int iEventId) {
       // The event id is not range-checked here; OurLabel passes one of its RESHAPE, ENABLE,
       // VISIBLE or CAPTION constants.
       super(source);
       setEventId(iEventId);
   }


   /**
    * Getter for EventID
    */
   public int getEventId(){
       // The field is also public, so this may differ from what was passed to the constructor if a
       // holder wrote it directly.
       return _iEventId;
   }

   /**
    * Setter for EventID
    */
   public void setEventId(int iEventId){
       _iEventId = iEventId;
   }
}
