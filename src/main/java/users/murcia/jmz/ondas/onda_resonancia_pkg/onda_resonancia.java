package users.murcia.jmz.ondas.onda_resonancia_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * onda_resonancia is the model class for a EJS model.
 */
public class onda_resonancia extends Model { 

  public onda_resonanciaSimulation  _simulation = null;
  public onda_resonanciaView        _view = null;
  public onda_resonancia            _model = this;

  // ------------------------------
  // Internationalization Utilities
  // ------------------------------

  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil(
        "users.murcia.jmz.ondas.onda_resonancia_pkg.onda_resonancia");
  }

  /**
   * Sets of HTML page information, by key
   */
  private static Map<String, Set<HtmlPageInfo> > __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo> > ();

  /******************************************
  * Java Class inner-workings section
  ******************************************/
  public static void _addHtmlPageInfo (String key, String localStr, String urlStr, String description) {
    Set<HtmlPageInfo> pageInfoSet = __htmlPagesMap.get(key);
    if (pageInfoSet == null) {
      pageInfoSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(key, pageInfoSet);
    }
    LocaleItem localProperty = LocaleItem.getLocaleItem(localStr);
    // Entries whose locale string gives no LocaleItem are dropped without notice, but the key
    // still gets an empty set.
    if (localProperty != null)
      pageInfoSet.add(new HtmlPageInfo(localProperty, urlStr, description));
  }

  /**
   *  Gets the information of the HTML page associated with the class
   *  @param key String key into HTML pages map
   *  @param localeItem LocaleItem 
   *  @return HtmlPageInfo the page information for the given LocaleItem
   */
  public static HtmlPageInfo _getHtmlPageClassInfo (String key, LocaleItem localeItem) {
    Set<HtmlPageInfo> pageInfoSet = __htmlPagesMap.get(key);
    if (pageInfoSet == null) return null;
    HtmlPageInfo pageInfo = null; 
    // Now find the HtmlPage that best matches the Locale
    for (HtmlPageInfo info: pageInfoSet) {
      // This remembers the default-locale page as a fallback while it keeps looking. An exact
      // locale match returns at once, and with no match the last default seen is returned.
      if (info.getLocaleItem().isDefaultItem()) pageInfo = info;   // Check if the default language
      if (info.getLocaleItem().equals(localeItem)) return info;
    }
    return pageInfo;
  }
  public HtmlPageInfo _getHtmlPageInfo (String key, LocaleItem localeItem) {
    return onda_resonancia._getHtmlPageClassInfo(key, localeItem);
  }

  /**
   * Returns the name of the model.
   * @return the relative pathname of the XML file with the EJS model
   */
  public static String _getEjsModel () { 
    return "/users/murcia/jmz/ondas/onda_resonancia.xml";
  }

  /**
   * Returns the modelPath directory
   * @return a String with the model's files subdirectory
   */
  public static String _getModelDirectory () {
    return "users/murcia/jmz/ondas/";
  }

  /**
   * Returns the Dimension of the applet associated with the model
   * @return a Dimension
   */
  public static Dimension _getEjsAppletDimension() {
    return new Dimension( 600, 593 );
  }

  /**
   * Returns a set of resource strings required to run the model
   * @return a Set of strings
   */
  public static Set<String> _getEjsResources() {
    return new HashSet<String> ();
  }

  /*
  * @return true if everything went OK.
  */
  public static boolean _common_initialization (String[] args) {
    String laf = null;
    boolean deco = true;
    if (args != null) {
      for (int i = 0; i < args.length; i++) {
        // The look-and-feel name is taken from the next argument. If this flag comes last,
        // args[++i] throws ArrayIndexOutOfBoundsException.
        if (args[i].equals("-_lookAndFeel")) laf =  args[++i];
        else if (args[i].equals("-_decorateWindows")) deco = true;
        else if (args[i].equals("-_doNotDecorateWindows")) deco = false;
      }
    }
    if (laf != null) OSPRuntime.setLookAndFeel(deco, laf); // set look and feel
    ResourceLoader.addSearchPath(_getModelDirectory()); 
    boolean isEJSModel = false;
    boolean isOSP      = false;
    try {
      // The system property osp_ejs is set only when running under EJS. A SecurityException from
      // getProperty leaves the model treated as standalone.
      isOSP = (System.getProperty("osp_ejs")!=null);
      if (isOSP) {
        isEJSModel = true;
        Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.3.2/bin/config/");
      }
    } catch(Exception exc) { isEJSModel = false; }
    try {
        // Any missing or non-numeric screen property is ignored, and the default screen is kept.
        EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); // sets screen number
    } catch(Exception exc) { }
    if (!isEJSModel) {
        Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.3.2/bin/config/");
    }
    return true;
  }
  
  /**
   * main method for independent java applications
   * @param args String[]
   */
  public static void main (String[] args) { 
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return; // Goes back to the launcher
      else System.exit(-1);
    }
    // launch the simulation
    new onda_resonancia(args);
  }

  /*
  * If the standard main() method is changed, this method also should be changed accordingly
  * @return JComponent
  */
  public static JComponent getModelPane (String[] args, JFrame frame) {
    if (!_common_initialization(args)) return null;
    // launch the simulation
    return (JComponent) new onda_resonancia("frame", frame, null, null, args, true)._getView().getComponent("frame");
  }

  /******************************************
  * Class instantiation section
  ******************************************/

  /**
   * No argument constructor
   */
  public onda_resonancia () {
    this (null, null, null, null, null, false);
  }

  /**
   * Model constructor passing arguments
   * @param _arguments String[] the simulation arguments
   */
  public onda_resonancia (String[] _arguments) {
    this (null, null, null, null, _arguments, true);
  }

  /**
   * Primary constructor
   * @param viewName String the root view name
   * @param viewFrame Frame to host the view app
   * @param codebase URL
   * @param applet this is null if not run inside an applet
   * @param _arguments String[] the simulation arguments
   * @param resetFirst boolean true if it has to do simulation.reset()
   */
  public onda_resonancia (String viewName, Frame viewFrame, URL codebase, LauncherApplet applet, String[] _arguments, boolean resetFirst) {
    super();
    // save arguments for later use
    __theArguments = _arguments;
    __theApplet = applet;
    NumberFormat form = NumberFormat.getInstance();
    // The decimal separator is changed only on a copy of the symbols, since
    // getDecimalFormatSymbols returns a copy, so the formatter is left as it was.
    if (form instanceof DecimalFormat) {
      ((DecimalFormat) form).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    // build the simulation and view
    _simulation = new onda_resonanciaSimulation (this, viewName, viewFrame, codebase, resetFirst);
    // The simulation constructor has already set _view, so this assignment only reads back the
    // same view object.
    _view = (onda_resonanciaView) _simulation.getView();
    // process the input arguments
    _simulation.processArguments(_arguments);
  }

  /******************************************
  * Pseudo-Bean inner-workings section
  ******************************************/

  /** 
   * Gets the set of all required resources.
   * @return the Set of resource names
   */
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  /**
   * Gets the EJS model.
   * @return the relative pathname of the EJS model
   */
  public String _getClassEjsModel () { return onda_resonancia._getEjsModel(); }

  /**
   * Gets the model directory (a subdirectory in the search path)
   * @return a String with the directory
   */
  public String _getClassModelDirectory () {
    return onda_resonancia._getModelDirectory();
  }

  /**
   * Gets the View
   * @return the View object
   */
  public View _getView () { return _view; }

  /**
   *  Gets the simulation
   * @return the Simulation object
   */
  public Simulation _getSimulation () { return _simulation; }

  /**
   * Gets the preferred number of computational steps per display
   * @return the number of steps
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  /******************************************
  * EjsS Model section
  ******************************************/
    /**
     * Model variable declarations
     */
    public int N_max =    301 ; 
    public int N =    100 ; 
    public double [] x; 
    public double [] y; 
    public double [] y_f; 
    public double [] y_b; 
    public double A =    0.5 ; 
    public double w =    30 ; 
    public double t =    0 ; 
    public double t0 =    0 ; 
    public double dt =    .001 ; 
    public double PI =    java.lang.Math.PI ; 
    public int i =    0 ; 
    public double fase =    0 ; 
    public boolean pulso_mas =    true ; 
    public int delay =    70 ; 
    public double escala =    5 ; 
    public boolean pulso_b_negativo =    false ; 
    public boolean ver_f =    false ; 
    public boolean ver_b =    false ; 
    public boolean traza =    false ; 

    /**
     * Model reset method
     */
    public void _resetModel() {
      // Reset enables both pages again, so a page disabled through _setPageEnabled stays off only
      // until the next reset.
      _isEnabled_initialization1 = true;
      _isEnabled_evolution1 = true;
      // reset data of declared fields of the model class
      N_max = 301;
      N = 100;
      // The arrays are sized by N_max and not by N. This lets N change at run time, and gives room
      // for index N in y_b, without reallocating.
      x = new double [N_max];
      y = new double [N_max];
      y_f = new double [N_max];
      y_b = new double [N_max];
      A = 0.5;
      w = 30;
      t = 0;
      t0 = 0;
      dt = 0.001;
      PI = java.lang.Math.PI;
      i = 0;
      fase = 0;
      pulso_mas = true;
      delay = 70;
      escala = 5;
      pulso_b_negativo = false;
      ver_f = false;
      ver_b = false;
      traza = false;
    }

    /**
     * Model external applications declarations
     */
    private ExternalAppsHandler _external = new ExternalAppsHandler(this);

    /**
     * Model initializeSolvers method
     */
    public void _initializeSolvers () {
    }

    /**
     * Model initialization method
     */
    public void _initializeModel() {
      if (_isEnabled_initialization1) _initialization1 ();
      _initializeSolvers();
    }

    /**
     * Model reset external apps method
     */
    public void _resetSolvers () {
      _external.resetIC();
    }

    /**
     * Model evolution method
     */
    public void _stepModel() {
      if (_isEnabled_evolution1) _evolution1 ();
    }

    /**
     * Model update method
     */
    public void _updateModel() {
    }

    /**
     * Model free memory resources for Garbage Collection
     */
    public void _freeMemory() {
      // After this the arrays are null, and _evolution1 or modifica_N would fail until _resetModel
      // allocates them again.
      x = null; 
      y = null; 
      y_f = null; 
      y_b = null; 
      java.lang.System.gc();
    }


  /******************************************
  * Java InitializationSettings section
  ******************************************/
  /**
   * Returns the initialization command for external applications (none)
   */
  public String _externalInitCommand (String _currentTemplate) {
    return null;
  }

  /******************************************
  * External app initialization&update methods
  ******************************************/
  public void _externalSetValues (boolean resetData, ExternalApp _chosen) {
  }

  public void _externalGetValues (boolean resetData, ExternalApp _chosen) {
  }

  /******************************************
  * Methods section
  ******************************************/

  public void pulso() {
    // Setting t0 = 3π/(2w) makes w*t equal 3π/2, where cos is 0, so the source starts from zero
    // displacement. With w = 30, t0 is about 0.157.
    t0 = 3*PI/(2*w);
    t = t0;
    i=0;
  }

  public void modifica_N() {
    // Amplitude grows with the string length: with N = 100, A = 0.6*100*3/16 = 11.25. The plot
    // ranges below are multiples of A, so they grow too.
    A=0.6*N*3./16.;
    // Only the first N cells are rewritten. Cells from N up to N_max keep old values, and the
    // evolution reads y_b[N], so N must be below N_max.
    for (int i=0; i < N; i++) {
      x[i] = i;
      y[i] = 0.0;
    }
  }

  public void inicia_Vista() {
    _pause();
  }

  public void delay() {
    _setDelay(delay);
  }
  
    /**
     * initialization method
     */
    private boolean _isEnabled_initialization1 = true;
    public void _initialization1() {
int i;
// Both travelling waves start flat, so y starts at zero along the first N cells. This reads N
// after _resetModel has allocated arrays of size N_max.
for (i=0; i < N; i = i+1) {
x[i] = i;
y_f[i] = 0;
y_b[i] = 0;
y[i] = y_f[i]+y_b[i];
}
// The model's delay is applied on every initialization, so after a reset the frame delay matches the slider again.
_setDelay(delay);
}
// end initialization method
  
    /**
     * evolution method
     */
    private boolean _isEnabled_evolution1 = true;
    public void _evolution1() {
int i;
// This runs from the top index down so each cell takes its left neighbour's old value before that
// neighbour is overwritten. Counting upward would copy y_f[0] into every cell in one step.
for (i = N-1; i > 0; i= i-1) {
y_f[i] = y_f[i-1];
}
// The new forward sample enters at the left end after the shift, so it is never moved on the step
// that writes it.
y_f[0] = A*java.lang.Math.cos(w*t);
for (i=0; i<N; i = i+1) {
// This reads y_b[i+1] up to index N, which shifts the backward wave one cell to the left per step.
// With N equal to N_max it would read past the end of the array.
y_b[i] = y_b[i+1];
y[i] = y_f[i]+y_b[i];
}
// This slot is index N, which the next step's loop reads into y_b[N-1], so the backward wave
// enters at the right end one step later and is offset from the forward wave by fase. It needs
// arrays longer than N, so N must stay below N_max (301).
y_b[N] = A*java.lang.Math.cos(w*t+fase);
// Time advances once per step, after both sources have sampled cos(w*t). At dt = 0.001 and w = 30,
// one period takes about 209 steps.
t = t+dt;
}
// end evolution method
  

    /**
     * Method to set whether a page group is enabled
     */
    public void _setPageEnabled (String name, boolean _enabled) {
      boolean _found = false;
      // Page names must match exactly. An unknown name only prints a warning and changes nothing.
      if ("Pagina Inicio".equals(name)) {
        _found = true;
        _isEnabled_initialization1 = _enabled;
      }
      if ("Pagina Evol".equals(name)) {
        _found = true;
        _isEnabled_evolution1 = _enabled;
      }
      if (!_found) {
        System.out.println("_setPageEnabled() warning. Page not found: "+name);
      }
    }

  /******************************************
  * View elements actions and properties
  ******************************************/

  public void _method_for_botonDosEstados_actionOn () {
    _play();
  }

  public void _method_for_botonDosEstados_actionOff () {
    _pause();
  }

  public void _method_for_btn_paso_action () {
    _step();
  }

  public void _method_for_btn_reiniciar_action () {
    _reset();
  }

  public double _method_for_drawingPanel_minimumY () {
    // The vertical range is ±2.5·A so the sum of the two waves, at most 2A, fits inside the panel.
    // The single-wave panels use half of this range.
    return -A*2.5;
  }

  public double _method_for_drawingPanel_maximumY () {
    return A*2.5;
  }

  public double _method_for_segmento_suma_y () {
    return A*2.5;
  }

  public double _method_for_segmento_suma_bajo_y () {
    return -A*2.5;
  }

  public double _method_for_drawingPanel_f_minimumY () {
    return -A*2.5/2;
  }

  public double _method_for_drawingPanel_f_maximumY () {
    return A*2.5/2;
  }

  public double _method_for_segmento_f_y () {
    return A*2.5/2;
  }

  public double _method_for_segmento_f_bajo_y () {
    return -A*2.5/2;
  }

  public double _method_for_drawingPanel_b_minimumY () {
    return -A*2.5/2;
  }

  public double _method_for_drawingPanel_b_maximumY () {
    return A*2.5/2;
  }

  public double _method_for_segmento_b_y () {
    return A*2.5/2;
  }

  public void _method_for_deslizador_w_pressaction () {
    inicia_Vista();
  }

  public void _method_for_deslizador_w_action () {
    _play();
  }

  public void _method_for_deslizador_delay_dragaction () {
    delay();
  }

  public void _method_for_deslizador_N_pressaction () {
    _reset();
  }

  public void _method_for_deslizador_N_action () {
    modifica_N();
  }

  public double _method_for_deslizador_fase_maximum () {
    return java.lang.Math.PI;
  }

} // end of onda_resonancia class
