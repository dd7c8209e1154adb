/*
 * Wraps an OurLabel as a VJComponent that is driven through up to five dynamic ports, each kept in
 * myPorts at the index of its token. receiveMessage matches each incoming message to a port by
 * identity and applies it to the label. A message on the trigger port sends the current text out
 * on the get-label port. getDeployPorts turns the dynamic ports into an array of tokens, and
 * setDeployPorts must be given that array to recreate the ports before messages can reach the
 * label.
 */
package com.sun.jpro.vj.components.label;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToStringInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.StringToBasicOutputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;

import sunw.io.Serializable;

/**
 * This class is a real bean that contains all event support
 * facilities for Labels. In order for a label
 * to emit ComponentEvents one need to add this object - not
 * a real label.
 */

public class VJLabel extends VJComponent implements Serializable {
	static final long serialVersionUID =-9026089618397923764L;

	// Port Tokens
	// dynamic ports
	static final int TRIGGER_PORT    = 0;
	static final int ENABLE_PORT     = 1;
	static final int VISIBLE_PORT    = 2;
	static final int SET_LABEL_PORT  = 3;
	static final int GET_LABEL_PORT  = 4;

	static final int MAX_PORTS = 5;

	/**
	 * A slot stays null until setDeployPorts creates the matching port, so a token without a port
	 * never matches in receiveMessage.
	 */
	VJPort[] myPorts = new VJPort[MAX_PORTS];
	int[] dynamicPorts;
	OurLabel label;

	/**
	 * Initialization method called when component is activated first time
	 *
	 */
	public void VJComponentInit(String nm) {
		label = new OurLabel(nm);
		setTransitional(true);
		
		try{
			// The same label is passed as both arguments, and receiveMessage later casts
			// getEnclosedBean() to OurLabel.
			super.VJComponentInit(label, null, label);
		}
		catch(Exception e) {
			com.sun.jpro.vj.util.ConsoleWarning.printStackTrace(e);
		}
	}

	private void emitLabel(String labelName) {
		// Without an output port the text is dropped with no message.
		if (myPorts[GET_LABEL_PORT] == null) return;
		try{
			myPorts[GET_LABEL_PORT].sendMessage(labelName);
		}
		catch(Exception e1) {
			com.sun.jpro.vj.util.ConsoleWarning.print("Exception when sending message: "+e1.getMessage());
			com.sun.jpro.vj.util.ConsoleWarning.printStackTrace(e1);
		}
	}

	private void  EnableComponent(boolean boolVal) {
	
		OurLabel b = (OurLabel) getEnclosedBean();
		b.enable(boolVal);
	}


	public void receiveMessage(Object msg, int portIndex) {

		VJPort port				= getPortAt(portIndex);
		OurLabel b = (OurLabel) getEnclosedBean();

		// Ports are compared by reference, so a message on any port not held in myPorts is
		// ignored. The enable and visible ports expect a Boolean and the set-label port expects a
		// String, which matches the transfers chosen in setDeployPorts.
		if (port == myPorts[TRIGGER_PORT]) {	      

			emitLabel(b.getText());
		}

		else if (port == myPorts[ENABLE_PORT]) {	      

			EnableComponent(((Boolean)msg).booleanValue());
        
		}
		else if (port == myPorts[VISIBLE_PORT]) {	      

			b.show(((Boolean)msg).booleanValue());
        
		}
		else if (port == myPorts[SET_LABEL_PORT]) {	      

			b.setText((String)msg);
        
		}
	}


	/**
	 * @return An array of VJPort objects that must not be deletede from 
	 * the port list by the user
	 */
	VJPort[] getCustomPorts() {
		return myPorts;
	}

	/**
	 * Reads the array built by the last getDeployPorts() call. It returns -1 when no array has
	 * been built or when index is past its end.
	 */
	public int getDeployPorts(int index) {
		if (dynamicPorts != null && index < dynamicPorts.length)
			return dynamicPorts[index];
		else
			return -1;
	}

	public void setDeployPorts(int index, int value) {}

	public int[] getDeployPorts() {
		int totalPorts = getNumberOfPorts();
		int staticPorts = getNumberOfStaticPorts();
		VJPort port;
		// Dynamic ports follow the static ones, so position i maps to slot i - staticPorts. For
		// example, with 2 static and 4 total ports, where ports 2 and 3 are the enable and
		// get-label ports, the result is {1, 4}. With no dynamic ports the result is null.
		if (staticPorts == totalPorts) return null;
	
		dynamicPorts = new int[totalPorts - staticPorts];
	
		for (int i = staticPorts; i < totalPorts; i++) {
			port = getPortAt(i);
			if(port == myPorts[TRIGGER_PORT]){
				dynamicPorts[i-staticPorts] = TRIGGER_PORT;	    
			}
			else if(port == myPorts[ENABLE_PORT]) {
				dynamicPorts[i-staticPorts] = ENABLE_PORT;	    
			}
			else if(port == myPorts[VISIBLE_PORT]) {
				dynamicPorts[i-staticPorts] = VISIBLE_PORT;	    
			}
			else if(port == myPorts[SET_LABEL_PORT]) {
				dynamicPorts[i-staticPorts] = SET_LABEL_PORT;	    
			}
			else if(port == myPorts[GET_LABEL_PORT]) {
				dynamicPorts[i-staticPorts] = GET_LABEL_PORT;	    
			}
		}
		return dynamicPorts;
	}

	public void setDeployPorts(int[] dynamicPorts) {
		int i;

		if (dynamicPorts == null) return;

		try{
			// Each token creates a new port with the transfer that fits its direction and type,
			// then registers it as dynamic. An exception ends the loop, and the ports already
			// added stay.
			for(i=0;i<dynamicPorts.length;i++) {
				if(dynamicPorts[i] == TRIGGER_PORT) {
					myPorts[TRIGGER_PORT] = new VJPort(this, new VJDynamicInputTransfer());
					addDynamicPort(myPorts[TRIGGER_PORT]);
				}
				else
				if(dynamicPorts[i] == ENABLE_PORT) {
					myPorts[ENABLE_PORT] = new VJPort(this, new BasicToBooleanInputTransfer());
					addDynamicPort(myPorts[ENABLE_PORT]);
				}
				else 
				if(dynamicPorts[i] == VISIBLE_PORT) {
					myPorts[VISIBLE_PORT] = new VJPort(this, new BasicToBooleanInputTransfer());
					addDynamicPort(myPorts[VISIBLE_PORT]);
				}
				else
				if(dynamicPorts[i] == SET_LABEL_PORT) {
					myPorts[SET_LABEL_PORT] = new VJPort(this, new BasicToStringInputTransfer());
					addDynamicPort(myPorts[SET_LABEL_PORT]);
				}
				else
				if(dynamicPorts[i] == GET_LABEL_PORT) {
					myPorts[GET_LABEL_PORT] = new VJPort(this, new StringToBasicOutputTransfer());
					addDynamicPort(myPorts[GET_LABEL_PORT]);

				}
			}
		}
		catch (Exception e) {
		}
     
	}

    
	public void loadTransient(String s) {
		// Rebuilds the label's transient listener list.
		label.loadTransient(s);
	}
}
