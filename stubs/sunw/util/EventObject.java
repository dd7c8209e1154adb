/*
 * Stand-in for the sunw.util.EventObject class of the old browser runtimes, which no registry
 * serves: an event that keeps its source.
 */
package sunw.util;

public class EventObject extends java.util.EventObject {

	public EventObject(Object source) {
		super(source);
	}
}
