/*
 * Stand-in for the view interface of the Easy Java Simulations (EJS) runtime, written from this
 * project's callers and not from the published library.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * What a Simulation and an applet ask of a model's view.
 */
public interface View {

  /** The element of that name. */
  ControlElement getElement(String name);

  /** The component of the element of that name: for a window, its content, which is then shown elsewhere. */
  Component getComponent(String name);

  /** Shows the model's values again, as after a reset. */
  void reset();

  /** Copies the model's values into the view and its elements. */
  void update();

  /** Copies the view's variable of that name into the model. */
  void read(String name);

}
