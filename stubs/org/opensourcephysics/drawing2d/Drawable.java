/*
 * Stand-in for what Open Source Physics (OSP) draws in a drawing panel, written for this project's
 * view and not from the published library.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Something that a DrawingPanel2D draws.
 */
public interface Drawable {

  /** Draws itself in the panel's world coordinates. */
  void draw(DrawingPanel2D panel, Graphics2D graphics);

}
