package app.play;

import ta.ConnectionFailedListener;

/**
 * Adds nothing to ConnectionFailedListener and only narrows the type.
 */
public interface ClientListener extends ConnectionFailedListener {
}
