/*
 * Runs the model through the view's play/pause toggle, step and reset buttons, clicked on the
 * Swing thread, and checks model.t and the view's copies of it after each click. The last test
 * starts a second JVM that plays the model and then closes its window, because closing ends the
 * program. The child's shutdown hook prints whether the run stopped and x was freed, and the
 * parent checks that line and a zero exit code.
 */
package users.murcia.jmz.ondas.onda_resonancia_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

/**
 * Play, pause, step, reset and exit, through the view's buttons as a user clicks them.
 */
class RunTest extends ModelTest {

  /**
   * Polls every 20 ms until t reaches the target or ten seconds pass, then returns the last t, so
   * a timeout shows up as a failed assertion with the value reached.
   */
  private double waitForTime(double time) throws Exception {
    long end = System.currentTimeMillis() + 10000;
    while (Gui.onEdt(() -> model.t) < time && System.currentTimeMillis() < end) Thread.sleep(20);
    return Gui.onEdt(() -> model.t);
  }

  @Test
  void playRunsTheModelUntilPause() throws Exception {
    Gui.onEdt(() -> model._view.botonDosEstados.doClick());
    assertTrue(model._simulation.isPlaying());
    // The view's _isPaused variable follows the simulation through the same click.
    assertFalse(model._view.getBoolean("_isPaused"));
    assertTrue(waitForTime(0.005) >= 0.005);

    Gui.onEdt(() -> model._view.botonDosEstados.doClick());
    assertTrue(model._simulation.isPaused());
    assertTrue(model._view.getBoolean("_isPaused"));
    double paused = Gui.onEdt(() -> model.t);
    // Since t does not change over 300 ms, no frame runs after the pause.
    Thread.sleep(300);
    assertEquals(paused, Gui.onEdt(() -> model.t));
  }

  @Test
  void stepRunsOneFrame() throws Exception {
    Gui.onEdt(() -> model._view.btn_paso.doClick());
    // One frame from rest gives t = 0.001, the right wave enters cell 0 at 0.5, the sum shows that
    // value there, and cell 1 is still 0.
    assertEquals(0.001, model.t, 1e-12);
    assertEquals(0.5, model.y_f[0], 1e-12);
    assertEquals(0.5, model.y[0], 1e-12);
    assertEquals(0.0, model.y[1]);
    // The view's own t shows that the frame was copied into the view.
    assertEquals(0.001, model._view.getDouble("t"), 1e-12);
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void resetStopsAndRestoresTheModel() throws Exception {
    Gui.onEdt(() -> model._view.botonDosEstados.doClick());
    waitForTime(0.003);
    Gui.onEdt(() -> model._view.btn_reiniciar.doClick());
    assertTrue(model._simulation.isPaused());
    assertEquals(0.0, model.t);
    assertEquals(0.0, model._view.getDouble("t"));
    for (int i = 0; i < model.N; i++) assertEquals(0.0, model.y[i], "cell " + i);
    // Since t stays 0 after the wait, reset left the timer stopped.
    Thread.sleep(200);
    assertEquals(0.0, Gui.onEdt(() -> model.t));
  }

  @Test
  void closingTheWindowStopsTheRunAndEndsTheProgram() throws Exception {
    // The child runs on the same java and class path as this test.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), CloseWindow.class.getName())
        .redirectErrorStream(true).start();
    // If the child hangs, the test fails after 60 seconds instead of hanging too.
    assertTrue(child.waitFor(60, TimeUnit.SECONDS));
    String output = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(0, child.exitValue(), output);
    assertTrue(output.contains("playing=false freed=true"), output);
  }

  /** The child program: plays, then closes the main window as a user does. */
  static class CloseWindow {
    public static void main(String[] args) throws Exception {
      onda_resonancia model = Gui.start();
      // The hook runs as the JVM ends, after the window's close, and reports the timer's state and
      // whether x was freed.
      Runtime.getRuntime().addShutdownHook(new Thread(() ->
          System.out.println("playing=" + model._simulation.isPlaying() + " freed=" + (model.x == null))));
      Gui.onEdt(() -> model._view.botonDosEstados.doClick());
      Thread.sleep(200);
      JFrame frame = (JFrame) model._view.frame;
      Gui.onEdt(() -> frame.dispatchEvent(new java.awt.event.WindowEvent(frame, java.awt.event.WindowEvent.WINDOW_CLOSING)));
      // If closing the window does not end the program within ten seconds, exit code 3 makes the
      // parent's test fail.
      Thread.sleep(10000);
      System.exit(3);
    }
  }

}
