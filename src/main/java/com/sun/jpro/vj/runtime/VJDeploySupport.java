package com.sun.jpro.vj.runtime;

import com.sun.jpro.vj.util.ConsoleWarning;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Support for packaged designs: their data file and the properties of their components.
 */
public class VJDeploySupport {

	/**
	 * Opens the resource name beside comp's class, or returns null when there is none.
	 */
	public static DataInputStream getDataStream(Object comp, String name) {
		// The name is resolved beside comp's class, or from the root when it starts with "/".
		InputStream in = comp.getClass().getResourceAsStream(name);
		if (in == null) {
			ConsoleWarning.print("Data file not found: " + name);
			// Callers get null and must check it before reading.
			return null;
		}
		return new DataInputStream(in);
	}

	/**
	 * Returns the next string of the data file, or null when it cannot be read.
	 */
	public static String readString(DataInputStream in) {
		try {
			// Reads a two-byte length and then modified UTF-8. The end of the file throws, so null
			// means the end or an error.
			return in.readUTF();
		}
		catch (Exception e) {
			ConsoleWarning.print("Unable to read the data file: " + e);
			return null;
		}
	}

	public static void closeDataStream(DataInputStream in) {
		try {
			// A null stream is accepted, and a failure to close is ignored.
			if (in != null)
				in.close();
		}
		catch (Exception e) {
		}
	}

	/**
	 * Sets the bounds and visibility of c, and each of the other properties that is not null.
	 */
	public static void setCompProps(Component c, int width, int height, int x, int y,
					boolean visible, Color foreground, Color background,
					Font font, Boolean enabled) {
		// reshape takes x, y, width, height, while this method takes width and height first.
		c.reshape(x, y, width, height);
		c.show(visible);
		if (foreground != null)
			c.setForeground(foreground);
		if (background != null)
			c.setBackground(background);
		if (font != null)
			c.setFont(font);
		// A Boolean rather than a boolean, so null leaves the enabled state as it is.
		if (enabled != null)
			c.enable(enabled.booleanValue());
	}
}
