/*
 * Stand-in for the button element of the Easy Java Simulations (EJS) runtime, written from this
 * project's view and not from the published library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button with an image that runs its action when clicked.
 */
public class ControlButton extends ControlElement {

  private final JButton button = new JButton();
  private String action = null;

  public ControlButton() {
    button.addActionListener(event -> runAction(action));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "image": button.setIcon(ResourceLoader.getIcon(value.toString())); break;
      case "action": action = value.toString(); break;
      default: applyComponent(button, property, value);
    }
  }

}
