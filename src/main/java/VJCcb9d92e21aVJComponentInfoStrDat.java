import java.util.Hashtable;

/**
 * String table of VJCcb9d92e21aVJComponentInfo: the name and description of each of the four
 * ports in port order, then the component's name, display name, short description and iconic
 * name.
 */
public class VJCcb9d92e21aVJComponentInfoStrDat extends Hashtable {

    public VJCcb9d92e21aVJComponentInfoStrDat() {
	// Port i's name is under key(6 + 2i) and its description under key(7 + 2i). For example, port
	// 3 uses key12 and key13. The component strings follow from key14 to key17.
	put("key6", "startCaption");
	put("key7", "The Start button's caption, sent when it is pressed");
	put("key8", "stopCaption");
	put("key9", "The Stop button's caption, sent when it is pressed");
	put("key10", "speedValue");
	put("key11", "The slider's value, 1 to 100, sent when it moves");
	put("key12", "showHide");
	put("key13", "true shows the panel, false hides it");
	put("key14", "VJCcb9d92e21a");
	put("key15", "Speed Control Panel");
	put("key16", "A panel with Start and Stop buttons and a speed slider");
	put("key17", "SpeedPanel");
    }
}
