/*
 * Holds the top-level view of a VJ container: a panel with no layout manager that child component
 * UIs are placed on, optionally wrapped in a VJFrame whose menu bar is built from VJMenu children.
 * addComponent and removeComponent forward to VJContainer and, for a VJMenu child, also keep the
 * menus vector and the frame's MenuBar in step. The z-order and Windows checks are read once from
 * system properties and cached in transient fields. loadTransient restores design mode, the
 * background image and the Exit menu item, and setUI swaps in a new frame or panel, copying its
 * state.
 */
package com.sun.jpro.vj.components.tlcontainer;

import com.sun.jpropub.vj.globals.VJGlobals;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJContainer;
import com.sun.jpropub.vj.vjcomp.VJMenu;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.Window;
import java.util.Vector;

public class VJTopLevelContainer extends VJContainer {

	public static final int APPLICATION = 1;
	public static final int APPLET = 2;
	public static final int VJCOMPONENT = 3;

	private static final long serialVersionUID = 6798268112506141908L;
	
	/**
	 * Each undetermined value is 0, the default of the transient int fields, so the platform check
	 * runs again after construction or deserialization.
	 */
	private static final int ZORDER_UNDETERMINED = 0;
	private static final int ZORDER_FRONTTOBACK  = 1;
	private static final int ZORDER_BACKTOFRONT  = 2;

	private static final int OS_UNKNOWN = 0;
	private static final int OS_WINDOWS = 1;
	private static final int OS_OTHER   = 2;

	private boolean isAFrame, isDesign;
	private boolean exitMenuChoice;
	private transient int zorder;
	private transient int windoze;
	
	private VJDesignPanel panel;
	/**
	 * Created only when the container is a frame; menu methods guard on isAFrame before using it.
	 */
	private Vector menus;
	private Component ui;
	private int deployType;

	public VJTopLevelContainer() {
		this(true, false);
	}

	public VJTopLevelContainer(boolean isAFrame) {
		this(isAFrame, false);
	}

	public void assignDesignMode(boolean isDesign) {
		this.isDesign = isDesign;
		if (isAFrame)
			((VJFrame)ui).setDesignTime(isDesign);
	}

	public boolean currentDesignMode() {
		return isDesign;
	}

	public VJTopLevelContainer(boolean isAFrame, boolean isDesign) {
		this(isAFrame, isDesign, false);
	}
	
	// is102 selects VJDesignPanel102 instead of VJDesignPanel
	public VJTopLevelContainer(boolean isAFrame, boolean isDesign, boolean is102) {
		this.isAFrame = isAFrame;
		this.isDesign = isDesign;
		if (is102)
			panel = new VJDesignPanel102();
		else
			panel = new VJDesignPanel();
		panel.setBackground(Color.lightGray);
		ui = panel;
		if (isAFrame) {
			VJFrame frame = new VJFrame();
			frame.setBackground(Color.lightGray);
			menus = new Vector();
			frame.add("Center", panel);
			ui = frame;
			if (isDesign) {
				frame.setDesignTime(true);
				setDesignTime();
			}
		} 
		// With no layout manager, children keep the bounds they set themselves.
		panel.setLayout(null);
	}

	public Color getBackground() {
		return panel.getBackground();
	}

	public void setBackground(Color c) {
		panel.setBackground(c);
	}

	public Vector getComponentVector() {
		return super.components;
	}

	/**
	 * Returns ui only if some child has a UI component or at least one menu exists; for example, a
	 * container holding only non-visual children returns null.
	 */
	public Component getUI() {
		int total = 0;
		if (super.components != null)
			total = super.components.size();
		for (int i=0; i<total; i++) {
			VJComponent comp = (VJComponent)super.components.elementAt(i);
			if (comp.getUIComponent() != null)
				return ui;
		}
		if (menus != null && menus.size() > 0)
			return ui;
		return null;
	}

	public void assignDeployType(int dt) {
		deployType = dt;
		if (isAFrame) {
			((VJFrame)ui).assignDeployType(dt);
		}
	}

	public void VJComponentInit(String arg) {
		try {
			// ui is passed as both the bean and the UI component, with no ports.
			super.VJComponentInit(ui, null, ui);
		} catch (Exception e) {
		}
	} 
	
