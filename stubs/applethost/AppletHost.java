/*
 * Stand-in for the applet host of a web page, which does not run here: it puts an applet in a
 * window of the given size, with the current folder as its codebase and document base, calls init
 * and start, and on close stop and destroy.
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Runs an applet: java applethost.AppletHost CLASS WIDTH HEIGHT
 */
@SuppressWarnings("removal")
public class AppletHost implements AppletStub {

  private final URL base;

  private AppletHost() throws MalformedURLException {
    base = new File(".").getAbsoluteFile().toURI().toURL();
  }

  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletHost());
    JFrame frame = new JFrame(args[0]);
    frame.setSize(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.add(applet);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    applet.init();
    applet.start();
    SwingUtilities.invokeLater(() -> frame.setVisible(true));
  }

  @Override
  public boolean isActive() { return true; }

  @Override
  public URL getDocumentBase() { return base; }

  @Override
  public URL getCodeBase() { return base; }

  /**
   * Every parameter is null in this stub, whereas a page's host gives the value of the applet's
   * param tag.
   */
  @Override
  public String getParameter(String name) { return null; }

  @Override
  public AppletContext getAppletContext() { return null; }

  @Override
  public void appletResize(int width, int height) {
  }

}
