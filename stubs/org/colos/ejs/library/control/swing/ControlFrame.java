/*
 * Stand-in for the window element of the Easy Java Simulations (EJS) runtime, written from this
 * project's view and its comments, not from the published library.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window. With waitForReset it opens only once the view's first reset is done, and a window
 * whose content is shown elsewhere never opens. Closing it runs onExit, then with exit ends the
 * program.
 */
public class ControlFrame extends ControlElement {

  private final JFrame frame = new JFrame();
  private boolean visible = false;
  private boolean waitForReset = false;
  private boolean hosted = false;
  private boolean exit = false;
  private String onExit = null;
  private boolean resetDone = false;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        runAction(onExit);
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "location":
        Point point = toPoint(value);
        Rectangle screen = EjsControl.getDefaultScreenBounds();
        frame.setLocation(screen.x + point.x, screen.y + point.y);
        break;
      case "layout": frame.getContentPane().setLayout(toLayout(frame.getContentPane(), value)); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "exit": exit = toBoolean(value); break;
      case "onExit": onExit = value.toString(); break;
      case "visible":
        visible = toBoolean(value);
        show();
        break;
      default: // properties that the stand-in does not show
    }
  }

  private void show() {
    frame.setVisible(visible && !hosted && (resetDone || !waitForReset));
  }

  @Override
  protected void viewReset() {
    resetDone = true;
    show();
  }

  @Override
  protected Component takeComponent() {
    hosted = true;
    show();
    return frame.getContentPane();
  }

  @Override
  protected void addChild(ControlElement child) { addComponent(frame.getContentPane(), child); }

}
