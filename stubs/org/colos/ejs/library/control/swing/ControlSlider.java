/*
 * Stand-in for the slider element of the Easy Java Simulations (EJS) runtime, written from this
 * project's view and its comments, not from the published library.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider bound to a variable: pressaction runs when the user takes hold of it, dragaction at
 * each move and action when the user lets go. While it is held, its variable is blocked.
 */
public class ControlSlider extends ControlElement {

  private final JSliderDouble slider = new JSliderDouble();
  private String pressAction = null;
  private String dragAction = null;
  private String action = null;
  private boolean held = false;
  private double value = 0.0;

  public ControlSlider() {
    slider.addChangeListener(event -> userMoved());
  }

  private void userMoved() {
    if (isUpdating()) return;
    boolean adjusting = slider.getValueIsAdjusting();
    if (adjusting && !held) {
      held = true;
      blockVariable();
      runAction(pressAction);
    }
    boolean changed = slider.getDoubleValue() != value;
    if (changed) {
      value = slider.getDoubleValue();
      userChanged(value);
      runAction(dragAction);
    }
    if (!adjusting && (held || changed)) {
      held = false;
      runAction(action);
    }
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        this.value = toDouble(value);
        slider.setDoubleValue(this.value);
        break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "format": slider.setFormat(value.toString()); break;
      case "pressaction": pressAction = value.toString(); break;
      case "dragaction": dragAction = value.toString(); break;
      case "action": action = value.toString(); break;
      default: applyComponent(slider, property, value);
    }
  }

}
