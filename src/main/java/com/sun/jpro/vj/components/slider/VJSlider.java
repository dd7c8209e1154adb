/*
 * Wraps a BeanSlider as a VJ component whose single static port sends the slider's current value
 * as an Integer whenever the slider moves or the trigger port receives a message. The four input
 * ports (trigger, enable, visible, set value) are dynamic. setDeployPorts(int[]) creates them in
 * myPorts and registers them, and getDeployPorts() maps the ports after the static ones back to
 * those index codes for saving. receiveMessage tells ports apart by comparing the port object at
 * the given index with the entries of myPorts. VJComponentInit must run first, because it creates
 * the slider every other method uses.
 */
package com.sun.jpro.vj.components.slider;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToIntegerInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.IntegerToBasicOutputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;

/** Slider component. */
public class VJSlider extends VJComponent implements SliderListener {

	static final long serialVersionUID = 1461471313216557553L;

  /**
   * Indices into myPorts, also used as the codes stored in the deploy array; only OUTPUT_PORT is
   * created as a static port.
   */
  static final int TRIGGER_PORT   = 0;
  static final int ENABLE_PORT    = 1;
  static final int VISIBLE_PORT   = 2;
  static final int SET_VALUE_PORT = 3;
  static final int OUTPUT_PORT    = 4;
  static final int MAX_PORTS      = 5;

  /**
   * Input slots stay null until setDeployPorts creates them; OUTPUT_PORT is filled in
   * VJComponentInit.
   */
  VJPort[] myPorts = new VJPort[MAX_PORTS];
  /**
   * Filled by getDeployPorts() and read by getDeployPorts(int); it stays null until the former
   * runs with at least one dynamic port present.
   */
  int[] dynamicPorts;

  BeanSlider slider;

  public void VJComponentInit(String nm) {
    slider = new BeanSlider();
    setTransitional(true);
    IntegerToBasicOutputTransfer intOut = new IntegerToBasicOutputTransfer();
    try {

			VJPort outPort = new VJPort(this, intOut);
      VJPort[] portList = { outPort };
      // static ports
      myPorts[OUTPUT_PORT] = outPort;
      // The slider serves as both the enclosed bean and the UI component, and only the output port
      // is registered here.
      super.VJComponentInit(slider, portList, slider);
      // Registering as listener routes slider moves to move(), which emits the value.
      slider.addSliderListener(this);
    } catch (Exception e) {
      ConsoleWarning.print("Exception occurred: " + e.getMessage());
    }
  }

  /** Linked port message received */
  public void receiveMessage(Object msg, int portIndex) {
    // Ports are matched by object identity against myPorts, so a message is handled only if its
    // port is one this component created.
    VJPort port = getPortAt(portIndex);
// handles priming condition
    if (port == myPorts[TRIGGER_PORT]) {
      emitValue();
// handles enabling of component
    } else if (port == myPorts[ENABLE_PORT]) {
      // The cast relies on the port's BasicToBooleanInputTransfer delivering a Boolean; anything
      // else throws ClassCastException.
      EnableComponent(((Boolean)msg).booleanValue());
// handles visible
    } else if (port == myPorts[VISIBLE_PORT]) {
      slider.show(((Boolean)msg).booleanValue());
// handles setting value
    } else if (port == myPorts[SET_VALUE_PORT]) {
      // The BasicToIntegerInputTransfer on this port supplies the Integer that is cast here.
      Integer i = (Integer) msg;
      slider.setValue(i.intValue());
    }
  }

  /* slider move event handler */
  public void move(SliderEvent e) {
    emitValue();
  }
  
  public void componentChanged(SliderEvent e) {
  }

  /** Emit the value from slider */
  public void emitValue() {
    // only the static output port is checked for a connection
    if ( myPorts[OUTPUT_PORT] == null ) return;
    try {
			Integer val = new Integer(slider.getValue());
      myPorts[OUTPUT_PORT].sendMessage(val);
    } catch (Exception e) {
      ConsoleWarning.print("Exception when sending message: " +e.getMessage());
      ConsoleWarning.printStackTrace(e);
    }
  }

// handle VJ transfer
  private void EnableComponent(boolean boolVal) {
    BeanSlider beanSlider = (BeanSlider)getEnclosedBean();
    beanSlider.enable(boolVal);
  }

  /** Returns the custom VJPorts */
  public VJPort[] getCustomPorts() {
    return myPorts;
  }

  /** Returns the ith dynamic port to be saved. */
  public int getDeployPorts(int i) {
    // An index past the saved array, or no saved array at all, yields -1.
    if (dynamicPorts != null && i < dynamicPorts.length) {
      return dynamicPorts[i];
    }
    return -1;
  }

  /** Not used by this component. */
  public void setDeployPorts(int i, int j) {
  }

  /** Returns an array of dynamic ports to be saved; also stores it in dynamicPorts. */
  public int[] getDeployPorts() {
    
    // Ports after the static ones are the dynamic ones; for example, with 1 static and 3 total,
    // dynamicPorts gets two entries for port indices 1 and 2.
    int totalPorts = getNumberOfPorts();
    int staticPorts = getNumberOfStaticPorts();
    
    if (staticPorts == totalPorts) {
      return null;
    }

    dynamicPorts = new int[totalPorts - staticPorts];
    for (int i = staticPorts; i < totalPorts; i++) {
      VJPort port = getPortAt(i);
      if (port == myPorts[TRIGGER_PORT])
				dynamicPorts[i - staticPorts] = TRIGGER_PORT;
      else if (port == myPorts[ENABLE_PORT])
				dynamicPorts[i - staticPorts] = ENABLE_PORT;
      else if (port == myPorts[VISIBLE_PORT])
				dynamicPorts[i - staticPorts] = VISIBLE_PORT;
      else if (port == myPorts[SET_VALUE_PORT])
				dynamicPorts[i - staticPorts] = SET_VALUE_PORT;
    }
    return dynamicPorts;
  }

  /** Set dynamic ports.*/
  public void setDeployPorts(int[] dynamicPorts) {
    if (dynamicPorts == null)
      return;

    try {
      for (int i = 0; i < dynamicPorts.length; i++) {
         // The first switch creates each port with the transfer its messages need, and the second
         // registers it; unknown codes are skipped by both, and a repeated code replaces the slot
         // and registers another port.
         switch (dynamicPorts[i]) {
					case TRIGGER_PORT:
						myPorts[TRIGGER_PORT]  = new VJPort(this, new VJDynamicInputTransfer());
						break;
					case ENABLE_PORT:
						myPorts[ENABLE_PORT]   = new VJPort(this, new BasicToBooleanInputTransfer());
						break;
					case VISIBLE_PORT:
						myPorts[VISIBLE_PORT]  = new VJPort(this, new BasicToBooleanInputTransfer());
						break;
					case SET_VALUE_PORT:
						myPorts[SET_VALUE_PORT]= new VJPort(this, new BasicToIntegerInputTransfer());
						break;
         }
         switch (dynamicPorts[i]) {
					case TRIGGER_PORT:
						addDynamicPort( myPorts[TRIGGER_PORT]);
						break;
					case ENABLE_PORT:
						addDynamicPort( myPorts[ENABLE_PORT]);
						break;
					case VISIBLE_PORT:
						addDynamicPort( myPorts[VISIBLE_PORT]);
						break;
					case SET_VALUE_PORT:
						addDynamicPort( myPorts[SET_VALUE_PORT]);
						break;
         }
      }
    } catch (Exception e) {
    }
  }

  public void loadTransient(String s) {
// re-assign listener
    slider.addSliderListener(this);
  }
 
}
