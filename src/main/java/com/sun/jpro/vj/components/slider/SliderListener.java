package com.sun.jpro.vj.components.slider;

import sunw.util.EventListener;

/**
 * An interface to define methods which can be used for Event Listenership.
 */

public interface SliderListener extends EventListener{

   /**
    * A method to fire event if slider is moved
    *
    */    
	void move(SliderEvent ce);

   /**
    * A method to fire event if component changes state
    *
    */    
	void componentChanged(SliderEvent ce);

}
