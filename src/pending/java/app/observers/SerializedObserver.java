/*
 * Wraps an observer so its callbacks do not run concurrently, even when events arrive from several
 * threads. The thread that finds done false becomes the emitter and calls downstream directly.
 * Other threads add their event to a linked queue under the lock, and the emitter drains that
 * queue afterwards. terminated is checked once without the lock and again inside it, so later
 * events return early once it is set.
 */
package app.observers;

import app.core2.DimenResources;

import disposal.DisposableHelper;

import disposables.Disposable;

import notifications.ErrorNotification;
import notifications.LinkedArrayList;
import notifications.NotificationType;

import reactive.Observer;

public final class SerializedObserver implements Observer, Disposable {

    public Disposable upstream;

    /**
     * True while some thread is delivering to downstream; drainLoop clears it only when it finds
     * the queue empty.
     */
    public boolean done;

    public LinkedArrayList queue;

    public volatile boolean terminated;

    public final Observer downstream;

    public SerializedObserver(Observer downstream) {
        super();
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            // While another thread emits, completion is only queued as a marker; terminated is not
            // set here, so the emitter delivers it while draining.
            if (done) {
                LinkedArrayList linkedArrayList = queue;
                if (linkedArrayList == null) {
                    linkedArrayList = new LinkedArrayList(4);
                    queue = linkedArrayList;
                }
                linkedArrayList.add(NotificationType.COMPLETE);
                return;
            }
            terminated = true;
            done = true;
        }
        downstream.onComplete();
    }

    @Override
    public final void onError(final Throwable throwable) {
        boolean hasError;
        if (terminated) {
            DimenResources.onError(throwable);
            return;
        }
        hasError = false;
        synchronized (this) {
            if (terminated) {
                hasError = true;
            } else {
                // During an emission the error marks the stream terminated at once and goes into
                // the queue through setFirst, for the draining thread to deliver.
                if (done) {
                    terminated = true;
                    LinkedArrayList linkedArrayList = queue;
                    if (linkedArrayList == null) {
                        linkedArrayList = new LinkedArrayList(4);
                        queue = linkedArrayList;
                    }
                    linkedArrayList.setFirst(new ErrorNotification(throwable));
                    return;
                }
                terminated = true;
                done = true;
            }
        }
        // An error arriving after termination goes to DimenResources.onError rather than
        // downstream, which may receive at most one terminal event.
        if (hasError) {
            DimenResources.onError(throwable);
        } else {
            downstream.onError(throwable);
        }
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public final void onNext(final Object state) {
        if (terminated) {
            return;
        }
        // A null item disposes upstream and is turned into an error instead of being delivered.
        if (state == null) {
            upstream.dispose();
            onError((Throwable)new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (done) {
                LinkedArrayList linkedArrayList = queue;
                if (linkedArrayList == null) {
                    linkedArrayList = new LinkedArrayList(4);
                    queue = linkedArrayList;
                }
                linkedArrayList.add(state);
                return;
            }
            done = true;
        }
        // Delivery happens outside the lock; drainLoop then passes on whatever other threads
        // queued in the meantime.
        downstream.onNext(state);
        drainLoop();
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        // Only a disposable that passes validate against the current upstream is stored, and
        // downstream then receives this wrapper rather than the raw upstream.
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    // Delivers queued events until the queue is empty or a terminal event has been delivered.
    public final void drainLoop() {
        boolean terminal;
        do {
            LinkedArrayList pending;
            synchronized (this) {
                pending = queue;
                terminal = false;
                if (pending == null) {
                    done = false;
                    return;
                }
                queue = null;
            }
            final Observer observer = downstream;
            // Each array holds capacity items and then, in its last slot, a link to the next
            // array; a null item ends that array early.
            Object[] array = pending.head;
            outer:
            while (array != null) {
                for (int i = 0; i < pending.capacity; ++i) {
                    final Object o = array[i];
                    if (o == null) {
                        break;
                    }
                    // After a terminal event done stays true, so any caller arriving later only
                    // queues its event.
                    if (NotificationType.accept(observer, o)) {
                        terminal = true;
                        break outer;
                    }
                }
                array = (Object[]) array[pending.capacity];
            }
        } while (!terminal);
    }
}
