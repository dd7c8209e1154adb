package com.sun.jpro.vj.components.button;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToStringInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.StringToBasicOutputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;

import java.awt.Button;

import sunw.io.Serializable;

/**
 * Push button component wrapping a BeanButton with Virtual Java ports.
 *
 *<pre>
 * Input Ports:
 *   trigger    - index 0 - Emits the button label on the push port
 *   enable     - index 1 - Enables or disables the button
 *   set_label  - index 2 - Sets the button label
 *   visible    - index 4 - Shows or hides the button
 *
 * Output Ports:
 *   push       - index 3 - Emits the button label when the button is
 *                          pressed or triggered
 *</pre>
 *
 * @see VJComponent
 */

public class VJButton extends VJComponent implements BeanButtonListener,
                                                     Serializable {
    /**
     * Fixed so that instances serialized earlier still deserialize.
     */
    static final long serialVersionUID = 4411475985012511695L;

    // indexes of the input ports
    /**
     * VJButton trigger port index.
     */
    final static int TRIGGER_PORT = 0;

    /**
     * VJButton enabling input port index.
     */
    final static int ENABLE_PORT = 1;

    /**
     * VJButton label input port index.
     */
    final static int SET_LABEL_PORT = 2;

    // output port
    /**
     * VJButton trigger output port index.
     */
    final static int BUTTON_PRESS_OUT = 3;

    /**
     * Visible port index.
     */

    final static int VISIBLE_PORT = 4;

    /**
     * One greater than the highest port index, VISIBLE_PORT = 4.
     */
    static final int MAX_PORTS = 5;

    // local ports
    VJPort [] ports      = new VJPort [ MAX_PORTS ];
    /**
     * Filled only by getDeployPorts(), and read by getDeployPorts(int).
     */
    int    [] portDeploy;

    BeanButton beanButton;

    /**
     * The name becomes the initial button label. Only the push output and the set_label input are
     * created here. Trigger, enable and visible exist only once setDeployPorts adds them.
     */
    public void VJComponentInit( String name) {

        beanButton = new BeanButton( name );
        setTransitional(true);
        StringToBasicOutputTransfer sOut = new StringToBasicOutputTransfer();
        try {
              // ports for VJComponent.VJComponentInit()
              VJPort[] portList = new VJPort[2];
              BasicToStringInputTransfer sBasicToString =
                   new BasicToStringInputTransfer();
              VJPort inPort  = new VJPort(this, sBasicToString);
              VJPort outPort = new VJPort(this, sOut);

              ports[ BUTTON_PRESS_OUT ] = outPort;
              ports[ SET_LABEL_PORT ]   = inPort;

              // Output first, so getPortAt(0) is the push port that containers connect to.
              portList[0] = outPort;
              portList[1] = inPort;

              super.VJComponentInit (beanButton, portList, beanButton);
              // Registered only after the ports exist, so a push never finds the output port
              // unset.
              beanButton.addBeanButtonListener( this );

        }
        catch (Exception e){
            ConsoleWarning.print("Couldn't get Button's method: " + e.getMessage() );
        }

    }


    /**
     * Sends the button caption.
     *
     * @param   label   The button caption.
     */
    private void emitLabel( String label ) {
        // Does nothing when the output port was never created. Send failures are logged and not
        // rethrown.
        if( ports[ BUTTON_PRESS_OUT ] == null )
            return;

        try {
            ports[ BUTTON_PRESS_OUT ].sendMessage( label );
        }
        catch (Exception e1) {
            ConsoleWarning.print("Exception when sending message: "+
                e1.getMessage());
            ConsoleWarning.printStackTrace(e1);
        }
    }

    private void EnableComponent( boolean enable ) {
        BeanButton button = ( BeanButton )this.getEnclosedBean();
        button.enable( enable );
    }

    /**
     * Implementation of the input ports.
     *
     * @param   msg     Message received.
     * @param   portIndex Port index.
     */
    public void receiveMessage( Object msg, int portIndex ) {
        // Ports are matched by identity against the ports array. An entry that is still null
        // matches nothing.
        VJPort receivePort = getPortAt( portIndex );
        BeanButton beanButton = ( BeanButton )this.getEnclosedBean();

        if( receivePort == ports[ TRIGGER_PORT ])
            emitLabel( beanButton.getLabel() );
        else
        if( receivePort == ports[ ENABLE_PORT ])
            EnableComponent((Boolean) msg );
        else
        if( receivePort == ports[ SET_LABEL_PORT ])
            beanButton.setLabel( (String) msg );
        else
        if( receivePort == ports[ VISIBLE_PORT ])
            beanButton.show( ((Boolean) msg).booleanValue() );
    }

    /**
     * A real press and a message on the trigger port both send the current label.
     */
    public void push( BeanButtonEvent pbe ) {
       BeanButton beanButton = ( BeanButton )this.getEnclosedBean();
       emitLabel( beanButton.getLabel() );
    }

    /**
     * Changes to size, enable state, visibility and caption are ignored.
     */
    public void componentChanged( BeanButtonEvent pbe){

    }

 /**
   * Returns the array of ports that were created by this component.
   *
   * @return the array of customized ports created.
   */
    public VJPort[] getCustomPorts() {
        // Indexed by the *_PORT constants, not by position among the component's ports. Unused
        // entries are null.
        return ports;
    }

   /**
   * Returns the portDeploy
   *
   * @param index     An integer indicating the port deploy index.
   * @return          An integer indicating the port type.
   */
    public int getDeployPorts(int index) {
        // Returns -1 until getDeployPorts() has filled the cache, and for an index past its end.
        if (portDeploy == null || index >= portDeploy.length)
            return -1;
        else
            return portDeploy[index];
    }
   /**
   * Sets the portDeploy
   *
   * @param index     An integer indicating the port deploy index.
   * @param value     An integer indicating the portType.
   */
    public void setDeployPorts(int index , int value) {
       // do nothing.
    }

   /**
   * Returns the array of portDeploy
   *
   * @return  An integer array indicating the port types.
   */
    public int[] getDeployPorts( ) {
        // Dynamic ports follow the static ones. For example, with 2 static ports and 4 in total,
        // the result has 2 codes, for ports 2 and 3.
        int currentCount = getNumberOfPorts();
        int staticCount = this.getNumberOfStaticPorts();
        if( staticCount == currentCount)
                return null;
        // Returns null when there are no dynamic ports, and in that case the old cache is kept.
        portDeploy = new int [currentCount - staticCount];
        for (int i=staticCount ; i< currentCount ; i++) {
            VJPort port = this.getPortAt(i);
            if ( port == ports[TRIGGER_PORT])
                 portDeploy[i-staticCount] = TRIGGER_PORT;

            else if (port == ports[ENABLE_PORT])
                portDeploy[i-staticCount] = ENABLE_PORT;

            else if (port == ports[VISIBLE_PORT])
                portDeploy[i-staticCount] = VISIBLE_PORT;
        }

        return portDeploy;
    }

   /**
   * Sets the array of portDeploy
   *
   * @param portDeploy  An integer array indicating the port types.
   */
    public void setDeployPorts(int[] portDeploy) {
        // Replays the saved codes in order, so dynamic ports come back in the same positions.
        // Unknown codes are skipped.
        if (portDeploy == null)
            return;
        try {
            int i =0;
            while ( i< portDeploy.length) {
                if ( portDeploy[i] == TRIGGER_PORT ) {
                    // add a dynamic input port
                    ports[TRIGGER_PORT] = new VJPort( this, new VJDynamicInputTransfer());
                    addDynamicPort( ports[TRIGGER_PORT]);

                }
                else
                if ( portDeploy[i] == ENABLE_PORT ) {
                    // add an input port
                    ports[ENABLE_PORT] = new VJPort( this, new BasicToBooleanInputTransfer());
                    this.addDynamicPort( ports[ENABLE_PORT]);
                }
                else
                if ( portDeploy[i] == VISIBLE_PORT ) {
                    // add an input port
                    ports[VISIBLE_PORT] = new VJPort( this, new BasicToBooleanInputTransfer());
                    this.addDynamicPort( ports[VISIBLE_PORT]);
                }
                i++;
            }
        }
        catch ( Exception ex ) {
        }
    }

    /**
     * Needed after deserialization, because BeanButton's listener list is transient and starts
     * empty.
     */
    public void loadTransient( String name )
    {
        // register the listener to
        beanButton.addBeanButtonListener( this );
    }

}
