/*
 * Callbacks from BeanButton: push for presses, componentChanged for every other change.
 */
package com.sun.jpro.vj.components.button;

import sunw.util.EventListener;

public interface BeanButtonListener
    extends EventListener
{
    void push (BeanButtonEvent pbe);
    void componentChanged (BeanButtonEvent pbe);
}
