/*
 * Stand-in for the polygon element of the Easy Java Simulations (EJS) runtime, written from this
 * project's view and not from the published library.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * A polygon in a drawing panel, through the first maxpoints points of two arrays.
 */
public class ControlPoligon extends ControlElement {

  private final InteractivePoligon poligon = new InteractivePoligon();
  private boolean squareMarkers = false;
  private int markerSize = 0;

  @Override
  public Object getObject() { return poligon; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": poligon.setX((double[]) value); break;
      case "y": poligon.setY((double[]) value); break;
      case "maxpoints": poligon.setMaxPoints(toInt(value)); break;
      case "closed": poligon.setClosed(toBoolean(value)); break;
      case "color": poligon.setColor(toColor(value)); break;
      case "stroke": poligon.setStroke((float) toDouble(value)); break;
      case "markerColor": poligon.setMarkerColor(toColor(value)); break;
      case "markershape": squareMarkers = "RECTANGLE".equals(value); break;
      case "markersize": markerSize = toInt(value); break;
      default: // properties that the stand-in does not show
    }
    poligon.setMarkerSize(squareMarkers ? markerSize : 0);
  }

}
