/*
 * Holds one Marker created at class load, shared through the static instance field.
 */
package app.util4;

import app.concurrent.Marker;

public final class DefaultInstances {

  public static final Marker instance = new Marker();
}
