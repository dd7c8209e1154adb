package com.sun.jpro.vj.components.label;

import sunw.util.EventListener;

/**
  * An interface to recieve component events 
  */

public interface LabelListener extends EventListener{

   /**
   * Called when the component is reshaped, shown/hidden, enabled/disabled
   * or its caption changes
   * @param	componentEvent	LabelEvent object 
   */    
    void componentChanged(LabelEvent componentEvent);


} // end of this class
