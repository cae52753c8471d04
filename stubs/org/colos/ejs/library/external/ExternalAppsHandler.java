/*
 * Stand-in for the external applications handler of the Easy Java Simulations (EJS) runtime,
 * written from this project's callers and not from the published library.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/**
 * The external applications of a model. The stand-in connects none.
 */
public class ExternalAppsHandler {

  public ExternalAppsHandler(Model model) {
  }

  /**
   * Resets the initial conditions of the external applications: with none connected, there are none.
   */
  public void resetIC() {
  }

}
