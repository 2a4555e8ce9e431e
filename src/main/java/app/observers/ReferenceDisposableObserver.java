/*
 * Keeps the upstream Disposable in an atomic reference so disposal works from any thread; dispose
 * swaps in the DISPOSED marker that isDisposed compares against.
 */
package app.observers;

import io.reactivex.internal.util.EndConsumerHelper;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;

public abstract class ReferenceDisposableObserver implements Observer, Disposable {

    public final AtomicReference upstream = new AtomicReference<>();

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce keeps only the first upstream; the concrete class is passed so a repeated
        // subscription can be reported by name.
        EndConsumerHelper.setOnce(upstream, disposable, getClass());
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
