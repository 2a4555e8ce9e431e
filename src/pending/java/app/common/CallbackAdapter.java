/*
 * Callback implementation that only stores the PreferenceStore given to its constructor in a
 * public final field.
 */
package app.common;

import app.coroutines.Callback;
import app.prefs.PreferenceStore;

public final class CallbackAdapter implements Callback {

    public final PreferenceStore source;

    public CallbackAdapter(PreferenceStore source) {
        this.source = source;
    }
}
