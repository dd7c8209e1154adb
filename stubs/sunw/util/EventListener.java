/*
 * Stand-in for the sunw.util.EventListener interface of the old browser runtimes, which no
 * registry serves: it only marks a listener.
 */
package sunw.util;

public interface EventListener extends java.util.EventListener {
}
