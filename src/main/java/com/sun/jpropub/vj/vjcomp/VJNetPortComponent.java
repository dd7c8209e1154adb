package com.sun.jpropub.vj.vjcomp;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpro.vj.util.Debug;
import com.sun.jpro.vj.util.VJMessage;
import com.sun.jpro.vj.util.Warning;
import com.sun.jpropub.vj.vjcomp.util.ObjectInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import java.util.Vector;

import sunw.io.Serializable;

/**
 * A general purpose VJComponent that connects the contents of a
 * container to the container's ports.  This component does not do
 * anything special, it is a simple in/out/2way port that will be used
 * to pass messages.
 * 
 * The direction of the net port must be set with the
 * <code>setNetPort</code> method.
 */

public class VJNetPortComponent extends VJComponent 
    implements Serializable, VJConnectionChangeListener {
    private static final long serialVersionUID = 1506916739459196937L;

    /**
     * Define the type of port as In only.  This is an input port.
     */
    public static final int IN_ONLY = 1;

    /**
     * Define the type of port as Out only.  This is an output port.
     */
    public static final int OUT_ONLY = 2;

    /**
     * Define the type of port as TwoWay.  This port can both send
     *   and receive data. 
     */
    public static final int TWO_WAY = 3;

    /**
     * Indicates port is not set.
     */
    public static final int NOT_SET = -1;
    
    // the only port on this component
    private VJPort netport;

    // container that holds me
    private transient VJContainer parentContainer;
    // port on parent container that correspond to me.
    private transient VJPort containerPort;

    // the dynamic net port
    private VJDynamicOutputTransfer dOut;
    private VJDynamicInputTransfer dIn;

    // whether we should set types on our parent or not
    private boolean setParentTypes = true;
    
    private int netporttype = NOT_SET;

    private VJPort currentDynamicPorts[];

    private boolean first = true;

    /**
     * Init the net port component.  
     * This does not take any parameters.
     */
    public void VJComponentInit(String nm) {
	try {
	    // dOut and dIn are created before super init because setNetPort and setTransferTypes rely
	    // on them as the default transfer objects.
	    setTransitional(true);
	    dOut = new VJDynamicOutputTransfer();
	    dIn = new VJDynamicInputTransfer();
	    super.VJComponentInit(null, null);
	    // Design-time default ports are created only for a net port placed by the user. A port
	    // created by its container gets its ports from the container.
	    if (!isCreatedByContainer() && isDesignTime()) {
		// The design-time class is loaded by name, so this class does not link against it at run
		// time.
		Class c = Class.forName("com.sun.jpropub.vj.vjcomp.VJNetPortDesignTime");
		Object o = c.newInstance();
		VJDesignTimeInterface dst = (VJDesignTimeInterface) o;
		dst.createDefaultDynamicPorts(this);
	    }
	} catch (Exception e) {
	    ConsoleWarning.print("Internal Error: Unable to intialize VJNetPort");
	    Warning.print(VJMessage.get("com.sun.jpropub.vj.vjcomp.InternalError", Warning.InternalError));
	}
    }

    /**
     * Set the type of net port.  This can be IN_ONLY, OUT_ONLY, TWO_WAY.
     * This must be called so that the port type and it's direction
     * gets upadated to suit the type of net port.
     */
    public void setNetPort(int type) {
	try {
	    // Each type replaces netport and currentDynamicPorts with a single new port. The old
	    // port's listener is not removed here.
	    if (type == IN_ONLY) {
		// An input-only port gets a fresh object input transfer. An output-only port shares dOut,
		// and a two-way port uses both.
		ObjectInputTransfer oIn = new ObjectInputTransfer();
		netport = new VJPort(this, oIn);
		netport.addVJConnectionChangeListener(this);
		currentDynamicPorts = new VJPort[1];
		currentDynamicPorts[0] = netport;
		// At design time the ports are not added here. They are added elsewhere through
		// addCurrentDynamicPorts.
		if (isRunTime()) {
		    addCurrentDynamicPorts();
		}
		netporttype = type;
	    } else if (type == OUT_ONLY) {
		netport = new VJPort(this, dOut);
		netport.addVJConnectionChangeListener(this);
		currentDynamicPorts = new VJPort[1];
		currentDynamicPorts[0] = netport;
		if (isRunTime()) {
		    addCurrentDynamicPorts();
		}
		netporttype = type;
	    } else if (type == TWO_WAY) {
		ObjectInputTransfer oIn = new ObjectInputTransfer();
		netport = new VJPort(this, dOut, oIn);
		netport.addVJConnectionChangeListener(this);
		currentDynamicPorts = new VJPort[1];
		currentDynamicPorts[0] = netport;
		if (isRunTime()) {
		    addCurrentDynamicPorts();
		}
		netporttype = type;
	    } else {
		ConsoleWarning.print("Internal Error: Net port must be In, Out, or TwoWay");
		Warning.print(VJMessage.get("com.sun.jpropub.vj.vjcomp.InternalError", Warning.InternalError));
	    }
	} catch (Exception e) {
	    ConsoleWarning.print("Internal Error: Unable to create net port for NetPortComponent");
	    Warning.print(VJMessage.get("com.sun.jpropub.vj.vjcomp.InternalError", Warning.InternalError));
	}
    }

    /**
     * Get the type of net port this component is passing messages in/out.
     *
     * @return The type of net port.
     */
    public int getNetPort() {
	return netporttype;
    }

    /**
     * Get the current dynamic ports
     */
    public VJPort[] getCurrentDynamicPorts() {
	return currentDynamicPorts;
    }
    
    /**
     * Add the dynamic ports
     */
    public void addCurrentDynamicPorts() {
	// Must run before the container bookkeeping below. The ports have to exist on this component
	// before the parent container is told to add a corresponding port for them.
	addDynamicPorts(currentDynamicPorts);
	if (!isCreatedByContainer() && isDesignTime()) {
	    if (parentContainer == null) {
		// The first call comes from design-time setup, before any container has been assigned, so
		// a null container is tolerated once. Any later call without a container is reported as an
		// error.
		if (!first) {
		    ConsoleWarning.print("Internal Error: VJNetPort does not have associated container");
		    Warning.print(VJMessage.get("com.sun.jpropub.vj.vjcomp.InternalError", Warning.InternalError));
		} else {
		    // bootstrap: a missing container is tolerated on the first call only
		    first = false;
		}
	    } else {
		parentContainer.addCorrespondingPort(this);
	    }
	}
	
    }

    /**
     * Remove the "current" set of dynamic ports.
     */
    public void removeCurrentDynamicPorts() {
	if (currentDynamicPorts == null) {
	    Debug.print("Remove net port for NetPortComponent: " + getName() +
			", nothing to remove!");
	    return;
        }
	// The dynamic transfer types are restored before the port is detached. This also sets
	// setParentTypes back to true for any later port.
	unsetTransferTypes(netport);
	// Assumes a parent container has been set. Calling this with a null container throws.
	parentContainer.removeCorrespondingPort(this);
	netport.removeVJConnectionChangeListener(this);
	super.removeDynamicPort(netport);
    }

    /**
     * Set the container that holds this port.  Allows us to resolve
     * the container and parent port for feedback to container on 
     * message type.
     */
    public void setParentContainer(VJContainer c) {
	setParentContainerAndPort(c,null);
    }

    /**
     * Set the parent container/port.  Allows us to resolve
     * the container and parent port for feedback to container on message type.
     */
    public void setParentContainerAndPort(VJContainer c, VJPort p) {
	parentContainer = c;
	containerPort = p;
    }

    /**
     * Indicate parent container and port is no longer valid.
     */
    public void unsetParentContainerAndPort() {
	parentContainer = null;
	containerPort = null;
    }

    /**
     * Indicate parent port is no longer valid.
     */
    public void unsetParentPort() {
	containerPort = null;
    }


    // this port's listener
    public void connectionChange(VJConnectionChangeEvent evt) {
	Debug.print("VJNetPort got connection change event, set parent types is: " +
		    setParentTypes);
	// After setTransferTypes has fixed the types, connection changes must not overwrite the
	// parent's port types.
	if (!setParentTypes) {
	    // transfer types were set explicitly, don't propagate to the parent
	    return;
	}
	
	if (containerPort == null) {
	    Debug.print(" CONTAINER PORT IS NULL");
	    return;
	}
	
	if (parentContainer == null) {
	    Debug.print(" PARENT CONTAINER IS NULL");
	    return;
	}

	if (evt.isConnected()) {
	    Vector curList = netport.getArcList();
	    // Only a single arc can be mirrored onto the parent port. Zero or several arcs are
	    // reported and leave the parent types unchanged.
	    if (curList.size() != 1) {
		ConsoleWarning.print("VJNetPort can currently only deal with unicast arcs");
		Warning.print(VJMessage.get("com.sun.jpropub.vj.vjcomp.InternalError", Warning.InternalError));
		return;
	    }
	    VJArc a = (VJArc) curList.firstElement();
	    VJPort trgt;
	    // Picks the port at the far end of the arc. Its transfer objects become the types of the
	    // matching container port.
	    if (a.getSource() == this) {
		trgt = a.getDestPort();
	    } else {
		trgt = a.getSourcePort();
	    }
	    OutputDataTransfer curOut = trgt.getOutputTransferObject();
	    InputDataTransfer curIn = trgt.getInputTransferObject();
	    parentContainer.setTransferTypes(containerPort, curOut, curIn);	    
	} else {
	    if (Debug.isDetailed()) {
		Debug.print("Unset parent transfer types on parent container port " +
			    containerPort.getIndex());
	    }
	    // On disconnect the parent port goes back to untyped, even if other changes are pending.
	    parentContainer.unsetTransferTypes(containerPort);
	}
    }

    public void setTransferTypes(VJPort p,
				 OutputDataTransfer newOut, 
				 InputDataTransfer newIn) {
	// only one port, so should be corresponding port still
	if (p != netport) {
	    ConsoleWarning.print("Invalid call to setTransferTypes of NetPort, invalid port: " +
			       p.toString());
	    Warning.print(VJMessage.get("com.sun.jpropub.vj.vjcomp.InternalError", Warning.InternalError));
	    return;
	}
	
	// A null argument falls back to the dynamic transfer object, so the port never holds a null
	// output or input transfer.
	if (newOut == null) {
	    newOut = dOut;
	}
	if (newIn == null) {
	    newIn = dIn;
	}
	
	netport.updateOutputTransferObject(newOut);  
	netport.updateInputTransferObject(newIn);
	
	// Once types are set explicitly, connectionChange stops pushing transfer types up to the
	// parent container. unsetTransferTypes turns that propagation back on.
	setParentTypes = false;
    }

    public void unsetTransferTypes(VJPort p) {
	// only one port, so should be corresponding port still
	if (p !=netport) {
	    ConsoleWarning.print("Invalid call to unsetTrnasferTypes of NetPort, " +
			       "invalid port: " + p.toString());
	    Warning.print(VJMessage.get("com.sun.jpropub.vj.vjcomp.InternalError", Warning.InternalError));
	    return;
	}
		
	netport.updateOutputTransferObject(dOut);  
	netport.updateInputTransferObject(dIn);
	
	// The dynamic transfer objects are back in place, so later connection changes may again set
	// transfer types on the parent container port.
	setParentTypes = true;
    }

    /**
     * Receive a message at specified port and forward it to the
     * corresponding port of the parent container.
     * <P>
     * A message received on any port other than 0 will be considered an error.
     */
    public void receiveMessage(Object msg, int portIndex) {
	// The component has exactly one port, so only index 0 is valid.
	if (portIndex != 0) {
	    ConsoleWarning.print("Internal Error: Invalid port index passed to VJNetPort: " +
			       portIndex);
	    Warning.print(VJMessage.get("com.sun.jpropub.vj.vjcomp.InternalError", Warning.InternalError));
	    return;
	} else {
	    Debug.print("NetPort got message: " + msg + " Forwarding to container port: " +
			containerPort);
	    Debug.print("Message type is: " + msg.getClass());
	    // Needs both parentContainer and containerPort to be set, and msg must be non-null because
	    // of getClass above.
	    parentContainer.forwardOutgoingMessage(containerPort, msg);
	}
    }

    /**
     * This sends a message at specified port.  
     * <P>
     * A message sent on any port other than 0 will be considered an error.
     */
    public void sendMessage(Object msg, int portIndex) {
	if (portIndex != 0) {
	    ConsoleWarning.print("Internal Error: Invalid port index passed to VJNetPort: " +
			       portIndex);
	    Warning.print(VJMessage.get("com.sun.jpropub.vj.vjcomp.InternalError", Warning.InternalError));
	    return;
	} else {
	    try {
		netport.sendMessage(msg);
	    } catch (Exception e) {
		// Send failures are only logged, and the caller is not told the message was dropped.
		Debug.print("Exception when sending message through VJNetPort: " + e.getMessage());
	    }
	}
    }

    /**
     * Remove the association of the net port with its container and
     * return a vector of transfer types, so that our state can be
     * restored after cut and paste if required.
     * <P>
     * The vector holds the input transfer object of our netport at 0
     * and its output transfer object at 1.
     * <P>return null if we have no ports, in which case we have
     * really done nothing, and have nothing to undo. 
     */

    public Vector cleanupForCut() {
	Debug.print("Removign association of net port with container before storing");
	
	// With no ports, netport may be unset. Returning null tells restoreAfterCut there is nothing
	// to undo.
	if (getNumberOfPorts() == 0) {
	    Debug.print("Cleanup for Cutting netport doing nothing as no ports on comp. ");
	    return null;
	}

	Vector ttypes = new Vector(2);
	
	InputDataTransfer tin = netport.getInputTransferObject();
	OutputDataTransfer tout = netport.getOutputTransferObject();
	
	// The order must match restoreAfterCut: input at 0 and output at 1.
	ttypes.insertElementAt(tin,0);
	ttypes.insertElementAt(tout,1);
	
	// The transfer types are saved above before this reset, which would otherwise overwrite them.
	unsetTransferTypes(netport);
	parentContainer.removeCorrespondingPort(this);

        // even though we went through the unset method here, we should
	// remove our listeners as well.
	netport.removeVJConnectionChangeListener(this);
	return ttypes;
    } 

    /**
     * Restore this component's state after a cut and paste.
     */
    public void restoreAfterCut(Vector v) {
	// nothing to restore, we can't have kept listener either.
	if (v == null) {
	    Debug.print(" Nothing to restore after cut, return");
	    return;
	} 
	try {
	    // Expects the two-element vector from cleanupForCut. A wrong shape or wrong types is
	    // caught below and only logged.
	    InputDataTransfer tin = (InputDataTransfer) v.elementAt(0);
	    OutputDataTransfer tout = (OutputDataTransfer) v.elementAt(1);
	    // Goes through setTransferTypes, so setParentTypes ends false after a restore.
	    setTransferTypes(netport, tout, tin);
	    // The container mapping and listener are re-added in the reverse of the order
	    // cleanupForCut removed them.
	    parentContainer.addCorrespondingPort(this);
	    netport.addVJConnectionChangeListener(this);
	} catch (Exception e) {
	    Debug.print(" Error occured while attempting to restore net port state after cut: " + e);
	}
    }

    /**
     * Defaults to false. Only setCreatedByContainer sets it, and nothing clears it.
     */
    private boolean createdByContainer;

    // Marks this net port as created by its container
    void setCreatedByContainer() {
	createdByContainer = true;
    }
    
    boolean isCreatedByContainer() {
	return createdByContainer;
    }
}
