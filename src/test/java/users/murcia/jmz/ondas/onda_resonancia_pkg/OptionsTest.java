/*
 * Checks entry points other than the plain window: the look-and-feel options that
 * _common_initialization parses, a model pane handed to the caller's own frame, pages switched off
 * and on by name, and the HTML page lookup by locale. Look and feel and default frame decoration
 * are JVM-wide, so each test ends by disposing every window and restoring Metal with decoration
 * off. Pixel checks paint a plot into an image and count red pixels above its zero row.
 */
package users.murcia.jmz.ondas.onda_resonancia_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The command-line options, getModelPane, the page switch and the HTML page lookup.
 */
class OptionsTest {

  @AfterEach
  void close() throws Exception {
    Gui.disposeAll();
    UIManager.setLookAndFeel(new MetalLookAndFeel());
    JFrame.setDefaultLookAndFeelDecorated(false);
  }

  @Test
  void lookAndFeelOptionSetsTheLookAndItsDecoration() throws Exception {
    // A short name such as nimbus picks that look, and -_doNotDecorateWindows turns frame
    // decoration off. Nimbus is built on Synth, so the view's buttons get Synth UIs.
    onda_resonancia model = Gui.start("-_lookAndFeel", "nimbus", "-_doNotDecorateWindows");
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    assertTrue(model._view.btn_paso.getUI().getClass().getName().contains("Synth"));

    // Without the decoration option, a full class name works too and decoration is turned on.
    onda_resonancia._common_initialization(new String[] { "-_lookAndFeel", MetalLookAndFeel.class.getName() });
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertTrue(JFrame.isDefaultLookAndFeelDecorated());

    // An unknown look leaves the current one in place and throws nothing.
    onda_resonancia._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook" });
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
  }

  /**
   * Collects every component of the type, depth first and in each container's child order, into
   * the caller's list, and returns that list.
   */
  private static <T extends Component> List<T> find(Container container, Class<T> type, List<T> found) {
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container) find((Container) child, type, found);
    }
    return found;
  }

  /**
   * Counts red pixels in the ten leftmost columns, from the top down to two rows short of the zero
   * line, so a flat curve at y = 0 gives 0.
   */
  private static int redAboveZero(DrawingPanel2D panel) throws Exception {
    BufferedImage image = Gui.paint(panel);
    int count = 0;
    for (int row = 0; row < panel.yToPix(0) - 2; row++) {
      for (int column = 0; column < 10; column++) if ((image.getRGB(column, row) & 0xFFFFFF) == 0xC00000) count++;
    }
    return count;
  }

  @Test
  void modelPaneRunsInTheCallersFrame() throws Exception {
    JFrame own = Gui.onEdt(() -> new JFrame("own"));
    // getModelPane gets no arguments and the caller's frame, and the model must not show a window
    // of its own.
    JComponent pane = onda_resonancia.getModelPane(new String[0], own);
    Gui.onEdt(() -> {
      own.setContentPane(pane);
      own.setSize(600, 570);
      own.setVisible(true);
    });
    for (Window window : Window.getWindows()) assertTrue(window == own || !window.isShowing(), "window " + window);
    // Takes the first DrawingPanel2D found as the sum plot and the second JButton as the step
    // button, so these lines depend on the pane's child order.
    DrawingPanel2D sum = find(pane, DrawingPanel2D.class, new ArrayList<DrawingPanel2D>()).get(0);
    assertEquals(0, redAboveZero(sum));
    JButton step = find(pane, JButton.class, new ArrayList<JButton>()).get(1);
    Gui.onEdt(() -> step.doClick());
    // One step lifts the first cell above zero, which puts red above the zero row in the left
    // columns.
    assertTrue(redAboveZero(sum) > 0);
  }

  @Test
  void pagesSwitchOffUntilSwitchedOnOrReset() throws Exception {
    onda_resonancia model = Gui.start();
    // With "Pagina Evol" off, a step leaves t at 0; once it is back on, the step adds 0.001.
    model._setPageEnabled("Pagina Evol", false);
    model._step();
    assertEquals(0.0, model.t);
    model._setPageEnabled("Pagina Evol", true);
    model._step();
    assertEquals(0.001, model.t, 1e-12);

    model._setPageEnabled("Pagina Inicio", false);
    model._initialize();
    // With "Pagina Inicio" off, _initialize leaves y[0] at the 0.5 that the last step gave it.
    assertEquals(0.5, model.y[0], 1e-12);
    model._setPageEnabled("Pagina Evol", false);
    // _reset switches the pages back on, so the next step advances t even though "Pagina Evol" was
    // off.
    model._reset();
    model._step();
    assertEquals(0.001, model.t, 1e-12);

    // An unknown page name only prints a message and throws nothing. System.out is swapped to
    // catch that message and put back in finally, and the step after it shows that the pages are
    // unchanged.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("Pagina", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: Pagina"));
    model._step();
    assertEquals(0.002, model.t, 1e-12);
  }

  @Test
  void htmlPageOfTheLocaleElseTheDefault() {
    onda_resonancia._addHtmlPageInfo("Intro", "default", "intro.html", "Intro");
    onda_resonancia._addHtmlPageInfo("Intro", "es", "intro_es.html", "Intro");
    onda_resonancia._addHtmlPageInfo("Intro", "", "dropped.html", "Dropped");
    onda_resonancia._addHtmlPageInfo("Only", "", "dropped.html", "Dropped");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    // A Spanish lookup finds the es entry, an en_US lookup falls back to the default one, and the
    // entries added with a blank locale are not found, so "Only" gives null.
    assertEquals(spanish, onda_resonancia._getHtmlPageClassInfo("Intro", spanish).getLocaleItem());
    assertTrue(onda_resonancia._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("en_US")).getLocaleItem().isDefaultItem());
    assertNull(LocaleItem.getLocaleItem(""));
    assertNull(onda_resonancia._getHtmlPageClassInfo("Only", spanish));
    assertNull(onda_resonancia._getHtmlPageClassInfo("None", spanish));
  }

}
