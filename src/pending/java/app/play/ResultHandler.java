/*
 * Holds the dispatcher given at construction, and defaultHandler is one shared instance built once
 * when the class is initialized.
 */
package app.play;

import android.os.Looper;

import g9.SubscribeToMessageReadUseCase;

import vu.ItemHeaderBinding;

public final class ResultHandler {
    public static final ResultHandler defaultHandler = new ItemHeaderBinding(14, 0).build();
    public final SubscribeToMessageReadUseCase dispatcher;

    public ResultHandler(SubscribeToMessageReadUseCase dispatcher, Looper looper) {
        this.dispatcher = dispatcher;
    }
}
