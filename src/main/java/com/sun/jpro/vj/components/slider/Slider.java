package com.sun.jpro.vj.components.slider;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;

/**
 * A slider: a track and a thumb. A mouse press or drag moves the thumb, sets the value inside
 * minimum..maximum and calls Motion(). Setting the value from code calls no hook.
 */
public class Slider extends Canvas {

	/**
	 * Size of the thumb in pixels along the slider. The thumb's edge travels over the length minus
	 * THUMB.
	 */
	static final int THUMB = 10;

	private int value;
	private int minimum;
	private int maximum = 100;
	private int initialValue;
	private boolean orientation = true;
	/**
	 * Drawing and the mouse mapping use these two fields, not the canvas's real size.
	 */
	private int width = 100;
	private int height = 20;
	private boolean colorFlag;
	private Color backgroundColor = Color.lightGray;
	private Color thumbColor = Color.gray;

	/**
	 * Hook called after the user moved the thumb.
	 */
	public void Motion() {
	}

	/**
	 * A mouse press or drag puts the thumb under the pointer.
	 */
	public boolean handleEvent(Event evt) {
		if (evt.id == Event.MOUSE_DOWN || evt.id == Event.MOUSE_DRAG) {
			int length = (orientation ? width : height) - THUMB;
			// Centres the thumb on the pointer.
			int pos = (orientation ? evt.x : evt.y) - THUMB / 2;
			// A pointer past either end leaves the thumb at that end.
			pos = Math.max(0, Math.min(length, pos));
			// Rounds to the nearest value. With 0..100 and width 100, length is 90, and x = 50
			// gives pos 45, so (4500 + 45) / 90 = 50. Math.max keeps a size equal to THUMB from
			// dividing by zero.
			value = minimum + (pos * (maximum - minimum) + length / 2) / Math.max(1, length);
			repaint();
			// Only user moves reach Motion(). setValue does not call it.
			Motion();
			return true;
		}
		return super.handleEvent(evt);
	}

	public void paint(Graphics g) {
		int length = (orientation ? width : height) - THUMB;
		int range = maximum - minimum;
		// Maps the value back to pixels. An empty range puts the thumb at the start.
		int pos = (range == 0) ? 0 : (value - minimum) * length / range;
		// With colorFlag false, the component's own background is used.
		g.setColor(colorFlag ? backgroundColor : getBackground());
		g.fillRect(0, 0, width, height);
		g.setColor(Color.darkGray);
		if (orientation) {
			g.drawLine(THUMB / 2, height / 2, width - THUMB / 2, height / 2);
			g.setColor(colorFlag ? thumbColor : Color.gray);
			g.fill3DRect(pos, 0, THUMB, height, true);
		} else {
			g.drawLine(width / 2, THUMB / 2, width / 2, height - THUMB / 2);
			g.setColor(colorFlag ? thumbColor : Color.gray);
			g.fill3DRect(0, pos, width, THUMB, true);
		}
	}

	public int getValue() {
		return value;
	}

	/**
	 * Not clamped to minimum..maximum, and Motion() is not called.
	 */
	public void setValue(int value) {
		this.value = value;
		repaint();
	}

	public void setMinimum(int minimum) {
		this.minimum = minimum;
		repaint();
	}

	public int getMaximum() {
		return maximum;
	}

	public void setMaximum(int maximum) {
		this.maximum = maximum;
		repaint();
	}

	public int getInitialValue() {
		return initialValue;
	}

	public void setInitialValue(int initialValue) {
		// Only stored. Nothing is repainted.
		this.initialValue = initialValue;
	}

	/**
	 * True for a horizontal slider.
	 */
	public void setOrientation(boolean horizontal) {
		orientation = horizontal;
		repaint();
	}

	public void setWidth(int width) {
		this.width = width;
		repaint();
	}

	public void setHeight(int height) {
		this.height = height;
		repaint();
	}

	/**
	 * True paints the track and the thumb in their own colours.
	 */
	public void setColorFlag(boolean colorFlag) {
		this.colorFlag = colorFlag;
		repaint();
	}

	public void setBackgroundColor(Color c) {
		backgroundColor = c;
		repaint();
	}

	public void setThumbColor(Color c) {
		thumbColor = c;
		repaint();
	}
}
