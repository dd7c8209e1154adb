package com.sun.jpro.vj.components.tlcontainer;

import java.awt.Event;
import java.awt.Frame;
import java.awt.MenuItem;

/**
 * The frame of a top-level container. Choosing its Exit item at run time ends the program for
 * an APPLICATION, and closes the frame otherwise.
 */
public class VJFrame extends Frame {

	/**
	 * False until set, so a new frame behaves as at run time.
	 */
	private boolean designTime;
	private int deployType;
	private MenuItem exitMenuItem;

	public void setDesignTime(boolean designTime) {
		this.designTime = designTime;
	}

	public void assignDeployType(int deployType) {
		this.deployType = deployType;
	}

	public void setExitMenuItem(MenuItem item) {
		exitMenuItem = item;
	}

	public boolean handleEvent(Event evt) {
		// At design time the Exit item is left to the default handling.
		if (evt.id == Event.ACTION_EVENT && evt.target == exitMenuItem && !designTime) {
			// Only an APPLICATION ends the VM. Any other deploy type closes just this frame.
			if (deployType == VJTopLevelContainer.APPLICATION)
				System.exit(0);
			dispose();
			return true;
		}
		return super.handleEvent(evt);
	}
}
