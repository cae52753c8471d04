/*
 * Stand-in for the resource loader of Open Source Physics (OSP), written from this project's
 * callers and not from the published library.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.ImageIcon;

/**
 * Finds a model's resources: on the classpath, else under its search paths.
 */
public class ResourceLoader {

  private static final Set<String> searchPaths = new LinkedHashSet<String>();

  public static void addSearchPath(String path) { searchPaths.add(path); }

  public static void addAppletSearchPath(String path) { searchPaths.add(path); }

  /**
   * @param name String such as "/org/opensourcephysics/resources/controls/images/play.gif"
   * @return ImageIcon the image, or null where no path has it
   */
  public static ImageIcon getIcon(String name) {
    URL url = ResourceLoader.class.getResource(name);
    for (String path : searchPaths) {
      if (url == null) url = find(path, name);
    }
    return url == null ? null : new ImageIcon(url);
  }

  /** The resource under a path: on the classpath, at a URL, or in a file. */
  private static URL find(String path, String name) {
    String full = (path.endsWith("/") ? path : path + "/") + (name.startsWith("/") ? name.substring(1) : name);
    URL url = ResourceLoader.class.getResource(full.startsWith("/") ? full : "/" + full);
    try {
      if (url == null) url = full.contains(":/") ? new URL(full) : new File(full).toURI().toURL();
      url.openStream().close();
      return url;
    } catch (IOException exception) {
      return null;
    }
  }

}
