/*
 * Stand-in for an external application of the Easy Java Simulations (EJS) runtime, written from
 * this project's callers and not from the published library.
 */
package org.colos.ejs.library.external;

/**
 * An external application that a model may drive. This model connects none.
 */
public interface ExternalApp {
}
