/*
 * Carries one of BeanButton's event ids, such as PUSH_EVENT, together with the button that raised
 * it.
 */
package com.sun.jpro.vj.components.button;

import java.awt.Component;

import sunw.util.EventObject;

public class BeanButtonEvent extends EventObject
{
    public int _iEventId;

    public BeanButtonEvent(Component source, int iEventId)
    {
        super(source);
        setEventId(iEventId);
    }

    public int getEventId() {
       return _iEventId;

    }

    public void setEventId(int iEventId) {
	_iEventId = iEventId;
    }

}
