package com.sun.jpro.vj.components.slider;

import java.awt.Component;

import sunw.util.EventObject;

/**
 * A class to generate Slider Events
 */

public class SliderEvent extends EventObject {

   /* event id */
   private int _iEventId;

   /**
    * Consruct a SliderEvent
    */
   public SliderEvent(Component source, int iEventId) {
       // iEventId is not range-checked.
       super(source);
       setEventId(iEventId);
   }


   /**
    * Getter for EventID
    *
    * @return int eventID
    */

   public int getEventId(){
       return _iEventId;
   }

   /**
    * Setter for EventID
    */

   public void setEventId(int iEventId){
       // Overwrites the id; a source event is not shared with anyone who needs the old one.
       _iEventId = iEventId;
   }
}
