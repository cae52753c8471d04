/*
 * Stand-in for the segment of Open Source Physics (OSP), written from this project's view and not
 * from the published library.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A line from (x, y) to (x + sizeX, y + sizeY).
 */
public class ElementSegment implements Drawable {

  private double x = 0.0;
  private double y = 0.0;
  private double sizeX = 1.0;
  private double sizeY = 1.0;
  private Color lineColor = Color.BLACK;
  private float lineWidth = 1.0f;

  public void setX(double x) { this.x = x; }

  public void setY(double y) { this.y = y; }

  public void setSizeX(double sizeX) { this.sizeX = sizeX; }

  public void setSizeY(double sizeY) { this.sizeY = sizeY; }

  public void setLineColor(Color lineColor) { this.lineColor = lineColor; }

  public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    graphics.setColor(lineColor);
    graphics.setStroke(new BasicStroke(lineWidth));
    graphics.drawLine(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizeX), panel.yToPix(y + sizeY));
  }

}
