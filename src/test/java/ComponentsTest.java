/*
 * Tests that drive the button, the label and the slider only through their ports. Each test
 * follows the same pattern: initialize the component, set its deploy-port codes, connect a
 * recorder to one output port, then send text into the other ports one at a time. The order of the
 * sends matters, because a trigger reports whatever caption, text or value the component holds at
 * that moment. Each test ends by checking that getDeployPorts returns the codes that were set.
 */
import com.sun.jpro.vj.components.button.BeanButton;
import com.sun.jpro.vj.components.button.VJButton;
import com.sun.jpro.vj.components.label.OurLabel;
import com.sun.jpro.vj.components.label.VJLabel;
import com.sun.jpro.vj.components.slider.BeanSlider;
import com.sun.jpro.vj.components.slider.VJSlider;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The jobs that the button, the label and the slider offer through their ports.
 */
public class ComponentsTest {

	/**
	 * The codes {0, 1, 4} leave out ports 2 and 3, yet the test expects sends into those ports to
	 * act. The trigger on port 2 comes before the caption change on port 1, so the recorder
	 * receives the old caption "Go".
	 */
	@Test
	public void buttonDeployPortsTriggerEnableSetLabelAndHide() throws Exception {
		VJButton button = new VJButton();
		button.VJComponentInit("Go");
		int[] codes = { 0, 1, 4 };
		button.setDeployPorts(codes);
		BeanButton bean = (BeanButton) button.getUIComponent();
		RecordingComponent r = RecordingComponent.listenTo(button, new int[] { 0 });
		RecordingComponent.send(button, 2, "any");
		RecordingComponent.send(button, 3, "false");
		RecordingComponent.send(button, 1, "Stop");
		RecordingComponent.send(button, 4, "false");
		assertEquals("[0:Go]", r.messages.toString());
		assertFalse(bean.isEnabled());
		assertEquals("Stop", bean.getLabel());
		assertFalse(bean.isVisible());
		assertArrayEquals(codes, button.getDeployPorts());
	}

	/**
	 * Here port 3 sets the text before port 0 triggers. That order is why port 4 reports "Busy"
	 * and not "Ready".
	 */
	@Test
	public void labelDeployPortsTriggerSetLabelEnableAndHide() throws Exception {
		VJLabel label = new VJLabel();
		label.VJComponentInit("Ready");
		int[] codes = { 0, 1, 2, 3, 4 };
		label.setDeployPorts(codes);
		OurLabel bean = (OurLabel) label.getUIComponent();
		RecordingComponent r = RecordingComponent.listenTo(label, new int[] { 4 });
		RecordingComponent.send(label, 3, "Busy");
		RecordingComponent.send(label, 0, "any");
		RecordingComponent.send(label, 1, "false");
		RecordingComponent.send(label, 2, "false");
		assertEquals("[0:Busy]", r.messages.toString());
		assertEquals("Busy", bean.getText());
		assertFalse(bean.isEnabled());
		assertFalse(bean.isVisible());
		assertArrayEquals(codes, label.getDeployPorts());
	}

	/**
	 * A value written into port 4 must not be sent on by itself: the recorder stays empty until
	 * the trigger on port 1 sends "30" out of port 0.
	 */
	@Test
	public void sliderDeployPortsTriggerSetValueEnableAndHide() throws Exception {
		VJSlider slider = new VJSlider();
		slider.VJComponentInit("");
		int[] codes = { 0, 1, 2, 3 };
		slider.setDeployPorts(codes);
		BeanSlider bean = (BeanSlider) slider.getUIComponent();
		RecordingComponent r = RecordingComponent.listenTo(slider, new int[] { 0 });
		RecordingComponent.send(slider, 4, "30");
		assertEquals(30, bean.getValue());
		assertEquals(0, r.messages.size());
		RecordingComponent.send(slider, 1, "any");
		RecordingComponent.send(slider, 2, "false");
		RecordingComponent.send(slider, 3, "false");
		assertEquals("[0:30]", r.messages.toString());
		assertFalse(bean.isEnabled());
		assertFalse(bean.isVisible());
		assertArrayEquals(codes, slider.getDeployPorts());
	}
}
