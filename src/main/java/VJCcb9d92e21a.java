/*
 * Builds a panel holding two title labels, a slider, two buttons, a status label and four net
 * ports, and names and captions them with strings read in turn from a bundled data file.
 * VJComponentInit first creates and adds every child. It then reads each child's strings and sets
 * its layout and look. Next it gives the container four ports, each associated with one net port.
 * Finally it wires the first port of each button and of the slider to its own net port, and closes
 * the data stream only after the last read.
 */
import com.sun.jpro.vj.components.button.BeanButton;
import com.sun.jpro.vj.components.button.VJButton;
import com.sun.jpro.vj.components.label.OurLabel;
import com.sun.jpro.vj.components.label.VJLabel;
import com.sun.jpro.vj.components.slider.BeanSlider;
import com.sun.jpro.vj.components.slider.VJSlider;
import com.sun.jpro.vj.components.tlcontainer.VJDesignPanel;
import com.sun.jpro.vj.components.tlcontainer.VJTopLevelContainer;
import com.sun.jpro.vj.kernel.VJConnectionInfo;
import com.sun.jpro.vj.kernel.VJKernel;
import com.sun.jpro.vj.runtime.VJDeploySupport;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJContainer;
import com.sun.jpropub.vj.vjcomp.VJNetPortComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.IntegerToBasicOutputTransfer;
import com.sun.jpropub.vj.vjcomp.util.StringToBasicOutputTransfer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.io.DataInputStream;

public class VJCcb9d92e21a extends VJTopLevelContainer {

    public VJCcb9d92e21a () {
	super (false, false, true);
    }

