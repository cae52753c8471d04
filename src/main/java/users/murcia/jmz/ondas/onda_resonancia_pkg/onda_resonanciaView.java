/*
 * Builds the Swing window of a wave superposition simulation out of EJS control elements and keeps
 * it in step with the model object taken from the simulation. The constructor links view and
 * model, builds every control on the event dispatch thread, and then registers one listener per
 * model variable. Values move both ways by variable name: propagateValues copies model fields into
 * the view's variables, and read(String) copies one named view variable back into the model. Each
 * variable has a flag that blockVariable clears and that read or reset sets again; the flag
 * decides whether propagateValues may overwrite that variable. Three drawing panels plot y, y_f
 * and y_b against x over 0..N, and the last two are shown only while ver_f or ver_b is true.
 */
package users.murcia.jmz.ondas.onda_resonancia_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSeparator;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;

/**
 * The view extends EjsControl, so every element is registered under a string name. The parent,
 * variable and property strings in createControl, and the getValue, setValue and getElement calls
 * elsewhere, all refer to elements and variables by those names, so renaming one means changing
 * every string that mentions it.
 */
class onda_resonanciaView extends EjsControl implements View {

	/**
	 * The owning simulation; the view uses it to translate strings and to read the play and pause
	 * state in propagateValues.
	 */
	private onda_resonanciaSimulation _simulation;
	/**
	 * The model whose public fields read(String) writes directly and propagateValues reads
	 * directly. The constructor takes it from the simulation and gives it a back reference to this
	 * view.
	 */
	private onda_resonancia _model;
	/**
	 * The public component fields below are assigned in createControl from each element's
	 * getObject(), so they stay null until the constructor has built the controls. Each cast must
	 * match the control class that creates the element; for example, a ControlSlider yields a
	 * JSliderDouble and a ControlPoligon an InteractivePoligon.
	 */
	public Component frame;
	public JPanel panel_up;
	public JButton botonDosEstados;
	public JButton btn_paso;
	public JButton btn_reiniciar;
	public JLabel etiqueta;
	public JPanel panel_centro;
	public JPanel panel_centro_suma;
	public JLabel etiqueta_izq;
	public JLabel etiqueta_suma;
	public JLabel etiqueta_dch;
	public JSeparator separador;
	public DrawingPanel2D drawingPanel;
	public InteractivePoligon poligon;
	public ElementSegment segmento_suma;
	public ElementSegment segmento_suma_bajo;
	public JPanel panel_centro_f;
	public JCheckBox selector_f;
	public JLabel etiqueta_f;
	public JLabel etiqueta_f_dch;
	public JPanel panel_f;
	public DrawingPanel2D drawingPanel_f;
	public InteractivePoligon poligon_y_f;
	public ElementSegment segmento_f;
	public ElementSegment segmento_f_bajo;
	public JPanel panel_centro_b;
	public JCheckBox selector_b;
	public JLabel etiqueta_b;
	public JLabel etiqueta_b_dch;
	public JPanel panel_b;
	public DrawingPanel2D drawingPanel_b;
	public InteractivePoligon poligon_y_b;
	public ElementSegment segmento_b;
	public JSeparator separador_bajo;
	public JPanel panel_btn;
	public JSliderDouble deslizador_w;
	public JSliderDouble deslizador_delay;
	public JSliderDouble deslizador_N;
	public JSliderDouble deslizador_fase;

	// _________________________ Variables ______________________________

	private boolean __N_max_canBeChanged__ = true;
	private boolean __N_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __y_f_canBeChanged__ = true;
	private boolean __y_b_canBeChanged__ = true;
	private boolean __A_canBeChanged__ = true;
	private boolean __w_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __t0_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __PI_canBeChanged__ = true;
	private boolean __i_canBeChanged__ = true;
	private boolean __fase_canBeChanged__ = true;
	private boolean __pulso_mas_canBeChanged__ = true;
	private boolean __delay_canBeChanged__ = true;
	private boolean __escala_canBeChanged__ = true;
	private boolean __pulso_b_negativo_canBeChanged__ = true;
	private boolean __ver_f_canBeChanged__ = true;
	private boolean __ver_b_canBeChanged__ = true;
	private boolean __traza_canBeChanged__ = true;

	// ___________________________ Constructor __________________________________

