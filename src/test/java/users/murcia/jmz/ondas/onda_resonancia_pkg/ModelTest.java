package users.murcia.jmz.ondas.onda_resonancia_pkg;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Tests on a model started as main starts it, paused and closed after each test.
 */
abstract class ModelTest {

  protected onda_resonancia model;

  @BeforeEach
  void start() {
    model = Gui.start();
  }

  @AfterEach
  void close() throws Exception {
    // Pause first, so the run does not go on stepping after the test.
    Gui.onEdt(() -> model._pause());
    Gui.disposeAll();
  }

}
