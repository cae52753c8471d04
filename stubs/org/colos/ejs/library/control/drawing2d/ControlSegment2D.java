/*
 * Stand-in for the segment element of the Easy Java Simulations (EJS) runtime, written from this
 * project's view and not from the published library.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementSegment;

/**
 * A segment in a drawing panel.
 */
public class ControlSegment2D extends ControlElement {

  private final ElementSegment segment = new ElementSegment();

  @Override
  public Object getObject() { return segment; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": segment.setX(toDouble(value)); break;
      case "y": segment.setY(toDouble(value)); break;
      case "sizeX": segment.setSizeX(toDouble(value)); break;
      case "sizeY": segment.setSizeY(toDouble(value)); break;
      case "lineColor": segment.setLineColor(toColor(value)); break;
      case "lineWidth": segment.setLineWidth((float) toDouble(value)); break;
      default: // properties that the stand-in does not show
    }
  }

}
