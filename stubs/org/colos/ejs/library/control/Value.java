/*
 * Stand-in for the value of a view variable in the Easy Java Simulations (EJS) runtime, written
 * from this project's callers and not from the published library.
 */
package org.colos.ejs.library.control;

/**
 * The value of a view variable.
 */
public class Value {

  private final Object object;

  Value(Object object) { this.object = object; }

  public Object getObject() { return object; }

}
