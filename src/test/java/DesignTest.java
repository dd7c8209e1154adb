/*
 * Tests for the packaged design VJCcb9d92e21a, reached through its child components and its four
 * ports. newDesign builds an initialized instance, child looks up a child's UI component by name,
 * and press fires an action event. Recorders and senders from RecordingComponent stand in for the
 * neighbouring components. The tests cover the laid-out children, button and slider output,
 * showing and hiding through port 3, a serialize-and-restore round trip, and the design's
 * component info.
 */
import com.sun.jpro.vj.components.button.BeanButton;
import com.sun.jpro.vj.components.label.OurLabel;
import com.sun.jpro.vj.components.slider.BeanSlider;
import com.sun.jpro.vj.designtime.VJDefaultCustomizer;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The jobs of the packaged design, joined as its VJComponentInit joins them.
 */
public class DesignTest {

	/**
	 * Each test starts from a fresh instance, so recorders connected in one test never see
	 * messages from another.
	 */
	static VJCcb9d92e21a newDesign() {
		VJCcb9d92e21a design = new VJCcb9d92e21a();
		design.VJComponentInit("");
		return design;
	}

	/**
	 * The UI component of the design's child with the given name.
	 */
	static Component child(VJCcb9d92e21a design, String name) {
		// Searches the children in vector order and returns the first whose name matches. An
		// unknown name fails the test at once instead of returning null.
		Vector v = design.getComponentVector();
		for (int i = 0; i < v.size(); i++) {
			VJComponent c = (VJComponent) v.elementAt(i);
			if (name.equals(c.getName()))
				return c.getUIComponent();
		}
		throw new AssertionError("no child " + name);
	}

	/**
	 * An ACTION_PERFORMED event is dispatched directly on the AWT component, so no window or real
	 * click is needed.
	 */
	static void press(Component button) {
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ""));
	}

	/**
	 * Checks the state right after VJComponentInit: label texts, button captions, slider range and
	 * value, panel bounds, and the port count.
	 */
	@Test
	public void initLaysThePanelOutFromTheDataFile() {
		VJCcb9d92e21a design = newDesign();
		assertEquals("Speed Control", ((OurLabel) child(design, "titleLabel")).getText());
		assertEquals("Press Start or Stop, or drag the slider.",
			((OurLabel) child(design, "subtitleLabel")).getText());
		assertEquals("Ready", ((OurLabel) child(design, "statusLabel")).getText());
		assertEquals("Start", ((BeanButton) child(design, "startButton")).getLabel());
		assertEquals("Stop", ((BeanButton) child(design, "stopButton")).getLabel());
		BeanSlider slider = (BeanSlider) child(design, "speedSlider");
		assertEquals(1, slider.getValue());
		assertEquals(1, slider.getInitialValue());
		assertEquals(100, slider.getMaximum());
		// A press at x = 0 is expected to leave the value at 1, the same as the initial value.
		slider.dispatchEvent(RuntimeTest.mouse(slider, MouseEvent.MOUSE_PRESSED, 0));
		assertEquals(1, slider.getValue());
		assertEquals(new java.awt.Rectangle(0, 0, 325, 181), design.getUIComponent().bounds());
		// The design's UI component is expected to be the very panel object, not a wrapper around
		// it.
		assertSame(design.getPanel(), design.getUIComponent());
		assertEquals(4, design.getNumberOfPorts());
	}

	/**
	 * A single recorder listens on ports 0, 1 and 2. The prefix of each entry shows which output
	 * port each press used.
	 */
	@Test
	public void buttonPressesSendTheirCaptionsOutOfPorts0And1() {
		VJCcb9d92e21a design = newDesign();
		RecordingComponent r = RecordingComponent.listenTo(design, new int[] { 0, 1, 2 });
		press(child(design, "startButton"));
		press(child(design, "stopButton"));
		assertEquals("[0:Start, 1:Stop]", r.messages.toString());
	}

	/**
	 * Pressing at x = 84 is expected to give 51. Dragging to x = 200, past the slider's end, is
	 * expected to stop at the maximum of 100.
	 */
	@Test
	public void slidingSendsTheValueOutOfPort2() {
		VJCcb9d92e21a design = newDesign();
		RecordingComponent r = RecordingComponent.listenTo(design, new int[] { 0, 1, 2 });
		Component slider = child(design, "speedSlider");
		slider.dispatchEvent(RuntimeTest.mouse(slider, MouseEvent.MOUSE_PRESSED, 84));
		slider.dispatchEvent(RuntimeTest.mouse(slider, MouseEvent.MOUSE_DRAGGED, 200));
		assertEquals("[2:51, 2:100]", r.messages.toString());
		// The last message is expected as an Integer, not text, so port 2 sends the value as a
		// number.
		assertEquals(new Integer(100), r.last);
	}

	/**
	 * Port 3 is expected to accept both the text "false" and a Boolean.
	 */
	@Test
	public void port3ShowsAndHidesThePanel() throws Exception {
		VJCcb9d92e21a design = newDesign();
		RecordingComponent.send(design, 3, "false");
		assertFalse(design.getUIComponent().isVisible());
		RecordingComponent.send(design, 3, Boolean.TRUE);
		assertTrue(design.getUIComponent().isVisible());
	}

	/**
	 * Writes a design out with Java serialization and reads it back. The test calls
	 * loadTransient(null) on the copy before connecting a recorder, then expects the buttons and
	 * the slider to send as on a new design.
	 */
	@Test
	public void savedAndRestoredDesignStillSends() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(newDesign());
		out.close();
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		VJCcb9d92e21a design = (VJCcb9d92e21a) in.readObject();
		design.loadTransient(null);
		RecordingComponent r = RecordingComponent.listenTo(design, new int[] { 0, 1, 2 });
		press(child(design, "startButton"));
		press(child(design, "stopButton"));
		Component slider = child(design, "speedSlider");
		slider.dispatchEvent(RuntimeTest.mouse(slider, MouseEvent.MOUSE_PRESSED, 200));
		assertEquals("[0:Start, 1:Stop, 2:100]", r.messages.toString());
	}

	/**
	 * Compares the info class's port names, in order, and their descriptions with the ports the
	 * design sends and receives on, then checks the component descriptor's classes, names and icon
	 * name.
	 */
	@Test
	public void componentInfoDescribesThePortsAndTheDesign() {
		VJCcb9d92e21aVJComponentInfo info = new VJCcb9d92e21aVJComponentInfo();
		VJPortDescriptor[] ports = info.getVJPortDescriptors();
		String[] names = { "startCaption", "stopCaption", "speedValue", "showHide" };
		assertEquals(names.length, ports.length);
		for (int i = 0; i < ports.length; i++)
			assertEquals(names[i], ports[i].getName());
		assertEquals("The Start button's caption, sent when it is pressed",
			ports[0].getShortDescription());
		assertEquals("true shows the panel, false hides it", ports[3].getShortDescription());
		VJComponentDescriptor d = info.getVJComponentDescriptor();
		assertSame(VJCcb9d92e21a.class, d.getBeanClass());
		assertSame(VJDefaultCustomizer.class, d.getCustomizerClass());
		assertEquals("VJCcb9d92e21a", d.getName());
		assertEquals("Speed Control Panel", d.getDisplayName());
		assertEquals("A panel with Start and Stop buttons and a speed slider",
			d.getShortDescription());
		assertEquals("SpeedPanel", info.getIconicName());
	}
}
