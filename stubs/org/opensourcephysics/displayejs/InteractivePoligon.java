/*
 * Stand-in for the polygon of Open Source Physics (OSP), written from this project's view and not
 * from the published library.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A polyline through the first maxPoints points of the x and y arrays, closed or open, with small
 * square markers where a marker size is given.
 */
public class InteractivePoligon implements Drawable {

  private double[] x = null;
  private double[] y = null;
  private int maxPoints = 0;
  private boolean closed = true;
  private Color color = Color.BLACK;
  private float stroke = 1.0f;
  private Color markerColor = Color.BLACK;
  private int markerSize = 0;

  public void setX(double[] x) { this.x = x; }

  public void setY(double[] y) { this.y = y; }

  public void setMaxPoints(int maxPoints) { this.maxPoints = maxPoints; }

  public void setClosed(boolean closed) { this.closed = closed; }

  public void setColor(Color color) { this.color = color; }

  public void setStroke(float stroke) { this.stroke = stroke; }

  public void setMarkerColor(Color markerColor) { this.markerColor = markerColor; }

  /** @param markerSize int the side of the square markers, 0 for none */
  public void setMarkerSize(int markerSize) { this.markerSize = markerSize; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    if (x == null || y == null) return;
    int points = Math.min(maxPoints, Math.min(x.length, y.length));
    int[] columns = new int[points];
    int[] rows = new int[points];
    for (int i = 0; i < points; i++) {
      columns[i] = panel.xToPix(x[i]);
      rows[i] = panel.yToPix(y[i]);
    }
    graphics.setColor(color);
    graphics.setStroke(new BasicStroke(stroke));
    if (closed) graphics.drawPolygon(columns, rows, points);
    else graphics.drawPolyline(columns, rows, points);
    graphics.setColor(markerColor);
    for (int i = 0; markerSize > 0 && i < points; i++) {
      graphics.fillRect(columns[i] - markerSize / 2, rows[i] - markerSize / 2, markerSize, markerSize);
    }
  }

}
