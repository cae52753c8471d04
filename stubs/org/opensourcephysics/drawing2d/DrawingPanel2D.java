/*
 * Stand-in for the 2D drawing panel of Open Source Physics (OSP), written from this project's
 * view and not from the published library.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws its elements in world coordinates from minimumX to maximumX across and from
 * minimumY at the bottom to maximumY at the top.
 */
public class DrawingPanel2D extends JPanel {

  private final List<Drawable> drawables = new ArrayList<Drawable>();
  private double minimumX = 0.0;
  private double maximumX = 1.0;
  private double minimumY = 0.0;
  private double maximumY = 1.0;

  public void setMinimumX(double minimumX) { this.minimumX = minimumX; }

  public void setMaximumX(double maximumX) { this.maximumX = maximumX; }

  public void setMinimumY(double minimumY) { this.minimumY = minimumY; }

  public void setMaximumY(double maximumY) { this.maximumY = maximumY; }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  /** The pixel column of a world x. */
  public int xToPix(double x) { return (int) Math.round((x - minimumX) / (maximumX - minimumX) * getWidth()); }

  /** The pixel row of a world y. */
  public int yToPix(double y) { return (int) Math.round((maximumY - y) / (maximumY - minimumY) * getHeight()); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D graphics2D = (Graphics2D) graphics.create();
    for (Drawable drawable : drawables) drawable.draw(this, graphics2D);
    graphics2D.dispose();
  }

}
