/*
 * Tests for net port components, which tie a port inside a top-level container to a matching port
 * on the container itself. The netPort helper adds a net port of a given direction and creates its
 * container port. The tests cover messages passing in both directions and a bad port index. They
 * also cover how a container port copies, or stops copying, the transfer objects of the far port.
 * Finally they check cut and restore, and the two-way kind placed at design time.
 */
import com.sun.jpro.vj.components.button.BeanButton;
import com.sun.jpro.vj.components.button.VJButton;
import com.sun.jpro.vj.components.tlcontainer.VJTopLevelContainer;
import com.sun.jpropub.vj.vjcomp.InputDataTransfer;
import com.sun.jpropub.vj.vjcomp.VJConnectionChangeEvent;
import com.sun.jpropub.vj.vjcomp.VJNetPortComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.StringToBasicOutputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Net ports linking the inside of a container to the container's own ports.
 */
public class NetPortTest {

	/**
	 * JUnit makes a new test-class instance for each test, so every test gets its own container
	 * and inner button.
	 */
	VJTopLevelContainer container = new VJTopLevelContainer(false);
	VJButton inner = new VJButton();

	/**
	 * The net port is added to the container before its direction is set and its matching
	 * container port is created.
	 */
	static VJNetPortComponent netPort(VJTopLevelContainer c, int type) {
		VJNetPortComponent np = new VJNetPortComponent();
		np.VJComponentInit("");
		c.addComponent(np);
		np.setNetPort(type);
		c.addCorrespondingPort(np);
		return np;
	}

	/**
	 * The first net port becomes container port 0 and the second becomes container port 1. "Stop"
	 * sent into container port 1 therefore reaches the button's port 1. The button press then
	 * sends "Stop" from the button's port 0 out through container port 0.
	 */
	@Test
	public void netPortsCarryMessagesAcrossTheContainerAndRefuseOtherPortIndexes() throws Exception {
		inner.VJComponentInit("Go");
		container.addComponent(inner);
		VJNetPortComponent out = netPort(container, VJNetPortComponent.IN_ONLY);
		VJNetPortComponent in = netPort(container, VJNetPortComponent.OUT_ONLY);
		RecordingComponent.connect(inner, 0, out, 0);
		RecordingComponent.connect(in, 0, inner, 1);
		RecordingComponent r = RecordingComponent.listenTo(container, new int[] { 0 });
		RecordingComponent.send(container, 1, "Stop");
		DesignTest.press(inner.getUIComponent());
		assertEquals("Stop", ((BeanButton) inner.getUIComponent()).getLabel());
		assertEquals("[0:Stop]", r.messages.toString());

		// The rejection of port index 1 is only printed on System.err. The stream is captured here
		// and restored in finally, so a failure cannot leave it redirected.
		PrintStream err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setErr(new PrintStream(buf));
		try {
			out.receiveMessage("Go", 1);
		}
		finally {
			System.setErr(err);
		}
		assertTrue(buf.toString().contains("Invalid port index"));
		assertEquals(1, r.messages.size());
	}

	/**
	 * Before any connection, the container port carries a dynamic output transfer. Connecting the
	 * button copies the button port's string output transfer and a null input transfer. A
	 * disconnect event puts the dynamic transfer back.
	 */
	@Test
	public void connectionMirrorsTheFarPortsTransfersUntilSetTransferTypesFixesThem() {
		inner.VJComponentInit("Go");
		VJNetPortComponent out = netPort(container, VJNetPortComponent.IN_ONLY);
		VJPort port = container.getPortAt(0);
		assertTrue(port.getOutputTransferObject() instanceof VJDynamicOutputTransfer);
		RecordingComponent.connect(inner, 0, out, 0);
		assertTrue(port.getOutputTransferObject() instanceof StringToBasicOutputTransfer);
		assertNull(port.getInputTransferObject());
		VJConnectionChangeEvent gone = new VJConnectionChangeEvent(out.getPortAt(0), false);
		out.connectionChange(gone);
		assertTrue(port.getOutputTransferObject() instanceof VJDynamicOutputTransfer);

		// After setTransferTypes has been called, a later disconnect event is expected to keep the
		// copied string transfer.
		out.connectionChange(new VJConnectionChangeEvent(out.getPortAt(0), true));
		out.setTransferTypes(out.getPortAt(0), null, null);
		out.connectionChange(gone);
		assertTrue(port.getOutputTransferObject() instanceof StringToBasicOutputTransfer);
	}

	/**
	 * cleanupForCut returns the state that restoreAfterCut needs. The restore is expected to bring
	 * back the same input transfer object and a container port that only sends.
	 */
	@Test
	public void cutRemovesTheContainerPortAndRestoreBringsItBack() {
		VJNetPortComponent np = netPort(container, VJNetPortComponent.IN_ONLY);
		InputDataTransfer saved = np.getPortAt(0).getInputTransferObject();
		Vector v = np.cleanupForCut();
		assertEquals(0, container.getNumberOfPorts());
		np.restoreAfterCut(v);
		assertEquals(1, container.getNumberOfPorts());
		assertSame(saved, np.getPortAt(0).getInputTransferObject());
		assertNotNull(container.getPortAt(0).getOutputTransferObject());
		assertNull(container.getPortAt(0).getInputTransferObject());
	}

	/**
	 * setDesignTime is called before VJComponentInit, and the test expects one port that both
	 * sends and receives.
	 */
	@Test
	public void netPortPlacedAtDesignTimeIsTwoWay() {
		VJNetPortComponent np = new VJNetPortComponent();
		np.setDesignTime();
		np.VJComponentInit("");
		assertEquals(VJNetPortComponent.TWO_WAY, np.getNetPort());
		assertEquals(1, np.getNumberOfPorts());
		assertNotNull(np.getPortAt(0).getOutputTransferObject());
		assertNotNull(np.getPortAt(0).getInputTransferObject());
	}
}
