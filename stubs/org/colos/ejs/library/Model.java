/*
 * Stand-in for the model base class of the Easy Java Simulations (EJS) runtime, written from this
 * project's callers and not from the published library: the model's controls go to its Simulation.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

/**
 * Base class of an EJS model.
 */
public abstract class Model {

  /** The translations of the model's texts, set by the model's static block. */
  protected static TranslatorResourceUtil __translatorUtil = null;

  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _step() { _getSimulation().step(); }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  /**
   * Sets the delay between frames
   * @param delay int milliseconds
   */
  public void _setDelay(int delay) { _getSimulation().setDelay(delay); }

  /**
   * Stops the simulation and frees the model's memory
   */
  public void _onExit() { _getSimulation().onExit(); }

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract int _getPreferredStepsPerDisplay();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _initializeSolvers();

  public abstract void _resetSolvers();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public abstract void _setPageEnabled(String name, boolean enabled);

  public abstract HtmlPageInfo _getHtmlPageInfo(String key, LocaleItem localeItem);

  public abstract String _externalInitCommand(String currentTemplate);

  public abstract void _externalSetValues(boolean resetData, ExternalApp chosen);

  public abstract void _externalGetValues(boolean resetData, ExternalApp chosen);

}
