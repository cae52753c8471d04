/*
 * Starts the applet as a page host would, with a proxy stub, either inside a JFrame or in no
 * window at all. It then checks that the model's view runs inside the applet with no other window
 * showing, and that the applet's reset, initialize and stop calls reach the model.
 */
package users.murcia.jmz.ondas.onda_resonancia_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletStub;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The applet, started as a web page's host starts it.
 */
@SuppressWarnings("removal")
class AppletTest {

  @AfterEach
  void close() throws Exception {
    Gui.disposeAll();
  }

  /** Makes the applet, puts it in a frame where asked, and calls init as a host does. */
  private onda_resonanciaApplet init(JFrame host) throws Exception {
    URL base = new File(".").getAbsoluteFile().toURI().toURL();
    // Both getCodeBase and getDocumentBase end in "Base" and get the folder URL, isActive gets
    // true, and every other call gets null.
    AppletStub stub = (AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { AppletStub.class },
        (proxy, method, args) -> method.getName().endsWith("Base") ? base : method.getReturnType() == boolean.class ? true : null);
    // Setup, init and start run on the Swing thread in a host's order, and setStub comes first so
    // init can already reach the stub.
    return Gui.onEdt(() -> {
      onda_resonanciaApplet applet = new onda_resonanciaApplet();
      applet.setStub(stub);
      if (host != null) {
        host.add(applet);
        host.setSize(600, 593);
        host.setVisible(true);
      }
      applet.init();
      applet.start();
      return applet;
    });
  }

  private void assertViewRunsInside(onda_resonanciaApplet applet, JFrame host) throws Exception {
    onda_resonancia model = (onda_resonancia) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
    assertTrue(SwingUtilities.isDescendingFrom(model._view.deslizador_N, applet));
    // getWindows also lists hidden and disposed windows, so only showing ones count: the view's
    // own frame must stay hidden.
    for (Window window : Window.getWindows()) assertTrue(window == host || !window.isShowing(), "window " + window);
    // One click of the captured step button runs one frame, taking t from 0 to 0.001.
    Gui.onEdt(() -> model._view.btn_paso.doClick());
    assertEquals(0.001, model.t, 1e-12);
  }

  @Test
  void runsInsideTheFrameThatHoldsIt() throws Exception {
    JFrame host = Gui.onEdt(() -> new JFrame());
    assertViewRunsInside(init(host), host);
  }

  @Test
  void runsOutsideAFrame() throws Exception {
    assertViewRunsInside(init(null), null);
  }

  @Test
  void resetInitializeAndStopReachTheModel() throws Exception {
    onda_resonanciaApplet applet = init(null);
    onda_resonancia model = (onda_resonancia) applet._model;
    Gui.onEdt(() -> model._step());
    Gui.onEdt(() -> applet._initialize());
    // _initialize keeps the t that the step gave, 0.001, but recomputes y[0] as 0.
    assertEquals(0.001, model.t, 1e-12);
    assertEquals(0.0, model.y[0]);
    Gui.onEdt(() -> model._step());
    Gui.onEdt(() -> applet._reset());
    // _reset, unlike _initialize, brings t back to 0.
    assertEquals(0.0, model.t);
    Gui.onEdt(() -> model._play());
    Gui.onEdt(() -> applet.stop());
    assertFalse(model._simulation.isPlaying());
    // stop pauses the playing run and frees the model's arrays, which leaves x null.
    assertNull(model.x);
  }

}
