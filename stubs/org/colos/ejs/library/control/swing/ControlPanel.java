/*
 * Stand-in for the panel element of the Easy Java Simulations (EJS) runtime, written from this
 * project's view and not from the published library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel that holds other elements, in a border, HBOX or VBOX layout.
 */
public class ControlPanel extends ControlElement {

  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(toLayout(panel, value));
    else applyComponent(panel, property, value);
  }

  @Override
  protected void addChild(ControlElement child) { addComponent(panel, child); }

}
