/*
 * Starts the model and checks that its main window shows with the model's title and a 600 by 570
 * size, that the sum plot spans x from 0 to N and y from -2.5 A to 2.5 A, and that cells past N
 * are not drawn.
 */
package users.murcia.jmz.ondas.onda_resonancia_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class WindowTest {

  /**
   * The sum's points on y = 0 are expected in this colour, with alpha masked off before each
   * compare.
   */
  private static final int RED = 0xC00000;

  @AfterEach
  void close() throws Exception {
    Gui.disposeAll();
  }

  @Test
  void windowAndSumPlotComeFromTheModel() throws Exception {
    onda_resonancia model = Gui.start();
    JFrame frame = (JFrame) model._view.frame;
    assertTrue(frame.isShowing());
    assertEquals("Superposicón de Ondas", frame.getTitle());
    assertEquals(600, frame.getWidth());
    assertEquals(570, frame.getHeight());

    DrawingPanel2D panel = model._view.drawingPanel;
    assertEquals(0, panel.xToPix(0));
    assertEquals(panel.getWidth(), panel.xToPix(model.N));
    assertEquals(0, panel.yToPix(2.5 * model.A));
    assertEquals(panel.getHeight(), panel.yToPix(-2.5 * model.A));

    // The first N cells lie on y = 0; the cells past them must not be drawn.
    Arrays.fill(model.y, model.N, model.N_max, 2.5 * model.A);
    // update copies the changed array into the view before it is painted.
    model._view.update();
    BufferedImage image = Gui.paint(panel);
    int zeroRow = panel.yToPix(0);
    // Checks every twentieth cell from 5: each one's column must be red on the zero row and have
    // no red above it, leaving two rows above the line unchecked.
    for (int cell = 5; cell < model.N; cell += 20) {
      int column = panel.xToPix(model.x[cell]);
      assertEquals(RED, image.getRGB(column, zeroRow) & 0xFFFFFF, "cell " + cell);
      for (int row = 0; row < zeroRow - 2; row++) {
        assertTrue((image.getRGB(column, row) & 0xFFFFFF) != RED, "red above cell " + cell + " at row " + row);
      }
    }
  }

}
