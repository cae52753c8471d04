/*
 * Stand-in for the element base class of the Easy Java Simulations (EJS) runtime, written from
 * this project's view and its comments, not from the published library.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.Point;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

/**
 * An element of a view. A property's value is one of: "%method()%", which calls that method at
 * every update; the name of a view variable, which binds the property to it; a quoted literal,
 * which is its text without the quotes; or any other literal.
 */
public abstract class ControlElement {

  private EjsControl control = null;
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private String variable = null;
  private String position = "center";
  private String secondAction = null;
  private boolean updating = false;

  /** The Swing or drawing object that the element shows. */
  public abstract Object getObject();

  /** Sets a property that is not bound, or the bound value of one. */
  protected abstract void apply(String property, Object value);

  void setControl(EjsControl control) { this.control = control; }

  public ControlElement setProperty(String property, String value) {
    if ("parent".equals(property)) {
      control.getElement(value).addChild(this);
      return this;
    }
    if ("position".equals(property)) {
      position = value;
      return this;
    }
    if ("_ejs_SecondAction_".equals(property)) {
      secondAction = value;
      return this;
    }
    if ("variable".equals(property)) variable = value;
    bindings.remove(property);
    boolean isMethod = value.length() > 1 && value.startsWith("%") && value.endsWith("%");
    if (isMethod || control.hasVariable(value)) {
      bindings.put(property, value);
      applyBinding(property, value);
    } else {
      boolean quoted = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"");
      applyValue(property, quoted ? value.substring(1, value.length() - 1) : value);
    }
    return this;
  }

  /** Reads every bound property again. */
  protected void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) applyBinding(binding.getKey(), binding.getValue());
  }

  private void applyBinding(String property, String binding) {
    boolean isMethod = binding.startsWith("%");
    applyValue(property, isMethod ? control.invoke(binding.substring(1, binding.length() - 1)) : control.getValue(binding).getObject());
  }

  private void applyValue(String property, Object value) {
    updating = true;
    try {
      apply(property, value);
    } finally {
      updating = false;
    }
  }

  /** True while the view pushes a value into the element: a change then is not the user's. */
  protected boolean isUpdating() { return updating; }

  /** Called after each reset of the view. */
  protected void viewReset() {
  }

  /** The component that shows the element inside another one. */
  protected Component takeComponent() { return (Component) getObject(); }

  /** Puts a child element inside this one. */
  protected void addChild(ControlElement child) {
    throw new UnsupportedOperationException(child + " cannot be put in " + this);
  }

  /** Adds a child's component to a container, at the child's position in a border layout. */
  protected static void addComponent(Container container, ControlElement child) {
    String position = child.position;
    container.add(child.takeComponent(), Character.toUpperCase(position.charAt(0)) + position.substring(1));
    container.revalidate();
  }

  /** Blocks the element's variable while the user edits it. */
  protected void blockVariable() { control.blockVariable(variable); }

  /** Takes a value that the user gave the element: the view's variable, then its listeners. */
  protected void userChanged(Object value) { control.variableChanged(variable, value); }

  /** Runs an action of the element (none where null), then its second action. */
  protected void runAction(String action) {
    if (action != null) control.invoke(action);
    if (secondAction != null) control.invoke(secondAction);
  }

  /** Sets the properties that every Swing element has. */
  protected void applyComponent(JComponent component, String property, Object value) {
    switch (property) {
      case "size": component.setPreferredSize(toDimension(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "visible":
        component.setVisible(toBoolean(value));
        if (component.getParent() != null) component.getParent().revalidate();
        break;
      default: // properties that the stand-in does not show
    }
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static int toInt(Object value) { return (int) Math.round(toDouble(value)); }

  protected static boolean toBoolean(Object value) { return Boolean.parseBoolean(value.toString()); }

  /** A color from "r,g,b", "r,g,b,alpha" or a name such as "WHITE". */
  protected static Color toColor(Object value) {
    String text = value.toString();
    if (!text.contains(",")) {
      try {
        return (Color) Color.class.getField(text.toUpperCase()).get(null);
      } catch (ReflectiveOperationException exception) {
        throw new IllegalArgumentException("Unknown color " + text);
      }
    }
    int[] parts = toInts(text);
    return new Color(parts[0], parts[1], parts[2], parts.length > 3 ? parts[3] : 255);
  }

  /** A font from "name,style,size", such as "Monospaced,BOLD,21". */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = parts[1].trim().equals("BOLD") ? Font.BOLD : parts[1].trim().equals("ITALIC") ? Font.ITALIC : Font.PLAIN;
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }

  protected static Dimension toDimension(Object value) {
    int[] parts = toInts(value.toString());
    return new Dimension(parts[0], parts[1]);
  }

  protected static Point toPoint(Object value) {
    int[] parts = toInts(value.toString());
    return new Point(parts[0], parts[1]);
  }

  /** A layout from "border", "HBOX" or "VBOX". */
  protected static LayoutManager toLayout(Container container, Object value) {
    switch (value.toString()) {
      case "HBOX": return new BoxLayout(container, BoxLayout.X_AXIS);
      case "VBOX": return new BoxLayout(container, BoxLayout.Y_AXIS);
      default: return new BorderLayout();
    }
  }

  private static int[] toInts(String text) {
    String[] parts = text.split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

}
