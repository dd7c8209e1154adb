/*
 * Describes the container to the design tool: its four ports and its component descriptor, with
 * every name and description looked up by key in a string table. The constructor loads that table
 * once through Beans.instantiate. If loading fails, the table stays null and every lookup returns
 * an empty string.
 */
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

import java.beans.Beans;
import java.util.Hashtable;

public class VJCcb9d92e21aVJComponentInfo extends SimpleVJComponentInfo {
    private Hashtable stringTab;
    public VJCcb9d92e21aVJComponentInfo() {
	try {
	    stringTab = (Hashtable)Beans.instantiate(getClass().getClassLoader(), "VJCcb9d92e21aVJComponentInfoStrDat");
	}
	catch (Throwable e) {
	    stringTab = null;
	    e.printStackTrace();
	}
    }

    /**
     * Returns "" for a null key or a missing table, but null for a key the table lacks, because
     * Hashtable.get returns null then.
     */
    private String getStrVal(String key) {
	if (key == null || stringTab == null)
	    return "";
	return (String)stringTab.get(key);
    }

    public VJPortDescriptor[] getVJPortDescriptors() {
	return new VJPortDescriptor[] {
	    new VJPortDescriptor(getStrVal("key6"), getStrVal("key7"), 3, 13, -1, null),
	    new VJPortDescriptor(getStrVal("key8"), getStrVal("key9"), 3, 13, -1, null),
	    new VJPortDescriptor(getStrVal("key10"), getStrVal("key11"), 3, 13, -1, null),
	    new VJPortDescriptor(getStrVal("key12"), getStrVal("key13"), 1, 9, -1, null)};
    }

    /**
     * If any of the three Class.forName calls fails, this returns null rather than throwing.
     */
    public VJComponentDescriptor getVJComponentDescriptor() {
	try {
	      VJComponentDescriptor descriptor = new VJComponentDescriptor(
	      Class.forName("VJCcb9d92e21a"),
	      Class.forName("java.awt.Panel"),
	      Class.forName("com.sun.jpro.vj.designtime.VJDefaultCustomizer"));
	      descriptor.setName(getStrVal("key14"));
	      descriptor.setDisplayName(getStrVal("key15"));
	      descriptor.setShortDescription(getStrVal("key16"));
	      return descriptor;
	}
	catch (Exception e) {
	    return null;
	}
    }

    public boolean isShowByIconImage() {
	return true;
    }

    public String getIconicName() {
	return getStrVal("key17"); }
}
