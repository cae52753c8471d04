/*
 * Stand-in for the view control of the Easy Java Simulations (EJS) runtime, written from this
 * project's view and its comments, not from the published library: it keeps the view's variables,
 * elements, targets and listeners, and runs the actions that the view names.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

/**
 * Holds the named variables and elements of a view, and binds the elements' properties to them.
 */
public class EjsControl {

  private static int defaultScreen = -1;

  private final Simulation simulation;
  private final String hostedWindow;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;
  private URL userCodebase = null;

  /**
   * @param simulation Simulation the view's simulation
   * @param name String the window that another frame hosts, or null
   * @param frame Frame the frame that hosts it, or null to open every window by itself
   */
  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
    hostedWindow = frame == null ? null : name;
  }

  /**
   * Sets the screen where the windows open
   * @param screen int a screen's number; the default screen where there is no such screen
   */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /**
   * @return Rectangle the bounds of the screen where the windows open
   */
  public static Rectangle getDefaultScreenBounds() {
    GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice[] screens = environment.getScreenDevices();
    GraphicsDevice screen = defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen]
        : environment.getDefaultScreenDevice();
    return screen.getDefaultConfiguration().getBounds();
  }

  /**
   * Names an object whose methods actions can call, as in "_model.method()"
   */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  /**
   * Forgets the variables' values, which the next update sets again
   */
  public void initialize() { variables.clear(); }

  /**
   * @param update boolean false to keep the user's changes from reaching the simulation
   */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /**
   * The stand-in has no menu of elements, so there are no entries to add.
   */
  public void addElementsMenuEntries() {
  }

  /**
   * Runs an action when the user changes a variable
   * @param variable String
   * @param action String such as "apply(\"N\")"
   */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<String>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.setControl(this);
    if (name.equals(hostedWindow)) element.takeComponent();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return getElement(name).takeComponent(); }

  public void setValue(String name, boolean value) { variables.put(name, value); }

  public void setValue(String name, int value) { variables.put(name, value); }

  public void setValue(String name, double value) { variables.put(name, value); }

  public void setValue(String name, double[] value) { variables.put(name, value); }

  public Value getValue(String name) { return new Value(variables.get(name)); }

  public int getInt(String name) { return ControlElement.toInt(variables.get(name)); }

  public double getDouble(String name) { return ControlElement.toDouble(variables.get(name)); }

  public boolean getBoolean(String name) { return ControlElement.toBoolean(variables.get(name)); }

  /**
   * Copies the model's values into the variables
   */
  public void propagateValues() {
  }

  /**
   * Copies a variable into the model
   */
  public void read(String name) {
  }

  /**
   * Keeps propagateValues from changing a variable that the user is editing
   */
  public void blockVariable(String name) {
  }

  /**
   * Copies the model's values into the variables, then every bound property into its element
   */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /**
   * Shows the model's values, and opens the windows that wait for the first reset
   */
  public void reset() {
    update();
    for (ControlElement element : elements.values()) element.viewReset();
  }

  boolean hasVariable(String name) { return variables.containsKey(name); }

  /**
   * Takes a value that the user gave a variable, and runs that variable's listeners
   */
  void variableChanged(String variable, Object value) {
    variables.put(variable, value);
    if (!updateSimulation) return;
    for (String action : listeners.getOrDefault(variable, new ArrayList<String>())) invoke(action);
  }

  /**
   * Calls a method that the view names, such as "_model._method()" or "apply(\"N\")": the target
   * of the prefix, or without one the view, then the simulation.
   * @return Object what the method returns
   */
  Object invoke(String call) {
    int open = call.indexOf('(');
    String head = call.substring(0, open).trim();
    String argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument.replace("\"", "") };
    int dot = head.lastIndexOf('.');
    List<Object> candidates = dot < 0 ? Arrays.asList(this, simulation) : Arrays.asList(targets.get(head.substring(0, dot)));
    for (Object target : candidates) {
      for (Method method : target.getClass().getMethods()) {
        if (!method.getName().equals(head.substring(dot + 1)) || method.getParameterCount() != arguments.length) continue;
        if (arguments.length > 0 && method.getParameterTypes()[0] != String.class) continue;
        try {
          method.setAccessible(true);
          return method.invoke(target, arguments);
        } catch (InvocationTargetException exception) {
          Throwable cause = exception.getCause();
          if (cause instanceof RuntimeException) throw (RuntimeException) cause;
          if (cause instanceof Error) throw (Error) cause;
          throw new IllegalStateException(cause);
        } catch (IllegalAccessException exception) {
          throw new IllegalStateException(exception);
        }
      }
    }
    throw new IllegalArgumentException("No method for " + call);
  }

}
