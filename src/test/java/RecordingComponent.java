import com.sun.jpro.vj.kernel.VJConnectionInfo;
import com.sun.jpro.vj.kernel.VJKernel;
import com.sun.jpropub.vj.vjcomp.InputDataTransfer;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.ObjectInputTransfer;

import java.util.Vector;

/**
 * Test helper: a component whose ports take messages by the given input transfers (a null one
 * receives nothing and sends unchanged); it records each message as "index:message".
 */
public class RecordingComponent extends VJComponent {

	final Vector messages = new Vector();
	Object last;

	RecordingComponent(InputDataTransfer[] transfers) {
		VJPort[] ports = new VJPort[transfers.length];
		for (int i = 0; i < ports.length; i++)
			ports[i] = new VJPort(this, transfers[i]);
		// No name; the ports come only from the given transfers.
		super.VJComponentInit(null, ports);
	}

	/**
	 * Does nothing, so only the constructor sets up the ports.
	 */
	public void VJComponentInit(String nm) {
	}

	public void receiveMessage(Object msg, int portIndex) {
		// The index is the recorder's own port, not the sender's.
		messages.addElement(portIndex + ":" + msg);
		last = msg;
	}

	static void connect(VJComponent source, int sourcePort, VJComponent dest, int destPort) {
		VJKernel.connect(new VJConnectionInfo(false, source, source.getPortAt(sourcePort),
			dest, dest.getPortAt(destPort), Object.class, null));
	}

	/**
	 * A recorder with one port for each of the given ports of c, connected to them.
	 */
	static RecordingComponent listenTo(VJComponent c, int[] ports) {
		// Each port gets an input transfer, so each can receive.
		InputDataTransfer[] in = new InputDataTransfer[ports.length];
		for (int i = 0; i < in.length; i++)
			in[i] = new ObjectInputTransfer();
		RecordingComponent r = new RecordingComponent(in);
		for (int i = 0; i < ports.length; i++)
			connect(c, ports[i], r, i);
		return r;
	}

	/**
	 * Sends msg into port of c from a port of a new sender.
	 */
	static void send(VJComponent c, int port, Object msg) throws Exception {
		// A new sender each time, so its single port holds just this connection.
		RecordingComponent sender = new RecordingComponent(new InputDataTransfer[1]);
		connect(sender, 0, c, port);
		sender.getPortAt(0).sendMessage(msg);
	}
}
