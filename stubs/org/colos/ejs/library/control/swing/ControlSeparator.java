/*
 * Stand-in for the separator element of the Easy Java Simulations (EJS) runtime, written from
 * this project's view and not from the published library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSeparator;

import org.colos.ejs.library.control.ControlElement;

/**
 * A separating line.
 */
public class ControlSeparator extends ControlElement {

  private final JSeparator separator = new JSeparator();

  @Override
  public Object getObject() { return separator; }

  @Override
  protected void apply(String property, Object value) { applyComponent(separator, property, value); }

}
