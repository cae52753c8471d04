/*
 * Builds the simulation object that connects the wave model to its view: the constructor creates
 * the view, registers both with the library and resets the model before anything is shown. Once
 * the view exists, setViewLocale sets every localizable title, label text, image path, slider
 * format and size through translateString. The single window, "frame", is what the model, the
 * applet and getModelPane all look up by name.
 */
package users.murcia.jmz.ondas.onda_resonancia_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * onda_resonanciaSimulation manages the communication between model and view
 *
 */
class onda_resonanciaSimulation extends Simulation { 

  /**
   * Constructor onda_resonanciaSimulation
   * @param _model onda_resonancia
   * @param _viewName String the root view name
   * @param _viewFrame Frame
   * @param _codebase URL
   * @param _resetFirst boolean true if it has to do simulation.reset()
   */
  public onda_resonanciaSimulation (onda_resonancia _model, String _viewName, Frame _viewFrame, URL _codebase, boolean _resetFirst) {
    videoUtil    = new VideoUtilClass ();     // for (en)coding Media (images, video, audio, etc) 
    // Only the exact value "true" turns on XML encoding. An unset property, or any exception while
    // reading it (for example a security manager refusing access), leaves it off.
    try {
      setUnderEjs ( "true".equals(System.getProperty("osp_ejs")) );      // Sets (or not) (en)coding for XML
    } catch (Exception exc) {
    	setUnderEjs(false);
    }
    setCodebase(_codebase);                  // to open model as document base 
    setModel(_model);
    // The back-reference is stored before the view is built, so the view and the reset below can
    // already reach the simulation through the model.
    _model._simulation = this;               // to allow the model to access simulation
    // The same view instance goes into the model's _view field and into the simulation. The model
    // constructor later reads it back through getView and casts it to onda_resonanciaView.
    setView ( _model._view = new onda_resonanciaView (this, _viewName, _viewFrame) );
    // Only under an applet is the "frame" window handed to the applet to host. Standalone runs
    // keep their own frame.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "frame");
    // The model asks for one step per display. With dt = 0.001, each frame therefore advances the
    // model time t by 0.001, so 25 frames move it by 0.025.
    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset the model and disable autoplay; they differ only in order. The
    // one-argument and six-argument model constructors pass true, so autoplay is off before the
    // reset. The no-argument constructor passes false, so the reset runs first.
    if (_resetFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // Applies the simulation's current locale item again now that the view exists, with false
    // passed as the second argument.
    setLocaleItem( getLocaleItem(), false );
  }

  /**
   * Returns the list of windows (internal frames) 
   * @return the list of window names
   */
  public List<String> getWindowsList () {
    // The list holds one name, which must match getMainWindow and the "frame" name used by the
    // model and the applet.
    List<String> windowsList = new ArrayList<String>();
    windowsList.add("frame");
    return windowsList;
  }

  /**
   * Returns the name of the main window (a window that will be maximized)
   * @return the name of the main window
   */
  public String getMainWindow () {
    return "frame";
  }

  /**
   * Sets localizable text for all default elements in the model's view
   */
  protected void setViewLocale() {
    // Each property value comes from translateString with a key shaped View.<element>.<property>.
    // The second argument is the fallback, and it carries its own quotes because EJS reads it as a
    // string expression. setProperty returns the element, so calls chain until the closing
    // semicolon.
    getView().getElement("frame")
      .setProperty("title",translateString("View.frame.title", "\"Superposic\u00f3n de Ondas\""))
      .setProperty("size",translateString("View.frame.size", "\"600,570\""))
    ;
    getView().getElement("panel_up")
      .setProperty("size",translateString("View.panel_up.size", "\"600,30\""))
    ;
    getView().getElement("botonDosEstados")
      .setProperty("imageOn",translateString("View.botonDosEstados.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\""))
      .setProperty("imageOff",translateString("View.botonDosEstados.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
    ;
    getView().getElement("btn_paso")
      .setProperty("image",translateString("View.btn_paso.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
      .setProperty("size",translateString("View.btn_paso.size", "\"75,40\""))
    ;
    getView().getElement("btn_reiniciar")
      .setProperty("image",translateString("View.btn_reiniciar.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
      .setProperty("size",translateString("View.btn_reiniciar.size", "\"75,40\""))
    ;
    getView().getElement("etiqueta")
      .setProperty("text",translateString("View.etiqueta.text", "\"  CUERDA  TENSA:  SUPERPOSICI\u00d3N  \""))
    ;
    getView().getElement("panel_centro")
      .setProperty("size",translateString("View.panel_centro.size", "\"600,490\""))
    ;
    getView().getElement("panel_centro_suma")
      .setProperty("size",translateString("View.panel_centro_suma.size", "\"600,30\""))
    ;
    getView().getElement("etiqueta_izq")
      .setProperty("text",translateString("View.etiqueta_izq.text", "\"-  -  -  -                                    \""))
    ;
    getView().getElement("etiqueta_suma")
      .setProperty("text",translateString("View.etiqueta_suma.text", "\"Superposici\u00f3n  de  las  Ondas\""))
    ;
    getView().getElement("etiqueta_dch")
      .setProperty("text",translateString("View.etiqueta_dch.text", "\"                                    -  -  -  - \""))
    ;
    // Elements with no localizable property are still looked up, but no property is set on them.
    getView().getElement("separador")
    ;
    getView().getElement("drawingPanel")
      .setProperty("size",translateString("View.drawingPanel.size", "\"600,200\""))
    ;
    getView().getElement("poligon")
    ;
    getView().getElement("segmento_suma")
    ;
    getView().getElement("segmento_suma_bajo")
    ;
    getView().getElement("panel_centro_f")
      .setProperty("size",translateString("View.panel_centro_f.size", "\"600,30\""))
    ;
    getView().getElement("selector_f")
      .setProperty("text",translateString("View.selector_f.text", "\"Ver    \""))
    ;
    getView().getElement("etiqueta_f")
      .setProperty("text",translateString("View.etiqueta_f.text", "\"Onda progresiva viajando a la derecha\""))
    ;
    getView().getElement("etiqueta_f_dch")
      .setProperty("text",translateString("View.etiqueta_f_dch.text", "\"                    -  -  -\""))
    ;
    getView().getElement("panel_f")
      .setProperty("size",translateString("View.panel_f.size", "\"600,100\""))
    ;
    getView().getElement("drawingPanel_f")
      .setProperty("size",translateString("View.drawingPanel_f.size", "\"800,100\""))
    ;
    getView().getElement("poligon_y_f")
    ;
    getView().getElement("segmento_f")
    ;
    getView().getElement("segmento_f_bajo")
    ;
    getView().getElement("panel_centro_b")
      .setProperty("size",translateString("View.panel_centro_b.size", "\"600,30\""))
    ;
    getView().getElement("selector_b")
      .setProperty("text",translateString("View.selector_b.text", "\"Ver    \""))
    ;
    getView().getElement("etiqueta_b")
      .setProperty("text",translateString("View.etiqueta_b.text", "\"Onda progresiva viajando a la izquierda\""))
    ;
    getView().getElement("etiqueta_b_dch")
      .setProperty("text",translateString("View.etiqueta_b_dch.text", "\"                    -  -  -\""))
    ;
    getView().getElement("panel_b")
      .setProperty("size",translateString("View.panel_b.size", "\"600,100\""))
    ;
    getView().getElement("drawingPanel_b")
      .setProperty("size",translateString("View.drawingPanel_b.size", "\"600,100\""))
    ;
    getView().getElement("poligon_y_b")
    ;
    getView().getElement("segmento_b")
    ;
    getView().getElement("separador_bajo")
    ;
    getView().getElement("panel_btn")
      .setProperty("size",translateString("View.panel_btn.size", "\"600,50\""))
    ;
    // The pattern keeps one fractional digit, so a frequency of 30.46 would show as "w = 30.5".
    getView().getElement("deslizador_w")
      .setProperty("format",translateString("View.deslizador_w.format", "\"w = #.#\""))
      .setProperty("size",translateString("View.deslizador_w.size", "\"150,50\""))
    ;
    getView().getElement("deslizador_delay")
      .setProperty("format",translateString("View.deslizador_delay.format", "\"retraso=#\""))
      .setProperty("size",translateString("View.deslizador_delay.size", "\"150,50\""))
    ;
    // Whole numbers only. Pressing this slider resets the model, and releasing it calls
    // modifica_N, which rescales A from N.
    getView().getElement("deslizador_N")
      .setProperty("format",translateString("View.deslizador_N.format", "\"N = #\""))
      .setProperty("size",translateString("View.deslizador_N.size", "\"150,50\""))
    ;
    // Two decimals fit the phase range: the model caps this slider at π, shown as 3.14.
    getView().getElement("deslizador_fase")
      .setProperty("format",translateString("View.deslizador_fase.format", "\"fase = #.##\""))
    ;
    // Runs after all element-specific properties above have been set.
    super.setViewLocale();
  }

} // end of onda_resonanciaSimulation class
