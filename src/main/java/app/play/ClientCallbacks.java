package app.play;

import ta.ConnectionCallbacks;

/**
 * Adds nothing to ConnectionCallbacks and only narrows the type.
 */
public interface ClientCallbacks extends ConnectionCallbacks {
}
