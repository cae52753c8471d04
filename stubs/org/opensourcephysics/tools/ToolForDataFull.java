/*
 * Stand-in for the full data tool of Open Source Physics (OSP), written from this project's
 * callers and not from the published library.
 */
package org.opensourcephysics.tools;

/**
 * The full data tool.
 */
public class ToolForDataFull extends ToolForData {
}
