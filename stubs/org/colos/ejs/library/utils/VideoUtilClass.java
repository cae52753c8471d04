/*
 * Stand-in for the media utility of the Easy Java Simulations (EJS) runtime, written from this
 * project's callers and not from the published library. The model encodes no media, so it is empty.
 */
package org.colos.ejs.library.utils;

/**
 * Encodes and decodes the media of a simulation.
 */
public class VideoUtilClass {
}
