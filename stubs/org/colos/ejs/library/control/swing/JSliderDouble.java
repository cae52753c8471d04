/*
 * Stand-in for the slider of doubles of the Easy Java Simulations (EJS) runtime, written from
 * this project's view and not from the published library.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.awt.Graphics;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

/**
 * A slider over a range of doubles, in a thousand steps, that shows its value above the knob
 * through a format such as "w = #.#".
 */
public class JSliderDouble extends JSlider {

  private static final int STEPS = 1000;

  private double minimum = 0.0;
  private double maximum = 1.0;
  private double value = 0.0;
  private DecimalFormat format = new DecimalFormat("#.##");
  private boolean setting = false;

  public JSliderDouble() {
    super(0, STEPS, 0);
  }

  public double getDoubleValue() { return value; }

  /** Moves the knob to the value, or the nearest step, and shows it. */
  public void setDoubleValue(double value) {
    this.value = value;
    setting = true;
    try {
      setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    } finally {
      setting = false;
    }
    showValue();
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setDoubleValue(value);
  }

  /** @param pattern String a DecimalFormat pattern, such as "N = #" */
  public void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    showValue();
  }

  private void showValue() { repaint(); }

  @Override
  protected void fireStateChanged() {
    if (!setting) {
      value = minimum + (maximum - minimum) * getValue() / STEPS;
      showValue();
    }
    super.fireStateChanged();
  }

  /** Leaves room above the knob for the value, in the slider's font. */
  @Override
  public void setFont(Font font) {
    super.setFont(font);
    setBorder(BorderFactory.createEmptyBorder(getFontMetrics(font).getHeight(), 0, 0, 0));
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    graphics.setColor(getForeground());
    graphics.setFont(getFont());
    graphics.drawString(format.format(value), 2, graphics.getFontMetrics().getAscent());
  }

}
