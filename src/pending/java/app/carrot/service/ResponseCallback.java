/*
 * StreamObserver adapter that forwards each NetworkResponse and error to a
 * ReferenceDisposableObserver; kind 0 also logs errors under the SdkService tag.
 */
package app.carrot.service;

import app.observers.ReferenceDisposableObserver;
import app.rx.StreamObserver;
import app.rx.disposables.SubscriptionHandle;
import app.util.SdkUtils;

import io.zaldara.cqandroid_lib.network.responses.base.NetworkResponse;

public final class ResponseCallback implements StreamObserver {
  public final ReferenceDisposableObserver listener;

  public final int kind;

  public ResponseCallback(ReferenceDisposableObserver listener, int b) {
    kind = b;
    this.listener = listener;
  }

  @Override
  public final void onError(Throwable th) {
    switch (kind) {
      case 0:
        SdkUtils.logError("SdkService", th.toString());
        listener.onError(th);
        break;
      default:
        listener.onError(th);
        break;
    }
  }

  /**
   * Completion and subscription events are not forwarded, so the listener only sees onNext and
   * onError.
   */
  @Override
  public final void onComplete() {
  }

  @Override
  public final void onNext(Object o) {
    // A non-NetworkResponse item throws ClassCastException here before reaching the listener; both
    // kinds forward the same way.
    NetworkResponse response = (NetworkResponse) o;
    switch (kind) {
      case 0:
        listener.onNext(response);
        break;
      default:
        listener.onNext(response);
        break;
    }
  }

  @Override
  public final void onSubscribe(SubscriptionHandle handle) {
  }
}
