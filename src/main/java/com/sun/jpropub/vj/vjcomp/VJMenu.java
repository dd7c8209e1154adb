package com.sun.jpropub.vj.vjcomp;

import java.awt.Menu;

/**
 * A menu for the menu bar of a top-level frame.
 */
public class VJMenu extends VJComponent {

	private Menu menu;

	/**
	 * Makes a menu with the given name.
	 */
	public void VJComponentInit(String name) {
		menu = new Menu(name);
		// The Menu is the enclosed bean. There are no ports and no UI component.
		super.VJComponentInit(menu, null);
	}

	public Menu getAWTMenu() {
		return menu;
	}
}