	public boolean isAFrame() {
		return isAFrame;
	}

	public Panel getPanel() {
		return panel;
	}

	/**
	 * Returns true only on a Netscape runtime whose version string contains "1.02" or "1.0.2"; an
	 * exception while reading the properties falls back to front-to-back.
	 */
	private boolean backToFrontZOrder() {
		if (zorder == ZORDER_UNDETERMINED) {
			String vendor = null;
			String version = null;
			try {
				vendor = System.getProperty("java.vendor");
				version = System.getProperty("java.version");
				if (vendor != null && version != null && 
					vendor.toLowerCase().indexOf("netscape") != -1 &&
					(version.indexOf("1.02") != -1 || version.indexOf("1.0.2") != -1))
					zorder = ZORDER_BACKTOFRONT;
				else 
					zorder = ZORDER_FRONTTOBACK;
			} catch (Exception e) {
				zorder = ZORDER_FRONTTOBACK;
			}
		} 
		if (zorder == ZORDER_BACKTOFRONT)
			return true;
		return false;
	}

	private boolean isWindoze() {
		if (windoze == OS_UNKNOWN) {
			// os.name must equal one of the two strings exactly; any other name counts as
			// OS_OTHER.
			String os = System.getProperty("os.name");
			if (os.equals("Windows 95") || os.equals("Windows NT"))
				windoze = OS_WINDOWS;
			else 
				windoze = OS_OTHER;
		} 
		if (windoze == OS_WINDOWS)
			return true;
		return false;
	}

	public void addComponent(VJComponent component) {
	    super.addComponent(component);
	    if (component instanceof VJMenu) {
		   addMenuComponent(component);
	    }
	}

	protected void addUIComponent(VJComponent component) {
		Component childUIComp = component.getUIComponent();
		// Window children are skipped because they are shown on their own, not inside the panel.
		// Inserting at index 0 puts the newest child at the front of AWT's stacking order.
		if (childUIComp != null && ! (childUIComp instanceof Window)) {
			// Netscape 1.0.2 runtimes stack children back to front
			if (backToFrontZOrder())
				panel.add(childUIComp);
			else 
				panel.add(childUIComp, 0);
		}
	}	


	protected void removeUIComponent(VJComponent component) {
		Component childUIComp = component.getUIComponent();
		if (childUIComp != null && ! (childUIComp instanceof Window)) {
			panel.remove(childUIComp);
		}
	}
	
	/**
	 * Only frames hold menus; the first menu added creates the MenuBar and attaches it to the
	 * frame.
	 */
	public void addMenuComponent(VJComponent menuComponent) {
		if (isAFrame) {
			Frame frame = (Frame)ui;
			menus.addElement(menuComponent);
			MenuBar menubar = getMenuBar();
			VJMenu menu = (VJMenu)menuComponent;
			if (menubar == null) {
				menubar = new MenuBar();
				menubar.add(menu.getAWTMenu());
				frame.setMenuBar(menubar);
			} else {
				// at design time on Windows, detach the menu bar while
				// adding the menu and attach it again afterwards
				if (isDesign && isWindoze())
					frame.setMenuBar(null);
				menubar.add(menu.getAWTMenu());
				if (isDesign && isWindoze())
					frame.setMenuBar(menubar);
			}
		} 
	}

	/**
	 * The position is not passed on, so the menu is always appended at the end.
	 */
	public void addMenuComponent(VJComponent menuComponent, int pos) {
		if (isAFrame) {
			// the position is ignored
			addMenuComponent(menuComponent);
		}
	}
	
	public boolean removeComponent(VJComponent component) {
		super.removeComponent(component);
		if (component instanceof VJMenu) {
		  removeMenuComponent(component);
		}
		return true;
	}
	
	public boolean removeMenuComponent(VJComponent menuComponent) { 
		if (isAFrame && menus.size() > 0) {
			menus.removeElement(menuComponent);
			getMenuBar().remove(((VJMenu)menuComponent).getAWTMenu());
		}
		return true;
	}

