package app.chat.flow;

import c5.n_2;

/**
 * Listener that ignores every event; no constructor argument is kept.
 */
public final class FloatCallback implements n_2 {
    public FloatCallback(h5.b_2 key, float value) {
    }

    @Override
    public void invoke(Object obj) {
        // Listener events need no handling here.
    }
}
