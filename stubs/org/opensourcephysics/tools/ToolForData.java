/*
 * Stand-in for the data tool of Open Source Physics (OSP), written from this project's callers and
 * not from the published library.
 */
package org.opensourcephysics.tools;

/**
 * The tool that shows a model's data.
 */
public class ToolForData {

  private static ToolForData tool = null;

  public static void setTool(ToolForData newTool) { tool = newTool; }

}
