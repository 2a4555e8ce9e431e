/*
 * Declares press and release handlers that take a time, plus a reset.
 */
package app.ui.core;

public interface InputCallback {
    boolean handlePress(long time, PressEvent pressEvent);

    boolean handleRelease(long time, ReleaseEvent releaseEvent);

    void reset();
}
