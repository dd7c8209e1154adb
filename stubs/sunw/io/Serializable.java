/*
 * Stand-in for the sunw.io.Serializable interface of the old browser runtimes, which no
 * registry serves: it only marks a class as serializable.
 */
package sunw.io;

public interface Serializable extends java.io.Serializable {
}