	/**
	 * pos indexes both the menus vector and the MenuBar, which relies on the two being kept in the
	 * same order.
	 */
	public boolean removeMenuComponent(VJComponent menuComponent, int pos) {
		if (isAFrame && menus.size() > 0) {
			menus.removeElementAt(pos);
			getMenuBar().remove(pos);
		}
		return true;
	}

	public Vector getMenus() {
		if (menus == null)
			menus = new Vector();
		return menus;
	}

	public boolean getExitMenuChoice() {
		return exitMenuChoice;
	}

	public void setExitMenuChoice(boolean val) {
		exitMenuChoice = val;
		// The Exit item is added only at run time and only in a frame, either to the first
		// VJMenu's AWT menu or to a new "File" menu when there are none.
		if (exitMenuChoice && !isDesign && isAFrame) {
			Menu menu;
			if (menus.size() > 0) {
				VJMenu vjmenu = (VJMenu)menus.elementAt(0);
				menu = vjmenu.getAWTMenu();
			} else {
				MenuBar menubar = getMenuBar();
				menu = new Menu("File");
				if (menubar == null) {
					menubar = new MenuBar();
					menubar.add(menu);
					Frame frame = (Frame)ui;
					frame.setMenuBar(menubar);
				} else {
					menubar.add(menu);
				}
			}
			MenuItem exitMenuItem = new MenuItem("Exit");
			menu.add(exitMenuItem);
			((VJFrame)ui).setExitMenuItem(exitMenuItem);
		}
	}
  
	/**
	 * The container's own transient state is saved by the superclass; this method returns null.
	 */
	public String saveTransient() {
		super.saveTransient();
		return null;
	}
	
	public void loadTransient(String s) {
		if (isAFrame && isDesign)
			((VJFrame)ui).setDesignTime(true);
		// Setting the same name again reloads the Image through VJGlobals.getImage.
		String imgName = getImageName();
		if (imgName != null) {
			setImageName(imgName);
		}
		// Re-applying the stored choice rebuilds the Exit item on the restored menu bar.
		setExitMenuChoice(getExitMenuChoice());
		super.loadTransient(null);
	}
  
	public void destroy() {
		super.destroy();
		if (isAFrame)
			((Frame)ui).dispose();
	}

	/**
	 * A Frame replacement takes over the current frame's menu bar, size, background, title and
	 * panel, and casts the current ui to Frame. A VJDesignPanel replacement copies the old panel's
	 * size, colors and image settings, then receives every child UI again.
	 */
	public void setUI(Component newUI) {
		if ( newUI instanceof Frame ) {
			Frame f = (Frame) newUI;
			Frame currentUI = (Frame) ui;
			
			f.setMenuBar( currentUI.getMenuBar() );
			f.resize( currentUI.size() );
			f.setBackground( currentUI.getBackground() );
			f.setTitle( currentUI.getTitle() );
			f.add( "Center", panel );
			ui = f;
		} else if ( newUI instanceof VJDesignPanel ) {
			VJDesignPanel p = (VJDesignPanel) newUI;		
			p.setLayout(null);
			p.resize( panel.size() );
			p.setBackground( panel.getBackground() );
			p.setTiledImage( panel.isTiledImage() );
			p.setImageName( panel.getImageName() );
			// A frame shows the new panel in its Center in place of the old one; otherwise the new
			// panel becomes the UI itself.
			if (isAFrame) {
				((Frame) ui).remove( panel );
				((Frame) ui).add( "Center", p );
			} else
				ui = p;
			panel = p;

			// Children go through addUIComponent, so the same Window exclusion and z-order rule
			// apply to the new panel.
			int total = super.components.size();
			for ( int i=0; i<total; i++ ) {
				VJComponent comp = (VJComponent) super.components.elementAt( i );
				addUIComponent(comp);
			}
		}
	}
	
	private MenuBar getMenuBar() {
		return ((Frame)ui).getMenuBar();
	}

	public String getImageName() {
		return panel.getImageName();
	}

	public void setImageName(String name) {
		panel.setImageName(name);
		// A null name clears the image instead of looking one up.
		Image image = (name == null ? null : VJGlobals.getImage(this, name));
		panel.setImage(image);
	}
} /* VJTopLevelContainer */