	public onda_resonanciaView(onda_resonanciaSimulation _simulation, String _name, Frame _frame)
	{
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// The model's _view is set before _resetModel runs, so model code that runs during that
		// reset can already reach this view.
		_model = (onda_resonancia)_simulation.getModel();
		_model._view = this;
		// The targets are registered under the names _simulation and _model, the same prefix that
		// every action and %...% property string in createControl starts with, such as
		// _model._method_for_btn_paso_action().
		this.addTarget("_simulation",_simulation);
		this.addTarget("_model",_model);
		// The model reset runs before initialize() and the first update(), so the view starts from
		// the model's initial values instead of leftovers.
		_model._resetModel();
		initialize();
		// Simulation updates stay off while the controls are built and filled, and come back on
		// only after the second update(), once every element exists.
		setUpdateSimulation(false);
		// A missing jnlp.codebase property makes the URL constructor fail as well, so the catch
		// covers both an absent and a malformed value.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
		catch(Exception e) { /* no codebase available: keep the default */ }
		// update() runs once before the controls exist and once after createControl, so the values
		// are pushed again into the newly built widgets.
		update();
		// Swing components must be built on the event dispatch thread, and invokeAndWait must not
		// be called from that thread, hence the direct call when already on it. If the build is
		// interrupted or throws, the trace is printed and the constructor continues with whatever
		// elements were registered.
		if(SwingUtilities.isEventDispatchThread()) createControl(); else try {
			SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } } );
		} catch(InvocationTargetException ex) { ex.printStackTrace(); }
		catch(InterruptedException ex) { ex.printStackTrace(); }
		// The element menu entries are added only here, after createControl has registered every
		// element.
		addElementsMenuEntries(); update();
		setUpdateSimulation(true);

		// Each of the 21 model variables handled by read, propagateValues and blockVariable gets a
		// listener whose action applies that variable by name. Adding a model variable therefore
		// means extending these listeners, the three methods, the flag fields and the flag block
		// in reset together.
		addListener("N_max", "apply(\"N_max\")");
		addListener("N", "apply(\"N\")");
		addListener("x", "apply(\"x\")");
		addListener("y", "apply(\"y\")");
		addListener("y_f", "apply(\"y_f\")");
		addListener("y_b", "apply(\"y_b\")");
		addListener("A", "apply(\"A\")");
		addListener("w", "apply(\"w\")");
		addListener("t", "apply(\"t\")");
		addListener("t0", "apply(\"t0\")");
		addListener("dt", "apply(\"dt\")");
		addListener("PI", "apply(\"PI\")");
		addListener("i", "apply(\"i\")");
		addListener("fase", "apply(\"fase\")");
		addListener("pulso_mas", "apply(\"pulso_mas\")");
		addListener("delay", "apply(\"delay\")");
		addListener("escala", "apply(\"escala\")");
		addListener("pulso_b_negativo", "apply(\"pulso_b_negativo\")");
		addListener("ver_f", "apply(\"ver_f\")");
		addListener("ver_b", "apply(\"ver_b\")");
		addListener("traza", "apply(\"traza\")");
	}

	/**
	 * The no-argument form does nothing; model values are copied from the view only one variable
	 * at a time through read(String).
	 */
	public void read() { }

	/**
	 * Copies the view variable named _name into the model field of the same name and sets that
	 * variable's flag back to true, so propagateValues may overwrite it again. Names are compared
	 * with equals on the constant, so a null or unknown name changes nothing, and each name
	 * matches at most one branch.
	 */
	public void read(String _name)
	{
		if("N_max".equals(_name))
		{
			// Each scalar is fetched with getInt, getDouble or getBoolean to match its model
			// field: N_max, N, i and delay are int fields, pulso_mas, pulso_b_negativo, ver_f,
			// ver_b and traza are boolean, and the rest are double.
			_model.N_max = getInt("N_max");
			__N_max_canBeChanged__ = true;
		}
		if("N".equals(_name))
		{
			_model.N = getInt("N");
			__N_canBeChanged__ = true;
		}
		if("x".equals(_name))
		{
			// The view value must be a double[], or the cast throws. It is copied element by
			// element into the model's existing array instead of replacing it, so the model array
			// keeps its own length.
			double _array[] = (double[]) getValue("x").getObject();
			int _dim0 = _array.length;
			// Only the overlap is copied. With 300 values offered and a model array of 200,
			// indices 0..199 are written. With 100 values, only indices 0..99 change and indices
			// 100..199 keep their old contents.
			if(_dim0 > _model.x.length) _dim0 = _model.x.length;
			for(int _c0 = 0; _c0 < _dim0; _c0++) _model.x[_c0] = _array[_c0]; // 1D
			__x_canBeChanged__ = true;
		}
		if("y".equals(_name))
		{
			// y uses the same bounded copy as x; y holds the vertical coordinates of the sum curve
			// drawn by poligon.
			double _array[] = (double[]) getValue("y").getObject();
			int _dim0 = _array.length;
			if(_dim0 > _model.y.length) _dim0 = _model.y.length;
			for(int _c0 = 0; _c0 < _dim0; _c0++) _model.y[_c0] = _array[_c0]; // 1D
			__y_canBeChanged__ = true;
		}
		if("y_f".equals(_name))
		{
			// y_f uses the same bounded copy; poligon_y_f draws it against x.
			double _array[] = (double[]) getValue("y_f").getObject();
			int _dim0 = _array.length;
			if(_dim0 > _model.y_f.length) _dim0 = _model.y_f.length;
			for(int _c0 = 0; _c0 < _dim0; _c0++) _model.y_f[_c0] = _array[_c0]; // 1D
			__y_f_canBeChanged__ = true;
		}
		if("y_b".equals(_name))
		{
			// y_b uses the same bounded copy; poligon_y_b draws it against x.
			double _array[] = (double[]) getValue("y_b").getObject();
			int _dim0 = _array.length;
			if(_dim0 > _model.y_b.length) _dim0 = _model.y_b.length;
			for(int _c0 = 0; _c0 < _dim0; _c0++) _model.y_b[_c0] = _array[_c0]; // 1D
			__y_b_canBeChanged__ = true;
		}
		if("A".equals(_name))
		{
			_model.A = getDouble("A");
			__A_canBeChanged__ = true;
		}
		if("w".equals(_name))
		{
			_model.w = getDouble("w");
			__w_canBeChanged__ = true;
		}
		if("t".equals(_name))
		{
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if("t0".equals(_name))
		{
			_model.t0 = getDouble("t0");
			__t0_canBeChanged__ = true;
		}
		if("dt".equals(_name))
		{
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if("PI".equals(_name))
		{
			_model.PI = getDouble("PI");
			__PI_canBeChanged__ = true;
		}
		if("i".equals(_name))
		{
			_model.i = getInt("i");
			__i_canBeChanged__ = true;
		}
		if("fase".equals(_name))
		{
			_model.fase = getDouble("fase");
			__fase_canBeChanged__ = true;
		}
		if("pulso_mas".equals(_name))
		{
			_model.pulso_mas = getBoolean("pulso_mas");
			__pulso_mas_canBeChanged__ = true;
		}
		if("delay".equals(_name))
		{
			// delay is stored as an int even though deslizador_delay is a double slider, so it is
			// fetched with getInt.
			_model.delay = getInt("delay");
			__delay_canBeChanged__ = true;
		}
		if("escala".equals(_name))
		{
			_model.escala = getDouble("escala");
			__escala_canBeChanged__ = true;
		}
		if("pulso_b_negativo".equals(_name))
		{
			_model.pulso_b_negativo = getBoolean("pulso_b_negativo");
			__pulso_b_negativo_canBeChanged__ = true;
		}
		if("ver_f".equals(_name))
		{
			_model.ver_f = getBoolean("ver_f");
			__ver_f_canBeChanged__ = true;
		}
		if("ver_b".equals(_name))
		{
			_model.ver_b = getBoolean("ver_b");
			__ver_b_canBeChanged__ = true;
		}
		if("traza".equals(_name))
		{
			_model.traza = getBoolean("traza");
			__traza_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes model values into the view variables of the same names, where bound controls such as
	 * sliders, checkboxes and polygons take them. The play and pause states are pushed on every
	 * call, and botonDosEstados is bound to _isPaused. Each other variable is pushed only while
	 * its flag is true, so a blocked variable is not overwritten from the model until read(String)
	 * or reset clears the block.
	 */
	@Override
	public void propagateValues()
	{
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if(__N_max_canBeChanged__)
		{
			setValue("N_max", _model.N_max);
		}
		if(__N_canBeChanged__)
		{
			setValue("N", _model.N);
		}
		if(__x_canBeChanged__)
		{
			// x is the horizontal coordinate array of all three polygons, so a change to it moves
			// the points of the sum, forward and backward curves together.
			setValue("x", _model.x);
		}
		if(__y_canBeChanged__)
		{
			setValue("y", _model.y);
		}
		if(__y_f_canBeChanged__)
		{
			setValue("y_f", _model.y_f);
		}
		if(__y_b_canBeChanged__)
		{
			setValue("y_b", _model.y_b);
		}
		if(__A_canBeChanged__)
		{
			setValue("A", _model.A);
		}
		if(__w_canBeChanged__)
		{
			setValue("w", _model.w);
		}
		if(__t_canBeChanged__)
		{
			setValue("t", _model.t);
		}
		if(__t0_canBeChanged__)
		{
			setValue("t0", _model.t0);
		}
		if(__dt_canBeChanged__)
		{
			setValue("dt", _model.dt);
		}
		if(__PI_canBeChanged__)
		{
			setValue("PI", _model.PI);
		}
		if(__i_canBeChanged__)
		{
			setValue("i", _model.i);
		}
		if(__fase_canBeChanged__)
		{
			setValue("fase", _model.fase);
		}
		if(__pulso_mas_canBeChanged__)
		{
			setValue("pulso_mas", _model.pulso_mas);
		}
		if(__delay_canBeChanged__)
		{
			setValue("delay", _model.delay);
		}
		if(__escala_canBeChanged__)
		{
			setValue("escala", _model.escala);
		}
		if(__pulso_b_negativo_canBeChanged__)
		{
			setValue("pulso_b_negativo", _model.pulso_b_negativo);
		}
		if(__ver_f_canBeChanged__)
		{
			setValue("ver_f", _model.ver_f);
		}
		if(__ver_b_canBeChanged__)
		{
			setValue("ver_b", _model.ver_b);
		}
		if(__traza_canBeChanged__)
		{
			setValue("traza", _model.traza);
		}
	}

	/**
	 * Clears the flag of the named variable so propagateValues stops writing it. It stays blocked
	 * until read(String) is called with the same name or reset runs. An unknown or null name has
	 * no effect, and blocking the same name twice is the same as blocking it once.
	 */
	public void blockVariable(String _name)
	{
		if("N_max".equals(_name))
		{
			__N_max_canBeChanged__ = false;
		}
		if("N".equals(_name))
		{
			__N_canBeChanged__ = false;
		}
		if("x".equals(_name))
		{
			__x_canBeChanged__ = false;
		}
		if("y".equals(_name))
		{
			__y_canBeChanged__ = false;
		}
		if("y_f".equals(_name))
		{
			__y_f_canBeChanged__ = false;
		}
		if("y_b".equals(_name))
		{
			__y_b_canBeChanged__ = false;
		}
		if("A".equals(_name))
		{
			__A_canBeChanged__ = false;
		}
		if("w".equals(_name))
		{
			__w_canBeChanged__ = false;
		}
		if("t".equals(_name))
		{
			__t_canBeChanged__ = false;
		}
		if("t0".equals(_name))
		{
			__t0_canBeChanged__ = false;
		}
		if("dt".equals(_name))
		{
			__dt_canBeChanged__ = false;
		}
		if("PI".equals(_name))
		{
			__PI_canBeChanged__ = false;
		}
		if("i".equals(_name))
		{
			__i_canBeChanged__ = false;
		}
		if("fase".equals(_name))
		{
			__fase_canBeChanged__ = false;
		}
		if("pulso_mas".equals(_name))
		{
			__pulso_mas_canBeChanged__ = false;
		}
		if("delay".equals(_name))
		{
			__delay_canBeChanged__ = false;
		}
		if("escala".equals(_name))
		{
			__escala_canBeChanged__ = false;
		}
		if("pulso_b_negativo".equals(_name))
		{
			__pulso_b_negativo_canBeChanged__ = false;
		}
		if("ver_f".equals(_name))
		{
			__ver_f_canBeChanged__ = false;
		}
		if("ver_b".equals(_name))
		{
			__ver_b_canBeChanged__ = false;
		}
		if("traza".equals(_name))
		{
			__traza_canBeChanged__ = false;
		}
	}

	// _______________________________ Construct ________________________________

	private void createControl()
	{
		// Elements are added parent before child, because each child names its parent by string
		// and the parent must already be registered. This invisible 100 by 100 frame comes first,
		// and no other element here uses it as parent. The main frame, panel_up and its
		// play/pause, step and reset buttons follow; the two-state button is bound to _isPaused
		// and calls a different model method in each state. Every element sets _ejs_SecondAction_
		// to updateAfterModelAction().
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		
		// ───── Ventana principal
		frame = (Component)addElement(new ControlFrame(),"frame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.frame.title","\"Superposicón de Ondas\""))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","-3,-4")
			.setProperty("size",_simulation.translateString("View.frame.size","\"600,570\""))
			.getObject();
		
		// ───── Panel arriba
		panel_up = (JPanel)addElement(new ControlPanel(), "panel_up")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","frame")
			.setProperty("layout","HBOX")
			.setProperty("size",_simulation.translateString("View.panel_up.size","\"600,30\""))
			.getObject(); 	
		
		// ── Botón inicio/pausa
		botonDosEstados = (JButton)addElement(new ControlTwoStateButton(), "botonDosEstados")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel_up")
			.setProperty("variable","_isPaused")
			.setProperty("font","Monospaced,PLAIN,17")
			.setProperty("imageOn",_simulation.translateString("View.botonDosEstados.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
			.setProperty("actionOn","_model._method_for_botonDosEstados_actionOn()")
			.setProperty("imageOff",_simulation.translateString("View.botonDosEstados.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
			.setProperty("actionOff","_model._method_for_botonDosEstados_actionOff()")
			.getObject();
		
		// ── Paso
		btn_paso = (JButton)addElement(new ControlButton(), "btn_paso")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel_up")
			.setProperty("image",_simulation.translateString("View.btn_paso.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
			.setProperty("action","_model._method_for_btn_paso_action()")
			.setProperty("size",_simulation.translateString("View.btn_paso.size","\"75,40\""))
			.getObject(); 	
		
		// ── Reiniciar
		btn_reiniciar = (JButton)addElement(new ControlButton(), "btn_reiniciar")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel_up")
			.setProperty("image",_simulation.translateString("View.btn_reiniciar.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
			.setProperty("action","_model._method_for_btn_reiniciar_action()")
			.setProperty("size",_simulation.translateString("View.btn_reiniciar.size","\"75,40\""))
			.getObject(); 	
		// The title label is added to panel_up after the three buttons, so the HBOX layout places
		// it to their right.
		etiqueta = (JLabel)addElement(new ControlLabel(), "etiqueta")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","panel_up")
			.setProperty("text",_simulation.translateString("View.etiqueta.text","\"  CUERDA  TENSA:  SUPERPOSICIÓN  \""))
			.setProperty("alignment","CENTER")
			.setProperty("background","210,245,245")
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Monospaced,BOLD,21")
			.getObject(); 	
		
		// ───── Panel centro con todos los paneles
		panel_centro = (JPanel)addElement(new ControlPanel(), "panel_centro")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","frame")
			.setProperty("layout","VBOX")
			.setProperty("size",_simulation.translateString("View.panel_centro.size","\"600,490\""))
			.getObject(); 
		// panel_centro stacks its children vertically in the order they are added: this sum
		// header, drawingPanel, the forward header and panel_f, the backward header and panel_b,
		// then separador_bajo. Adding a new child elsewhere in this method changes its place in
		// the stack.
		panel_centro_suma = (JPanel)addElement(new ControlPanel(), "panel_centro_suma")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel_centro")
			.setProperty("layout","border")
			.setProperty("size",_simulation.translateString("View.panel_centro_suma.size","\"600,30\""))
			.setProperty("background","WHITE")
			.getObject(); 
		// The dash labels in the west and east slots pad the header on both sides of the centred
		// title.
		etiqueta_izq = (JLabel)addElement(new ControlLabel(), "etiqueta_izq")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","panel_centro_suma")
			.setProperty("text",_simulation.translateString("View.etiqueta_izq.text","\"-  -  -  -                                    \""))
			.setProperty("foreground","0,0,100,255")
			.getObject(); 
		etiqueta_suma = (JLabel)addElement(new ControlLabel(), "etiqueta_suma")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","panel_centro_suma")
			.setProperty("text",_simulation.translateString("View.etiqueta_suma.text","\"Superposición  de  las  Ondas\""))
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Arial,PLAIN,21")
			.getObject(); 
		etiqueta_dch = (JLabel)addElement(new ControlLabel(), "etiqueta_dch")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","panel_centro_suma")
			.setProperty("text",_simulation.translateString("View.etiqueta_dch.text","\"                                    -  -  -  - \""))
			.setProperty("foreground","0,0,100,255")
			.getObject(); 
		// The separator takes the north slot of the header's border layout, so it sits above the
		// three labels.
		separador = (JSeparator)addElement(new ControlSeparator(), "separador")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","panel_centro_suma")
			.getObject(); 
		// Both axes are fixed rather than autoscaled. x runs from 0 to the current value of the
		// variable N, and the y limits come from two model methods. The visible range therefore
		// changes only through N and what those methods return.
		drawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(), "drawingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","panel_centro")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","0.0")
			.setProperty("maximumX","N")
			.setProperty("minimumY","%_model._method_for_drawingPanel_minimumY()%")
			.setProperty("maximumY","%_model._method_for_drawingPanel_maximumY()%")
			.setProperty("size",_simulation.translateString("View.drawingPanel.size","\"600,200\""))
			.setProperty("background","250,255,255,255")
			.getObject(); 
		// Draws the sum curve through the points (x[k], y[k]) as an open line. maxpoints is bound
		// to N, the same value that sets the panel's x range.
		poligon = (InteractivePoligon)addElement(new ControlPoligon(), "poligon")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("maxpoints","N")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("closed","false")
			.setProperty("secondaryColor","192,0,0")
			.setProperty("color","192,0,0")
			.setProperty("stroke","2")
			.getObject(); 
		// A horizontal line with zero height that starts at x = 0 and is N long, so it spans the
		// whole x range; its height comes from a model method.
		segmento_suma = (ElementSegment)addElement(new ControlSegment2D(), "segmento_suma")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0.0")
			.setProperty("y","%_model._method_for_segmento_suma_y()%")
			.setProperty("sizeX","N")
			.setProperty("sizeY","0.0")
			.setProperty("lineColor","0,0,100,255")
			.setProperty("lineWidth","2")
			.getObject(); 
		// A second full-width horizontal line, with its own model-computed height, drawn like
		// segmento_suma.
		segmento_suma_bajo = (ElementSegment)addElement(new ControlSegment2D(), "segmento_suma_bajo")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0.0")
			.setProperty("y","%_model._method_for_segmento_suma_bajo_y()%")
			.setProperty("sizeX","N")
			.setProperty("sizeY","0.0")
			.setProperty("lineColor","0,0,100,255")
			.setProperty("lineWidth","2")
			.getObject(); 
		// The header row for the right-travelling wave uses the same border layout as the sum
		// header: checkbox west, title centre, dashes east.
		panel_centro_f = (JPanel)addElement(new ControlPanel(), "panel_centro_f")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel_centro")
			.setProperty("layout","border")
			.setProperty("size",_simulation.translateString("View.panel_centro_f.size","\"600,30\""))
			.setProperty("background","WHITE")
			.getObject(); 
		// The checkbox writes ver_f, which is also bound to the visibility of panel_f and
		// drawingPanel_f. Unticking it hides the forward-wave plot while this header row stays on
		// screen.
		selector_f = (JCheckBox)addElement(new ControlCheckBox(), "selector_f")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","panel_centro_f")
			.setProperty("variable","ver_f")
			.setProperty("text",_simulation.translateString("View.selector_f.text","\"Ver    \""))
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Arial,PLAIN,20")
			.getObject(); 	
		etiqueta_f = (JLabel)addElement(new ControlLabel(), "etiqueta_f")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","panel_centro_f")
			.setProperty("text",_simulation.translateString("View.etiqueta_f.text","\"Onda progresiva viajando a la derecha\""))
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Arial,PLAIN,21")
			.getObject(); 
		etiqueta_f_dch = (JLabel)addElement(new ControlLabel(), "etiqueta_f_dch")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","panel_centro_f")
			.setProperty("text",_simulation.translateString("View.etiqueta_f_dch.text","\"                    -  -  -\""))
			.setProperty("foreground","0,0,100,255")
			.getObject(); 
		// Visibility follows ver_f, so this panel and everything inside it appear or vanish with
		// selector_f.
		panel_f = (JPanel)addElement(new ControlPanel(), "panel_f")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel_centro")
			.setProperty("layout","border")
			.setProperty("visible","ver_f")
			.setProperty("size",_simulation.translateString("View.panel_f.size","\"600,100\""))
			.getObject(); 
		// Uses the same fixed-axis setup as drawingPanel, with x from 0 to N and y limits from its
		// own pair of model methods.
		drawingPanel_f = (DrawingPanel2D)addElement(new ControlDrawingPanel(), "drawingPanel_f")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","panel_f")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","0.0")
			.setProperty("maximumX","N")
			.setProperty("minimumY","%_model._method_for_drawingPanel_f_minimumY()%")
			.setProperty("maximumY","%_model._method_for_drawingPanel_f_maximumY()%")
			.setProperty("visible","ver_f")
			.setProperty("size",_simulation.translateString("View.drawingPanel_f.size","\"800,100\""))
			.getObject(); 
		// Plots y_f against the shared x array as an open line, with small orange squares marking
		// each point; maxpoints is bound to N as in the sum plot.
		poligon_y_f = (InteractivePoligon)addElement(new ControlPoligon(), "poligon_y_f")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel_f")
			.setProperty("maxpoints","N")
			.setProperty("x","x")
			.setProperty("y","y_f")
			.setProperty("closed","false")
			.setProperty("stroke","2")
			.setProperty("markershape","RECTANGLE")
			.setProperty("markersize","3")
			.setProperty("markerColor","ORANGE")
			.getObject(); 
		// A full-width horizontal line from x = 0 to N at a height from a model method, drawn like
		// the sum panel's lines.
		segmento_f = (ElementSegment)addElement(new ControlSegment2D(), "segmento_f")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel_f")
			.setProperty("x","0.0")
			.setProperty("y","%_model._method_for_segmento_f_y()%")
			.setProperty("sizeX","N")
			.setProperty("sizeY","0.0")
			.setProperty("lineColor","0,0,100,255")
			.setProperty("lineWidth","2")
			.getObject(); 
		// A second full-width line at another model-computed height.
		segmento_f_bajo = (ElementSegment)addElement(new ControlSegment2D(), "segmento_f_bajo")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel_f")
			.setProperty("x","0.0")
			.setProperty("y","%_model._method_for_segmento_f_bajo_y()%")
			.setProperty("sizeX","N")
			.setProperty("sizeY","0.0")
			.setProperty("lineColor","0,0,100,255")
			.setProperty("lineWidth","2")
			.getObject(); 
		// The header row for the left-travelling wave mirrors the forward header.
		panel_centro_b = (JPanel)addElement(new ControlPanel(), "panel_centro_b")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel_centro")
			.setProperty("layout","border")
			.setProperty("size",_simulation.translateString("View.panel_centro_b.size","\"600,30\""))
			.setProperty("background","WHITE")
			.getObject(); 
		// The checkbox writes ver_b, which also drives the visibility of panel_b and
		// drawingPanel_b.
		selector_b = (JCheckBox)addElement(new ControlCheckBox(), "selector_b")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","panel_centro_b")
			.setProperty("variable","ver_b")
			.setProperty("text",_simulation.translateString("View.selector_b.text","\"Ver    \""))
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Arial,PLAIN,20")
			.getObject(); 
		etiqueta_b = (JLabel)addElement(new ControlLabel(), "etiqueta_b")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","panel_centro_b")
			.setProperty("text",_simulation.translateString("View.etiqueta_b.text","\"Onda progresiva viajando a la izquierda\""))
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Arial,PLAIN,21")
			.getObject(); 	
		etiqueta_b_dch = (JLabel)addElement(new ControlLabel(), "etiqueta_b_dch")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","panel_centro_b")
			.setProperty("text",_simulation.translateString("View.etiqueta_b_dch.text","\"                    -  -  -\""))
			.setProperty("foreground","0,0,100,255")
			.getObject(); 	
		// Shown only while ver_b is true.
		panel_b = (JPanel)addElement(new ControlPanel(), "panel_b")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel_centro")
			.setProperty("layout","border")
			.setProperty("visible","ver_b")
			.setProperty("size",_simulation.translateString("View.panel_b.size","\"600,100\""))
			.getObject(); 
		// The y limits come from the b-specific model methods, and x again spans 0..N.
		drawingPanel_b = (DrawingPanel2D)addElement(new ControlDrawingPanel(), "drawingPanel_b")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","panel_b")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","0.0")
			.setProperty("maximumX","N")
			.setProperty("minimumY","%_model._method_for_drawingPanel_b_minimumY()%")
			.setProperty("maximumY","%_model._method_for_drawingPanel_b_maximumY()%")
			.setProperty("visible","ver_b")
			.setProperty("size",_simulation.translateString("View.drawingPanel_b.size","\"600,100\""))
			.getObject(); 
		// Plots y_b against the shared x array, with the same orange square markers as the forward
		// plot.
		poligon_y_b = (InteractivePoligon)addElement(new ControlPoligon(), "poligon_y_b")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel_b")
			.setProperty("maxpoints","N")
			.setProperty("x","x")
			.setProperty("y","y_b")
			.setProperty("closed","false")
			.setProperty("stroke","2")
			.setProperty("markershape","RECTANGLE")
			.setProperty("markersize","3")
			.setProperty("markerColor","ORANGE")
			.getObject(); 
		// This panel gets a single full-width line, while the forward panel has two.
		segmento_b = (ElementSegment)addElement(new ControlSegment2D(), "segmento_b")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel_b")
			.setProperty("x","0.0")
			.setProperty("y","%_model._method_for_segmento_b_y()%")
			.setProperty("sizeX","N")
			.setProperty("sizeY","0.0")
			.setProperty("lineColor","0,0,100,255")
			.setProperty("lineWidth","2")
			.getObject(); 
		// The separator is the last child of panel_centro, so it sits below the backward-wave
		// plot.
		separador_bajo = (JSeparator)addElement(new ControlSeparator(), "separador_bajo")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel_centro")
			.getObject(); 
		
		// ───── Panel abajo con todos los deslizadores
		panel_btn = (JPanel)addElement(new ControlPanel(), "panel_btn")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","frame")
			.setProperty("layout","HBOX")
			.setProperty("size",_simulation.translateString("View.panel_btn.size","\"600,50\""))
			.setProperty("background","230,255,255,255")
			.getObject(); 
		// The w slider's lower bound is 2.0 and its upper bound is bound to the variable N_max.
		// Pressing and releasing the knob call two separate model methods.
		deslizador_w = (JSliderDouble)addElement(new ControlSlider(), "deslizador_w")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel_btn")
			.setProperty("variable","w")
			.setProperty("minimum","2.0")
			.setProperty("maximum","N_max")
			.setProperty("format",_simulation.translateString("View.deslizador_w.format","\"w = #.#\""))
			.setProperty("pressaction","_model._method_for_deslizador_w_pressaction()")
			.setProperty("action","_model._method_for_deslizador_w_action()")
			.setProperty("size",_simulation.translateString("View.deslizador_w.size","\"150,50\""))
			.setProperty("background","230,255,255,255")
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Monospaced,BOLD,21")
			.getObject(); 
		// delay runs from 0 to 200 and calls its model method through dragaction. The w and N
		// sliders use pressaction and action instead.
		deslizador_delay = (JSliderDouble)addElement(new ControlSlider(), "deslizador_delay")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel_btn")
			.setProperty("variable","delay")
			.setProperty("minimum","0")
			.setProperty("maximum","200")
			.setProperty("format",_simulation.translateString("View.deslizador_delay.format","\"retraso=#\""))
			.setProperty("dragaction","_model._method_for_deslizador_delay_dragaction()")
			.setProperty("size",_simulation.translateString("View.deslizador_delay.size","\"150,50\""))
			.setProperty("background","230,255,255,255")
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Monospaced,BOLD,21")
			.getObject(); 
		// N is limited to 30..300. The x range of all three panels, the polygons' maxpoints and
		// the segment lengths are all bound to N, so moving this slider rescales every plot.
		deslizador_N = (JSliderDouble)addElement(new ControlSlider(), "deslizador_N")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel_btn")
			.setProperty("variable","N")
			.setProperty("minimum","30")
			.setProperty("maximum","300")
			.setProperty("format",_simulation.translateString("View.deslizador_N.format","\"N = #\""))
			.setProperty("pressaction","_model._method_for_deslizador_N_pressaction()")
			.setProperty("action","_model._method_for_deslizador_N_action()")
			.setProperty("size",_simulation.translateString("View.deslizador_N.size","\"150,50\""))
			.setProperty("background","230,255,255,255")
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Monospaced,BOLD,21")
			.getObject(); 
		// fase has no action of its own. Its upper bound comes from a model method, so only the
		// value moves through the variable binding.
		deslizador_fase = (JSliderDouble)addElement(new ControlSlider(), "deslizador_fase")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel_btn")
			.setProperty("variable","fase")
			.setProperty("minimum","0.0")
			.setProperty("maximum","%_model._method_for_deslizador_fase_maximum()%")
			.setProperty("format",_simulation.translateString("View.deslizador_fase.format","\"fase = #.##\""))
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Monospaced,BOLD,21")
			.getObject(); 
	}

	/**
	 * Reapplies the fixed, translatable properties of each element, then clears every block.
	 * Properties bound to variables or model methods, such as maximumX, visible, x, y and the
	 * maxima of the w and fase sliders, are not set here. They take their values from the
	 * variables pushed by propagateValues.
	 */
	@Override
	public void reset()
	{
		// The title and visibility are restored together, so the main frame is shown again with
		// its translated title.
		getElement("frame")
			.setProperty("title",_simulation.translateString("View.frame.title","\"Superposicón de Ondas\""))
			.setProperty("visible","true");
		getElement("panel_up")
			.setProperty("size",_simulation.translateString("View.panel_up.size","\"600,30\""));
		getElement("botonDosEstados")
			.setProperty("font","Monospaced,PLAIN,17")
			.setProperty("imageOn",_simulation.translateString("View.botonDosEstados.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
			.setProperty("imageOff",_simulation.translateString("View.botonDosEstados.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
		getElement("btn_paso")
			.setProperty("image",_simulation.translateString("View.btn_paso.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
			.setProperty("size",_simulation.translateString("View.btn_paso.size","\"75,40\""));
		getElement("btn_reiniciar")
			.setProperty("image",_simulation.translateString("View.btn_reiniciar.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
			.setProperty("size",_simulation.translateString("View.btn_reiniciar.size","\"75,40\""));
		getElement("etiqueta")
			.setProperty("text",_simulation.translateString("View.etiqueta.text","\"  CUERDA  TENSA:  SUPERPOSICIÓN  \""))
			.setProperty("alignment","CENTER")
			.setProperty("background","210,245,245")
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Monospaced,BOLD,21");
		getElement("panel_centro")
			.setProperty("size",_simulation.translateString("View.panel_centro.size","\"600,490\""));
		getElement("panel_centro_suma")
			.setProperty("size",_simulation.translateString("View.panel_centro_suma.size","\"600,30\""))
			.setProperty("background","WHITE");
		getElement("etiqueta_izq")
			.setProperty("text",_simulation.translateString("View.etiqueta_izq.text","\"-  -  -  -                                    \""))
			.setProperty("foreground","0,0,100,255");
		getElement("etiqueta_suma")
			.setProperty("text",_simulation.translateString("View.etiqueta_suma.text","\"Superposición  de  las  Ondas\""))
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Arial,PLAIN,21");
		getElement("etiqueta_dch")
			.setProperty("text",_simulation.translateString("View.etiqueta_dch.text","\"                                    -  -  -  - \""))
			.setProperty("foreground","0,0,100,255");
		// An element with no fixed property to restore is only looked up.
		getElement("separador");
		getElement("drawingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","0.0")
			.setProperty("size",_simulation.translateString("View.drawingPanel.size","\"600,200\""))
			.setProperty("background","250,255,255,255");
		getElement("poligon")
			.setProperty("closed","false")
			.setProperty("secondaryColor","192,0,0")
			.setProperty("color","192,0,0")
			.setProperty("stroke","2");
		getElement("segmento_suma")
			.setProperty("x","0.0")
			.setProperty("sizeY","0.0")
			.setProperty("lineColor","0,0,100,255")
			.setProperty("lineWidth","2");
		getElement("segmento_suma_bajo")
			.setProperty("x","0.0")
			.setProperty("sizeY","0.0")
			.setProperty("lineColor","0,0,100,255")
			.setProperty("lineWidth","2");
		getElement("panel_centro_f")
			.setProperty("size",_simulation.translateString("View.panel_centro_f.size","\"600,30\""))
			.setProperty("background","WHITE");
		getElement("selector_f")
			.setProperty("text",_simulation.translateString("View.selector_f.text","\"Ver    \""))
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Arial,PLAIN,20");
		getElement("etiqueta_f")
			.setProperty("text",_simulation.translateString("View.etiqueta_f.text","\"Onda progresiva viajando a la derecha\""))
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Arial,PLAIN,21");
		getElement("etiqueta_f_dch")
			.setProperty("text",_simulation.translateString("View.etiqueta_f_dch.text","\"                    -  -  -\""))
			.setProperty("foreground","0,0,100,255");
		getElement("panel_f")
			.setProperty("size",_simulation.translateString("View.panel_f.size","\"600,100\""));
		getElement("drawingPanel_f")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","0.0")
			.setProperty("size",_simulation.translateString("View.drawingPanel_f.size","\"800,100\""));
		getElement("poligon_y_f")
			.setProperty("closed","false")
			.setProperty("stroke","2")
			.setProperty("markershape","RECTANGLE")
			.setProperty("markersize","3")
			.setProperty("markerColor","ORANGE");
		getElement("segmento_f")
			.setProperty("x","0.0")
			.setProperty("sizeY","0.0")
			.setProperty("lineColor","0,0,100,255")
			.setProperty("lineWidth","2");
		getElement("segmento_f_bajo")
			.setProperty("x","0.0")
			.setProperty("sizeY","0.0")
			.setProperty("lineColor","0,0,100,255")
			.setProperty("lineWidth","2");
		getElement("panel_centro_b")
			.setProperty("size",_simulation.translateString("View.panel_centro_b.size","\"600,30\""))
			.setProperty("background","WHITE");
		getElement("selector_b")
			.setProperty("text",_simulation.translateString("View.selector_b.text","\"Ver    \""))
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Arial,PLAIN,20");
		getElement("etiqueta_b")
			.setProperty("text",_simulation.translateString("View.etiqueta_b.text","\"Onda progresiva viajando a la izquierda\""))
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Arial,PLAIN,21");
		getElement("etiqueta_b_dch")
			.setProperty("text",_simulation.translateString("View.etiqueta_b_dch.text","\"                    -  -  -\""))
			.setProperty("foreground","0,0,100,255");
		getElement("panel_b")
			.setProperty("size",_simulation.translateString("View.panel_b.size","\"600,100\""));
		getElement("drawingPanel_b")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","0.0")
			.setProperty("size",_simulation.translateString("View.drawingPanel_b.size","\"600,100\""));
		getElement("poligon_y_b")
			.setProperty("closed","false")
			.setProperty("stroke","2")
			.setProperty("markershape","RECTANGLE")
			.setProperty("markersize","3")
			.setProperty("markerColor","ORANGE");
		getElement("segmento_b")
			.setProperty("x","0.0")
			.setProperty("sizeY","0.0")
			.setProperty("lineColor","0,0,100,255")
			.setProperty("lineWidth","2");
		getElement("separador_bajo");
		getElement("panel_btn")
			.setProperty("size",_simulation.translateString("View.panel_btn.size","\"600,50\""))
			.setProperty("background","230,255,255,255");
		// Only the minimum of the w slider is restored; its maximum stays bound to N_max.
		getElement("deslizador_w")
			.setProperty("minimum","2.0")
			.setProperty("format",_simulation.translateString("View.deslizador_w.format","\"w = #.#\""))
			.setProperty("size",_simulation.translateString("View.deslizador_w.size","\"150,50\""))
			.setProperty("background","230,255,255,255")
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Monospaced,BOLD,21");
		getElement("deslizador_delay")
			.setProperty("minimum","0")
			.setProperty("maximum","200")
			.setProperty("format",_simulation.translateString("View.deslizador_delay.format","\"retraso=#\""))
			.setProperty("size",_simulation.translateString("View.deslizador_delay.size","\"150,50\""))
			.setProperty("background","230,255,255,255")
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Monospaced,BOLD,21");
		// Both limits of the N slider are constants, so reset restores both of them.
		getElement("deslizador_N")
			.setProperty("minimum","30")
			.setProperty("maximum","300")
			.setProperty("format",_simulation.translateString("View.deslizador_N.format","\"N = #\""))
			.setProperty("size",_simulation.translateString("View.deslizador_N.size","\"150,50\""))
			.setProperty("background","230,255,255,255")
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Monospaced,BOLD,21");
		getElement("deslizador_fase")
			.setProperty("minimum","0.0")
			.setProperty("format",_simulation.translateString("View.deslizador_fase.format","\"fase = #.##\""))
			.setProperty("foreground","0,0,100,255")
			.setProperty("font","Monospaced,BOLD,21");
		// All blocks are lifted before the superclass reset, so the next propagateValues pushes
		// every model variable again, including any that blockVariable had frozen.
		__N_max_canBeChanged__ = true;
		__N_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__y_f_canBeChanged__ = true;
		__y_b_canBeChanged__ = true;
		__A_canBeChanged__ = true;
		__w_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__t0_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__PI_canBeChanged__ = true;
		__i_canBeChanged__ = true;
		__fase_canBeChanged__ = true;
		__pulso_mas_canBeChanged__ = true;
		__delay_canBeChanged__ = true;
		__escala_canBeChanged__ = true;
		__pulso_b_negativo_canBeChanged__ = true;
		__ver_f_canBeChanged__ = true;
		__ver_b_canBeChanged__ = true;
		__traza_canBeChanged__ = true;
		super.reset();
	}

}
