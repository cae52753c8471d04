/*
 * Stand-in for the runtime settings of Open Source Physics (OSP), written from this project's
 * callers and not from the published library.
 */
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Settings of the runtime.
 */
public class OSPRuntime {

  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;

  /**
   * @return boolean true while a launcher runs the model: the stand-in has no launcher
   */
  public static boolean isLauncherMode() { return false; }

  /**
   * Sets the look and feel
   * @param decorateWindows boolean whether the look and feel decorates the windows
   * @param name String a look and feel's name, in any case, or a class name; an unknown one
   *   keeps the default look and feel
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = name;
    // Only installed look and feel names match here, unlike OSP, which also takes keywords such as
    // "SYSTEM".
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exception) {
      // not a look and feel: the default one stays
    }
  }

}
