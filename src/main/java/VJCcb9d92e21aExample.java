import com.sun.jpro.vj.kernel.VJConnectionInfo;
import com.sun.jpro.vj.kernel.VJKernel;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.util.ObjectInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Starts VJCcb9d92e21a as a host would: shows its panel in a frame, prints each message that
 * leaves its ports 0-2, and sends each line read from standard input to its port 3 (false
 * hides the panel, true shows it). Closing the window ends the program.
 */
public class VJCcb9d92e21aExample extends VJComponent {

    /**
     * Filled in main from the component info. Its indexes match the host's port indexes.
     */
    private VJPortDescriptor[] descriptors;

    /**
     * Three input ports that take ports 0-2 of the design, and an output port for its port 3.
     */
    public void VJComponentInit (String nm) {
	// Ports 0-2 take messages in and port 3 sends them out, so host port i faces design port i.
	VJPort[] ports = new VJPort[4];
	for (int i = 0; i < 3; i++)
	    ports[i] = new VJPort(this, new ObjectInputTransfer());
	ports[3] = new VJPort(this, new VJDynamicOutputTransfer());
	// No bean and no UI component. These are the only static ports.
	super.VJComponentInit (null, ports);
    }

    public void receiveMessage (Object msg, int portIndex) {
	// portIndex is the host's own port index, and it equals the design's port index because port i
	// is wired to port i.
	System.out.println(descriptors[portIndex].getName() + ": " + msg);
    }

    public static void main (String[] args) throws Exception {
	VJCcb9d92e21a design = new VJCcb9d92e21a();
	design.VJComponentInit ("");
	VJCcb9d92e21aVJComponentInfo info = new VJCcb9d92e21aVJComponentInfo();
	VJCcb9d92e21aExample host = new VJCcb9d92e21aExample();
	host.VJComponentInit ("");
	// Must be set before the ports are connected below, since receiveMessage reads it on the first
	// message.
	host.descriptors = info.getVJPortDescriptors();
	System.out.println(info.getVJComponentDescriptor().getDisplayName());
	for (int i = 0; i < host.descriptors.length; i++)
	    System.out.println("port " + i + ": " + host.descriptors[i].getName());
	// Design port i feeds host port i.
	for (int i = 0; i < 3; i++)
	    VJKernel.connect (new VJConnectionInfo(false, design, design.getPortAt(i), host, host.getPortAt(i), Object.class, null));
	// Lines typed by the user leave host port 3 and arrive at design port 3.
	VJKernel.connect (new VJConnectionInfo(false, host, host.getPortAt(3), design, design.getPortAt(3), Object.class, null));

	Frame frame = new Frame(info.getVJComponentDescriptor().getDisplayName());
	frame.add("Center", design.getUIComponent());
	frame.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		System.exit(0);
	    }
	});
	frame.pack();
	frame.show();

	BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
	String line;
	while ((line = in.readLine()) != null) {
	    try {
		// Each line goes out as a String. Any exception thrown while it is converted or delivered
		// is caught, so one bad line does not end the loop.
		host.getPortAt(3).sendMessage(line);
	    }
	    catch (Exception e) {
		System.out.println("Not sent: " + e.getMessage());
	    }
	}
    }
}
