package com.sun.jpropub.vj.globals;

import java.awt.Image;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * Resources shared by the components.
 */
public class VJGlobals {

	/**
	 * Reads the image resource name beside comp's class; null when there is none or it cannot
	 * be read.
	 */
	public static Image getImage(Object comp, String name) {
		// Resolved beside comp's class. A missing resource gives null without an exception.
		URL url = comp.getClass().getResource(name);
		if (url == null)
			return null;
		try {
			// ImageIO.read returns null when no reader knows the format.
			return ImageIO.read(url);
		}
		catch (Exception e) {
			return null;
		}
	}
}
