/*
 * Stand-in for the applet base class of the Easy Java Simulations (EJS) runtime, written from this
 * project's callers and not from the published library: it shows a model's view inside the applet.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/**
 * An applet that runs a model.
 */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {

  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /**
   * @return Frame the frame that holds the applet, or null
   */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /**
   * Puts the content of a window of the model's view into the applet; the window stays closed.
   * @param model Model
   * @param name String the window's name
   */
  public void captureWindow(Model model, String name) {
    setContentPane((Container) model._getView().getComponent(name));
  }

}
