/*
 * Stand-in for the label element of the Easy Java Simulations (EJS) runtime, written from this
 * project's view and not from the published library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/**
 * A text.
 */
public class ControlLabel extends ControlElement {

  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "text": label.setText(value.toString()); break;
      case "alignment":
        String alignment = value.toString();
        label.setHorizontalAlignment("LEFT".equals(alignment) ? SwingConstants.LEFT
            : "RIGHT".equals(alignment) ? SwingConstants.RIGHT : SwingConstants.CENTER);
        break;
      case "background":
        label.setOpaque(true);
        applyComponent(label, property, value);
        break;
      default: applyComponent(label, property, value);
    }
  }

}
