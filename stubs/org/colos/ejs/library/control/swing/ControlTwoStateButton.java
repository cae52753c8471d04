/*
 * Stand-in for the two-state button element of the Easy Java Simulations (EJS) runtime, written
 * from this project's view and not from the published library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button that follows a boolean variable: while it is true the button shows imageOn and runs
 * actionOn, while it is false imageOff and actionOff.
 */
public class ControlTwoStateButton extends ControlElement {

  private final JButton button = new JButton();
  private boolean state = true;
  private Icon imageOn = null;
  private Icon imageOff = null;
  private String actionOn = null;
  private String actionOff = null;

  public ControlTwoStateButton() {
    button.addActionListener(event -> runAction(state ? actionOn : actionOff));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "imageOn": imageOn = ResourceLoader.getIcon(value.toString()); break;
      case "imageOff": imageOff = ResourceLoader.getIcon(value.toString()); break;
      case "actionOn": actionOn = value.toString(); break;
      case "actionOff": actionOff = value.toString(); break;
      default: applyComponent(button, property, value);
    }
    button.setIcon(state ? imageOn : imageOff);
  }

}
