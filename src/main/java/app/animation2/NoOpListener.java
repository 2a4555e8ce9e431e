/*
 * Remember observer whose constructor ignores its argument and whose three lifecycle callbacks do
 * nothing.
 */
package app.animation2;

import androidx.compose.runtime.RememberObserver;

public final class NoOpListener implements RememberObserver {
    public NoOpListener(int flag) {
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
    }

    @Override
    public final void onAbandoned() {
    }
}
