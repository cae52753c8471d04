/*
 * Drives the model's sliders and "Ver" check boxes on the Swing thread as a mouse or key would:
 * press marks a slider as adjusting, move sets one of its thousand positions, and release clears
 * adjusting. The tests then read the model's fields and the plots' pixel mapping. They check that
 * w, delay, N and fase reach the model, that holding a slider pauses or resets the run, and that
 * each box shows or hides its wave's panel.
 */
package users.murcia.jmz.ondas.onda_resonancia_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The sliders and the "Ver" check boxes, moved and clicked as a user does.
 */
class ControlsTest extends ModelTest {

  /** Takes hold of the slider, as a press on its knob does. */
  private void press(JSliderDouble slider) throws Exception {
    Gui.onEdt(() -> slider.setValueIsAdjusting(true));
  }

  /** Moves a held slider to a value of its range, to the nearest of its thousand steps. */
  private void move(JSliderDouble slider, double minimum, double maximum, double value) throws Exception {
    // Positions 0 to 1000 span minimum to maximum, so N = 250 on 30 to 300 gives round(220 / 270 *
    // 1000) = 815, which reads back as about 250.05.
    Gui.onEdt(() -> slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * 1000)));
  }

  private void release(JSliderDouble slider) throws Exception {
    Gui.onEdt(() -> slider.setValueIsAdjusting(false));
  }

  private void drag(JSliderDouble slider, double minimum, double maximum, double value) throws Exception {
    press(slider);
    move(slider, minimum, maximum, value);
    release(slider);
  }

  @Test
  void wSliderPausesWhileHeldAndPlaysWithTheNewW() throws Exception {
    Gui.onEdt(() -> model._play());
    press(model._view.deslizador_w);
    // Pressing alone pauses the playing run. While the knob is held, w already takes the new
    // value, within 0.2, since the slider only reaches whole thousandths of its range.
    assertTrue(model._simulation.isPaused());
    move(model._view.deslizador_w, 2, model.N_max, 60);
    assertEquals(60, model.w, 0.2);
    assertTrue(model._simulation.isPaused());
    release(model._view.deslizador_w);
    // Release resumes play and keeps the new w.
    assertTrue(model._simulation.isPlaying());
    assertEquals(60, model.w, 0.2);
  }

  @Test
  void delaySliderSetsTheFrameDelay() throws Exception {
    drag(model._view.deslizador_delay, 0, 200, 200);
    assertEquals(200, model.delay);
    double slow = timeAfterPlaying(600);
    drag(model._view.deslizador_delay, 0, 200, 0);
    assertEquals(0, model.delay);
    double fast = timeAfterPlaying(600);
    // Over the same 600 ms of wall time, a zero delay must cover more than five times the model
    // time that a 200 ms delay covers.
    assertTrue(fast > 5 * slow, "delay 0: t = " + fast + ", delay 200: t = " + slow);
    JSliderDouble delay = model._view.deslizador_delay;
    // maxScroll jumps to the top of the range with no press or release, so the delay must also
    // follow a change that is not a drag.
    Gui.onEdt(() -> delay.getActionMap().get("maxScroll").actionPerformed(new ActionEvent(delay, 0, null))); // the End key
    assertEquals(200, model.delay);
    double slowByKey = timeAfterPlaying(600);
    assertTrue(fast > 5 * slowByKey, "delay 0: t = " + fast + ", delay 200 by key: t = " + slowByKey);
  }

  /**
   * Returns the model time gained while playing for the given wall time, reading t on the Swing
   * thread both times.
   */
  private double timeAfterPlaying(long milliseconds) throws Exception {
    double start = Gui.onEdt(() -> model.t);
    Gui.onEdt(() -> model._play());
    Thread.sleep(milliseconds);
    Gui.onEdt(() -> model._pause());
    return Gui.onEdt(() -> model.t) - start;
  }

  @Test
  void nSliderResetsAndResizesTheStringAndItsPlots() throws Exception {
    Gui.onEdt(() -> model._step());
    press(model._view.deslizador_N);
    // Pressing the N slider resets the run before any move, taking t from 0.001 back to 0.
    assertEquals(0.0, model.t);
    move(model._view.deslizador_N, 30, 300, 250);
    release(model._view.deslizador_N);
    assertEquals(250, model.N);
    assertEquals(28.125, model.A, 1e-9);
    // Cell i lies at x = i, so the last of 250 cells is at 249, and for N = 250 the model sets A
    // to 28.125.
    assertEquals(249.0, model.x[249]);
    DrawingPanel2D sum = model._view.drawingPanel;
    // The sum plot spans x from 0 to N and y up to 2.5 A, so x = 250 maps to the right edge and y
    // = 2.5 A to the top row.
    assertEquals(sum.getWidth(), sum.xToPix(250));
    assertEquals(0, sum.yToPix(2.5 * 28.125));
    DrawingPanel2D right = model._view.drawingPanel_f;
    // Giving the right-wave plot a known height of 100 lets its range of plus and minus 1.25 A be
    // checked at row 0 and row 100.
    right.setSize(600, 100);
    assertEquals(0, right.yToPix(1.25 * 28.125));
    assertEquals(100, right.yToPix(-1.25 * 28.125));
  }

  @Test
  void leftWaveEntersAtTheLastCellOfTheLongestString() throws Exception {
    drag(model._view.deslizador_N, 30, 300, 300);
    assertEquals(300, model.N);
    Gui.onEdt(() -> model._view.btn_paso.doClick());
    Gui.onEdt(() -> model._view.btn_paso.doClick());
    // After two steps at the largest N, the left-going wave enters at the last cell, index 299,
    // with amplitude A, and the cell before it is still 0.
    assertEquals(model.A, model.y_b[299], 1e-9);
    assertEquals(0.0, model.y_b[298]);
  }

  @Test
  void faseSliderShiftsTheLeftWave() throws Exception {
    drag(model._view.deslizador_fase, 0, Math.PI, Math.PI);
    assertEquals(Math.PI, model.fase, 1e-12);
    Gui.onEdt(() -> model._view.btn_paso.doClick());
    Gui.onEdt(() -> model._view.btn_paso.doClick());
    // A phase of pi flips the left wave: its entering cell holds -A, while the right wave's second
    // cell holds A.
    assertEquals(-model.A, model.y_b[model.N - 1], 1e-9);
    assertEquals(model.A, model.y_f[1], 1e-9);
  }

  @Test
  void verBoxesShowAndHideEachTravellingWave() throws Exception {
    onda_resonanciaView view = model._view;
    assertFalse(view.panel_f.isVisible());
    assertFalse(view.panel_b.isVisible());
    Gui.onEdt(() -> view.selector_f.doClick());
    assertTrue(model.ver_f);
    assertTrue(view.panel_f.isVisible() && view.drawingPanel_f.isVisible());
    assertFalse(view.panel_b.isVisible());
    Gui.onEdt(() -> view.selector_b.doClick());
    assertTrue(model.ver_b);
    assertTrue(view.panel_b.isVisible() && view.drawingPanel_b.isVisible());
    Gui.onEdt(() -> view.selector_f.doClick());
    assertFalse(model.ver_f);
    assertFalse(view.panel_f.isVisible());
  }

}
