package com.sun.jpro.vj.components.tlcontainer;

/**
 * The panel chosen when a top-level container is built for 1.0.2 runtimes.
 */
public class VJDesignPanel102 extends VJDesignPanel {
}
