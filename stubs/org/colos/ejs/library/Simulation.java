/*
 * Stand-in for the simulation class of the Easy Java Simulations (EJS) runtime, written from this
 * project's callers and not from the published library: it runs the model in a Swing timer and
 * keeps its view up to date.
 */
package org.colos.ejs.library;

import java.net.URL;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Manages the communication between a model and its view, and runs the model.
 */
public abstract class Simulation {

  private static String pathToLibrary = null;

  protected VideoUtilClass videoUtil = null;

  private Model model = null;
  private View view = null;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
  private boolean underEjs = false;
  private boolean autoplay = false;
  private URL codebase = null;
  private String[] arguments = null;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, event -> runFrame());

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void processArguments(String[] arguments) { this.arguments = arguments; }

  /**
   * Sets the number of frames per second
   * @param fps int
   */
  public void setFPS(int fps) { setDelay(1000 / fps); }

  /**
   * Sets the wait between two frames
   * @param delay int milliseconds
   */
  public void setDelay(int delay) {
    timer.setDelay(delay);
    timer.setInitialDelay(delay);
  }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  /**
   * Runs one frame: the steps per display, the model's update and the view's
   */
  public void step() { runFrame(); }

  private void runFrame() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    model._updateModel();
    view.update();
  }

  /**
   * Pauses and brings model and view back to their initial state
   */
  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._resetSolvers();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  /**
   * Initializes the model again without resetting its variables
   */
  public void initialize() {
    model._initializeModel();
    view.update();
  }

  /**
   * The second action of every view element: shows what the model did
   */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /**
   * Copies a variable that the user changed in the view into the model
   * @param variable String the variable's name
   */
  public void apply(String variable) { view.read(variable); }

  /**
   * Stops the run and frees the model's memory
   */
  public void onExit() {
    pause();
    model._freeMemory();
  }

  /**
   * Shows the view that an applet has captured
   */
  public void initEmersion() {
    LauncherApplet applet = model._getApplet();
    if (applet == null) return;
    applet.validate();
    applet.repaint();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /**
   * Sets the locale of the view's texts
   * @param item LocaleItem
   * @param onlyIfChanged boolean true to leave the view as it is when the locale is the same
   */
  public void setLocaleItem(LocaleItem item, boolean onlyIfChanged) {
    if (onlyIfChanged && item.equals(localeItem)) return;
    localeItem = item;
    setViewLocale();
  }

  /**
   * Sets the view's texts for the current locale
   */
  protected void setViewLocale() {
  }

  /**
   * Translates a text of the model
   * @param key String the key in the model's translation bundle
   * @param defaultValue String the text where the bundle has none
   * @return String
   */
  public String translateString(String key, String defaultValue) {
    String text = Model.__translatorUtil == null ? null : Model.__translatorUtil.getString(localeItem, key);
    return text == null ? defaultValue : text;
  }

}
