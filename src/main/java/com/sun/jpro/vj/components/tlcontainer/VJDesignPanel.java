package com.sun.jpro.vj.components.tlcontainer;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

/**
 * The panel of a top-level container. It paints its image tiled over the panel, or once at the
 * top left. The image is not saved; its name is.
 */
public class VJDesignPanel extends Panel {

	private String imageName;
	/**
	 * Not serialised. After reading back, the image is null until setImage is called again, while
	 * imageName survives.
	 */
	private transient Image image;
	private boolean tiledImage;

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String name) {
		imageName = name;
	}

	/**
	 * Sets the image to paint; null paints none.
	 */
	public void setImage(Image image) {
		this.image = image;
		repaint();
	}

	public boolean isTiledImage() {
		return tiledImage;
	}

	public void setTiledImage(boolean tiled) {
		tiledImage = tiled;
		repaint();
	}

	public void paint(Graphics g) {
		if (image != null) {
			int w = image.getWidth(this);
			int h = image.getHeight(this);
			// A width or height of -1 or 0 (still loading) falls back to one draw. A size of 0
			// would never advance the loops.
			if (tiledImage && w > 0 && h > 0) {
				Dimension d = size();
				for (int y = 0; y < d.height; y += h)
					for (int x = 0; x < d.width; x += w)
						g.drawImage(image, x, y, this);
			} else
				g.drawImage(image, 0, 0, this);
		}
		// Called after the image, so what super.paint draws lies on top of it.
		super.paint(g);
	}
}
