/*
 * Stand-in for the check box element of the Easy Java Simulations (EJS) runtime, written from
 * this project's view and not from the published library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * A check box that shows and sets a boolean variable.
 */
public class ControlCheckBox extends ControlElement {

  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> {
      userChanged(checkBox.isSelected());
      runAction(null);
    });
  }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": checkBox.setSelected(toBoolean(value)); break;
      case "text": checkBox.setText(value.toString()); break;
      default: applyComponent(checkBox, property, value);
    }
  }

}
