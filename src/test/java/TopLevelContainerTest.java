/*
 * Tests of the top-level container when it builds a frame, and of how setUI moves its content. A
 * container constructed with true gives a frame, and one constructed with false gives a bare
 * panel. The tests cover menus joining the frame's menu bar, where the Exit item is placed, and
 * whether Exit closes the frame in design mode and at run time. They also cover painting a tiled
 * image on the panel and moving the panel into a new frame or the children into a new panel.
 */
import com.sun.jpro.vj.components.button.VJButton;
import com.sun.jpro.vj.components.tlcontainer.VJDesignPanel;
import com.sun.jpro.vj.components.tlcontainer.VJFrame;
import com.sun.jpro.vj.components.tlcontainer.VJTopLevelContainer;
import com.sun.jpropub.vj.vjcomp.VJMenu;

import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The top-level container as a frame: menus, the Exit item, the image and a new UI.
 */
public class TopLevelContainerTest {

	/**
	 * When a menu is already present, the Exit item is expected to become item 0 of that menu
	 * rather than a menu of its own. Removing the menu then leaves the bar empty.
	 */
	@Test
	public void menusGoIntoTheMenuBarAndExitJoinsTheFirst() {
		VJTopLevelContainer c = new VJTopLevelContainer(true);
		VJMenu menu = new VJMenu();
		menu.VJComponentInit("Edit");
		c.addComponent(menu);
		Frame frame = (Frame) c.getUI();
		assertSame(menu.getAWTMenu(), frame.getMenuBar().getMenu(0));
		c.setExitMenuChoice(true);
		assertEquals("Exit", menu.getAWTMenu().getItem(0).getLabel());
		c.removeComponent(menu);
		assertEquals(0, frame.getMenuBar().getMenuCount());
	}

	/**
	 * With no menus present, setExitMenuChoice is expected to create a "File" menu whose first
	 * item is Exit. addNotify makes the frame displayable, so the test can see whether Exit
	 * disposed of it: Exit is ignored in design mode and closes the frame at run time.
	 */
	@Test
	public void exitItemClosesTheFrameOnlyAtRunTime() {
		VJTopLevelContainer c = new VJTopLevelContainer(true);
		c.assignDeployType(VJTopLevelContainer.VJCOMPONENT);
		c.setExitMenuChoice(true);
		Frame frame = (Frame) c.getPanel().getParent();
		Menu file = frame.getMenuBar().getMenu(0);
		assertEquals("File", file.getLabel());
		MenuItem exit = file.getItem(0);
		frame.addNotify();
		c.assignDesignMode(true);
		exit.dispatchEvent(new ActionEvent(exit, ActionEvent.ACTION_PERFORMED, "Exit"));
		assertTrue(frame.isDisplayable());
		c.assignDesignMode(false);
		exit.dispatchEvent(new ActionEvent(exit, ActionEvent.ACTION_PERFORMED, "Exit"));
		assertFalse(frame.isDisplayable());
	}

	/**
	 * The bottom-right pixel of a 5 by 5 panel is expected to be pure red once the named image is
	 * painted tiled. The mask drops the alpha byte.
	 */
	@Test
	public void imageBesideTheClassIsPaintedTiledOnThePanel() {
		VJTopLevelContainer c = new VJTopLevelContainer(false);
		VJDesignPanel panel = (VJDesignPanel) c.getPanel();
		panel.resize(5, 5);
		panel.setTiledImage(true);
		c.setImageName("tile.png");
		BufferedImage shot = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
		panel.paint(shot.getGraphics());
		assertEquals(0xff0000, shot.getRGB(4, 4) & 0xffffff);
		assertEquals("tile.png", c.getImageName());
	}

	/**
	 * For a frame container, a new VJFrame takes the existing panel, and a new VJDesignPanel
	 * replaces the old panel inside the same frame, detaching the old one. For a panel container,
	 * a new panel becomes both the panel and the UI, and the existing children move into it.
	 */
	@Test
	public void setUIMovesThePanelIntoAFrameOrTheChildrenIntoAPanel() {
		VJTopLevelContainer c = new VJTopLevelContainer(true);
		VJFrame frame = new VJFrame();
		c.setUI(frame);
		assertSame(frame, c.getPanel().getParent());
		Panel old = c.getPanel();
		VJDesignPanel inFrame = new VJDesignPanel();
		c.setUI(inFrame);
		assertSame(frame, inFrame.getParent());
		assertNull(old.getParent());

		VJTopLevelContainer p = new VJTopLevelContainer(false);
		VJButton b = new VJButton();
		b.VJComponentInit("Go");
		p.addComponent(b);
		VJDesignPanel panel = new VJDesignPanel();
		p.setUI(panel);
		assertSame(panel, p.getPanel());
		assertSame(panel, b.getUIComponent().getParent());
		assertSame(panel, p.getUI());
	}
}
