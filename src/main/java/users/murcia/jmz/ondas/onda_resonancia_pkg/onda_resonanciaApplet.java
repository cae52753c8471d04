package users.murcia.jmz.ondas.onda_resonancia_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * onda_resonanciaApplet is the applet controller for a EJS model.
 * It extends the LauncherApplet class.
 */
public class onda_resonanciaApplet extends LauncherApplet { 

  /**
   * Constructor onda_resonanciaApplet
   */
  public onda_resonanciaApplet () {
  }

  /**
   * Initialization for this applet
   */
  public void init () {
    super.init();
    // set paths 
    ResourceLoader.addAppletSearchPath("/users/murcia/jmz/ondas/");
    // The model directory is added to the search path both relative to the codebase and as a plain
    // path, so resources resolve whether they are loaded by URL or from the classpath.
    ResourceLoader.addSearchPath(getCodeBase()+onda_resonancia._getModelDirectory());  
    ResourceLoader.addSearchPath(onda_resonancia._getModelDirectory());
    // Create the model class
    if (getParentFrame()!=null) {
      _model = new onda_resonancia("frame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view       = _model._getView();
    } else { /* run inside an applet */  
      _model = new onda_resonancia(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view       = _model._getView();
    }
    // This runs only after model, simulation and view have all been assigned.
    _simulation.initEmersion();
  }

  /**
   * Resets the applet (if possible) to its initial state
   */
  public void _reset () {
    _model._reset();
  }

  /**
   * Re-initializes the applet (if possible) to its initial state
   * Use _reset instead, unless there is a specific reason.
   */
  public void _initialize () {
    _model._initialize();
  }

  /**
   * Stops the applet and exits the model
   */
  public void stop () {
    _model._onExit();
  }

  static {
    // These switches must be set when the class loads, before init builds the model, so the applet
    // skips loading the translator and export tools.
    OSPRuntime.loadTranslatorTool = false;  
    OSPRuntime.loadExportTool = false;  
  }

} // end of onda_resonanciaApplet class