    /**
     * Every name and caption comes from the one stream returned by getVJDataFile, so that stream
     * must stay open and positioned correctly for the whole method.
     */
    public void VJComponentInit (String nm) {
	// *** BEGIN VARIABLES DEFINITION ***
	DataInputStream vjDataFile = getVJDataFile();
	// Of these four net ports, only the first three get VJKernel.connect calls below. inputPort is
	// only associated with a container port.
	VJNetPortComponent buttonLabelPort = new VJNetPortComponent();
	VJNetPortComponent secondButtonLabelPort = new VJNetPortComponent();
	VJNetPortComponent sliderValuePort = new VJNetPortComponent();
	VJLabel titleLabel = new VJLabel();
	VJLabel subtitleLabel = new VJLabel();
	VJSlider slider = new VJSlider();
	VJButton button = new VJButton();
	VJLabel statusLabel = new VJLabel();
	VJButton secondButton = new VJButton();
	VJNetPortComponent inputPort = new VJNetPortComponent();
	// *** END Variables DEFINITION ***
	buttonLabelPort.VJComponentInit ("");
	// Each child is initialised with an empty name before being added. Its real name is set later
	// from the data file.
	addComponent (buttonLabelPort);
	secondButtonLabelPort.VJComponentInit ("");
	addComponent (secondButtonLabelPort);
	sliderValuePort.VJComponentInit ("");
	addComponent (sliderValuePort);
	titleLabel.VJComponentInit ("");
	addComponent (titleLabel);
	subtitleLabel.VJComponentInit ("");
	addComponent (subtitleLabel);
	slider.VJComponentInit ("");
	addComponent (slider);
	button.VJComponentInit ("");
	addComponent (button);
	statusLabel.VJComponentInit ("");
	addComponent (statusLabel);
	secondButton.VJComponentInit ("");
	addComponent (secondButton);
	inputPort.VJComponentInit ("");
	addComponent (inputPort);
	// Each readString call takes the next string from the data file. Moving, adding or removing
	// any read shifts every later value onto the wrong component, so the read order must match the
	// file. The three net ports of type IN_ONLY are paired with output transfers, and the one
	// of type OUT_ONLY with the boolean input transfer.
	buttonLabelPort.setNetPort (VJNetPortComponent.IN_ONLY);
	buttonLabelPort.setName (VJDeploySupport.readString(vjDataFile));
	secondButtonLabelPort.setNetPort (VJNetPortComponent.IN_ONLY);
	secondButtonLabelPort.setName (VJDeploySupport.readString(vjDataFile));
	sliderValuePort.setNetPort (VJNetPortComponent.IN_ONLY);
	sliderValuePort.setName (VJDeploySupport.readString(vjDataFile));
	// Each label reads two strings in turn: first its component name, then its displayed text.
	titleLabel.setName (VJDeploySupport.readString(vjDataFile));
	VJDeploySupport.setCompProps (((OurLabel) titleLabel.getUIComponent()), 290, 22, 10, 10, true, null, null, new Font("Dialog", Font.BOLD, 12), new Boolean(true));
	((OurLabel) titleLabel.getUIComponent()).setText(VJDeploySupport.readString(vjDataFile));
	((OurLabel) titleLabel.getUIComponent()).setAlignment(Label.LEFT);
	subtitleLabel.setName (VJDeploySupport.readString(vjDataFile));
	VJDeploySupport.setCompProps (((OurLabel) subtitleLabel.getUIComponent()), 309, 22, 10, 30, true, null, null, null, new Boolean(true));
	((OurLabel) subtitleLabel.getUIComponent()).setText(VJDeploySupport.readString(vjDataFile));
	((OurLabel) subtitleLabel.getUIComponent()).setAlignment(Label.LEFT);
	slider.setName (VJDeploySupport.readString(vjDataFile));
	// The settings below give the slider a range of 1 to 100, with both its initial and current
	// value at 1. setWidth and setHeight repeat the 168 and 30 passed to setCompProps.
	VJDeploySupport.setCompProps (((BeanSlider) slider.getUIComponent()), 168, 30, 79, 97, true, null, new Color(134, 134, 134), new Font("TimesRoman", Font.PLAIN, 12), new Boolean(true));
	((BeanSlider) slider.getUIComponent()).setWidth(168);
	((BeanSlider) slider.getUIComponent()).setHeight(30);
	((BeanSlider) slider.getUIComponent()).setInitialValue(1);
	((BeanSlider) slider.getUIComponent()).setColorFlag(true);
	((BeanSlider) slider.getUIComponent()).setMinimum(1);
	((BeanSlider) slider.getUIComponent()).setValue(1);
	((BeanSlider) slider.getUIComponent()).setBackgroundColor(new Color(192, 192, 192));
	((BeanSlider) slider.getUIComponent()).setFont(new Font("TimesRoman", Font.PLAIN, 12));
	((BeanSlider) slider.getUIComponent()).setMaximum(100);
	((BeanSlider) slider.getUIComponent()).setThumbColor(new Color(192, 192, 192));
	((BeanSlider) slider.getUIComponent()).setOrientation(true);
	// Each button also reads two strings, name then caption. The caption is what VJButton sends on
	// its push port when the button is pressed.
	button.setName (VJDeploySupport.readString(vjDataFile));
	VJDeploySupport.setCompProps (((BeanButton) button.getUIComponent()), 62, 22, 78, 71, true, new Color(0, 128, 0), null, new Font("Dialog", Font.BOLD, 12), new Boolean(true));
	((BeanButton) button.getUIComponent()).setLabel(VJDeploySupport.readString(vjDataFile));
	statusLabel.setName (VJDeploySupport.readString(vjDataFile));
	VJDeploySupport.setCompProps (((OurLabel) statusLabel.getUIComponent()), 54, 22, 140, 137, true, null, null, null, new Boolean(true));
	((OurLabel) statusLabel.getUIComponent()).setText(VJDeploySupport.readString(vjDataFile));
	((OurLabel) statusLabel.getUIComponent()).setAlignment(Label.LEFT);
	secondButton.setName (VJDeploySupport.readString(vjDataFile));
	VJDeploySupport.setCompProps (((BeanButton) secondButton.getUIComponent()), 62, 22, 185, 71, true, new Color(128, 0, 0), null, new Font("Dialog", Font.BOLD, 12), new Boolean(true));
	((BeanButton) secondButton.getUIComponent()).setLabel(VJDeploySupport.readString(vjDataFile));
	// inputPort's name is the last string the data file must hold. The closeDataStream call below
	// has to stay after this read.
	inputPort.setNetPort (VJNetPortComponent.OUT_ONLY);
	inputPort.setName (VJDeploySupport.readString(vjDataFile));
	setBackground (new Color(192, 192, 192));
	// Index 3 matches ports[3] below, the one built with the boolean input transfer.
	setShowHidePortIndex (3);
	setImageName (null);
	setExitMenuChoice (false);
	// *** PORT DECLARATION ***
	VJPort[] ports = new VJPort[4];
	try {
	    // *** PORT CREATION ***
	    ports[0] = new VJPort(this, new StringToBasicOutputTransfer());
	    ports[1] = new VJPort(this, new StringToBasicOutputTransfer());
	    ports[2] = new VJPort(this, new IntegerToBasicOutputTransfer());
	    ports[3] = new VJPort(this, new BasicToBooleanInputTransfer());
	    // The ports array must be filled before it is handed to super.VJComponentInit, and the
	    // associations are made only afterwards. If any step throws, the rest of the block is
	    // skipped and only a message and stack trace are printed, so some net ports may stay
	    // unassociated. The connection block below still runs.
	    super.VJComponentInit (super.getUI(), ports, super.getUI());
	    setAssociatedVJNetPort (ports[0], buttonLabelPort);
	    setAssociatedVJNetPort (ports[1], secondButtonLabelPort);
	    setAssociatedVJNetPort (ports[2], sliderValuePort);
	    setAssociatedVJNetPort (ports[3], inputPort);
	}
	catch (Throwable e) {
	    System.out.println("Exception during VJ connections");
	    e.printStackTrace();
	}
	try {
	    // Class.forName throws a checked ClassNotFoundException, which the catch covers. The two
	    // classes set each connection's message type: String for the buttons, Integer for the
	    // slider.
	    Class integerClass = Class.forName("java.lang.Integer");
	    Class stringClass = Class.forName("java.lang.String");
	    // VJButton registers its push output first in the list it passes up, so port 0 of a button
	    // is that output. Each press therefore sends the button's caption to the matching net
	    // port.
	    VJKernel.connect (new VJConnectionInfo(false, button, button.getPortAt(0), buttonLabelPort, buttonLabelPort.getPortAt(0), stringClass, null));
	    VJKernel.connect (new VJConnectionInfo(false, secondButton, secondButton.getPortAt(0), secondButtonLabelPort, secondButtonLabelPort.getPortAt(0), stringClass, null));
	    VJKernel.connect (new VJConnectionInfo(false, slider, slider.getPortAt(0), sliderValuePort, sliderValuePort.getPortAt(0), integerClass, null));
	}
	catch (Throwable e) {
	    System.out.println("Exception during VJ connections");
	    e.printStackTrace();
	}
	// *** CLOSE DATA FILE ***
	VJDeploySupport.closeDataStream(vjDataFile);
	// Nothing after the close reads the stream. The remaining calls only set the panel's own
	// layout and look.
	VJDeploySupport.setCompProps (((VJDesignPanel) getUIComponent()), 325, 181, 5, 25, true, null, null, null, new Boolean(true));
	((VJDesignPanel) getUIComponent()).setTiledImage(true);
	((VJDesignPanel) getUIComponent()).move(0, 0);
	setTransitional (true);
    }

    /**
     * Package-private and not final, so a subclass in the same package can supply a different data
     * stream.
     */
    DataInputStream getVJDataFile () {
	return VJDeploySupport.getDataStream(this, "VJCcb9d92e21a.dat");
    }
}
