package users.murcia.jmz.ondas.onda_resonancia_pkg;

import java.awt.Component;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

/**
 * Test helpers: start the model as main does, act on the Swing thread as a user does, and see
 * what a component shows.
 */
final class Gui {

  private Gui() {
  }

  /** Starts the model as main does, and returns it. */
  static onda_resonancia start(String... args) {
    onda_resonancia._common_initialization(args);
    return new onda_resonancia(args);
  }

  /** Runs on the Swing thread and waits for it. */
  static <T> T onEdt(Callable<T> work) throws Exception {
    // The result and the exception are read only after invokeAndWait has returned.
    AtomicReference<T> result = new AtomicReference<T>();
    AtomicReference<Exception> failure = new AtomicReference<Exception>();
    // invokeAndWait throws when called from the Swing thread itself, so these helpers must be
    // called from another thread.
    SwingUtilities.invokeAndWait(() -> {
      try {
        result.set(work.call());
      } catch (Exception exception) {
        failure.set(exception);
      }
    });
    // An exception thrown by work reaches the caller instead of staying on the Swing thread.
    if (failure.get() != null) throw failure.get();
    return result.get();
  }

  static void onEdt(Runnable work) throws Exception {
    SwingUtilities.invokeAndWait(work);
  }

  /** What the component shows, painted into an image. */
  static BufferedImage paint(Component component) throws Exception {
    // The component must already have a size, since a width or height of 0 makes BufferedImage
    // throw.
    BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> component.paint(image.getGraphics()));
    return image;
  }

  /** Closes every window without running its onExit. */
  static void disposeAll() throws Exception {
    onEdt(() -> {
      // dispose sends no windowClosing event, so the view's close handler does not run.
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

}
