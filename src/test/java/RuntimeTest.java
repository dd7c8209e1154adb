/*
 * Tests of the basic behaviour that the component tests rely on. They cover conversion by the
 * sender's and receiver's transfers, the text and number rules of the Boolean and Integer input
 * transfers, and the notifications a connection sends to both ports. They also cover how mouse
 * position maps to a slider value, which mouse events call the Motion hook, and that setValue does
 * not call it. The mouse helper at the end is shared with DesignTest.
 */
import com.sun.jpro.vj.components.slider.Slider;
import com.sun.jpro.vj.components.slider.VJSlider;
import com.sun.jpropub.vj.vjcomp.InputDataTransfer;
import com.sun.jpropub.vj.vjcomp.VJConnectionChangeEvent;
import com.sun.jpropub.vj.vjcomp.VJConnectionChangeListener;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToIntegerInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.ObjectInputTransfer;

import java.awt.event.MouseEvent;
import java.util.Vector;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The rules that every job rests on: ports, transfers, the kernel and the slider.
 */
public class RuntimeTest {

	/**
	 * The slider's port 0 is connected to the recorder's ports 1 and 2. Port 1 has a null
	 * transfer, so it records nothing. Port 2 records the Boolean under the recorder's own port
	 * index, not the slider's.
	 */
	@Test
	public void messageIsConvertedBySenderAndReceiverAndArrivesWithItsPortIndex() throws Exception {
		VJSlider slider = new VJSlider();
		slider.VJComponentInit("");
		RecordingComponent r = new RecordingComponent(new InputDataTransfer[] {
			new ObjectInputTransfer(), null, new BasicToBooleanInputTransfer() });
		RecordingComponent.connect(slider, 0, r, 1);
		RecordingComponent.connect(slider, 0, r, 2);
		// the slider's output transfer makes an Integer of the text, and port 2 a Boolean of it
		slider.getPortAt(0).sendMessage(" 0 ");
		assertEquals("[2:false]", r.messages.toString());
		assertEquals(Boolean.FALSE, r.last);
	}

	/**
	 * The Boolean transfer ignores case and surrounding spaces in text, and turns any nonzero
	 * number into true. The Integer transfer trims text and drops the fraction of a Double, so 3.7
	 * becomes 3.
	 */
	@Test
	public void inputTransfersConvertTextAndNumbers() throws Exception {
		InputDataTransfer toBoolean = new BasicToBooleanInputTransfer();
		InputDataTransfer toInteger = new BasicToIntegerInputTransfer();
		assertEquals(Boolean.TRUE, toBoolean.transferIn("true"));
		assertEquals(Boolean.FALSE, toBoolean.transferIn(" FALSE"));
		assertEquals(Boolean.TRUE, toBoolean.transferIn(new Integer(3)));
		assertEquals(Boolean.FALSE, toBoolean.transferIn(new Double(0)));
		assertEquals(new Integer(12), toInteger.transferIn(" 12 "));
		assertEquals(new Integer(3), toInteger.transferIn(new Double(3.7)));
		try {
			toInteger.transferIn("twelve");
			fail("text that is not a number");
		}
		catch (NumberFormatException e) {
		}
		// NumberFormatException is a subclass of IllegalArgumentException, so this catch would
		// also accept a number-parsing failure.
		try {
			toBoolean.transferIn("maybe");
			fail("text that is neither true nor false");
		}
		catch (IllegalArgumentException e) {
		}
	}

	/**
	 * Connecting is expected to notify the source port first and then the destination port, each
	 * with connected set to true. Both ports hold the same arc object.
	 */
	@Test
	public void connectTellsBothPortsTheyAreConnected() {
		VJSlider slider = new VJSlider();
		slider.VJComponentInit("");
		RecordingComponent r = new RecordingComponent(new InputDataTransfer[] { null });
		final Vector told = new Vector();
		VJConnectionChangeListener l = new VJConnectionChangeListener() {
			public void connectionChange(VJConnectionChangeEvent evt) {
				told.addElement(evt.getSource() + "=" + evt.isConnected());
			}
		};
		VJPort from = slider.getPortAt(0);
		VJPort to = r.getPortAt(0);
		from.addVJConnectionChangeListener(l);
		to.addVJConnectionChangeListener(l);
		RecordingComponent.connect(slider, 0, r, 0);
		assertEquals("[" + from + "=true, " + to + "=true]", told.toString());
		assertSame(from.getArcList().firstElement(), to.getArcList().firstElement());
	}

	/**
	 * A static counter, because the anonymous slider subclass below can only update a field from
	 * its hook.
	 */
	static int motions;

	/**
	 * With a width of 110 and a range of 10 to 20, x = 55 is halfway across and gives 15.
	 * Positions past either end are clamped to 20 and 10. Each of the three mouse events calls
	 * Motion once.
	 */
	@Test
	public void mouseMovesTheSliderInsideItsRangeAndSetValueCallsNoHook() {
		Slider slider = new Slider() {
			public void Motion() {
				motions++;
			}
		};
		slider.setWidth(110);
		slider.setMinimum(10);
		slider.setMaximum(20);
		motions = 0;
		slider.dispatchEvent(mouse(slider, MouseEvent.MOUSE_PRESSED, 55));
		assertEquals(15, slider.getValue());
		slider.dispatchEvent(mouse(slider, MouseEvent.MOUSE_DRAGGED, 500));
		assertEquals(20, slider.getValue());
		slider.dispatchEvent(mouse(slider, MouseEvent.MOUSE_DRAGGED, -40));
		assertEquals(10, slider.getValue());
		assertEquals(3, motions);
		// A value set from code is expected to leave the counter at 3.
		slider.setValue(12);
		assertEquals(12, slider.getValue());
		assertEquals(3, motions);
	}

	/**
	 * Builds a left-button event at (x, 5) with a click count of 1; only x affects the slider
	 * value.
	 */
	static MouseEvent mouse(java.awt.Component c, int id, int x) {
		return new MouseEvent(c, id, 0, MouseEvent.BUTTON1_MASK, x, 5, 1, false);
	}
}
