/*
 * Observes the request that sends a push token: errors are logged and forwarded, and a successful
 * response is forwarded to the observer before the token is broadcast on AppServices.pushTokens.
 */
package app.carrot.service;

import app.locator.ServiceResponseObserver;
import app.observers.ReferenceDisposableObserver;
import app.rx.StreamObserver;
import app.rx.disposables.SubscriptionHandle;
import app.services.AppServices;
import app.util.SdkUtils;

import io.zaldara.cqandroid_lib.network.responses.base.NetworkResponse;

public final class TokenCallback implements StreamObserver {
  public final ReferenceDisposableObserver observer;
  public final String token;

  /**
   * The token is kept so onNext can publish the value that was sent.
   */
  public TokenCallback(ServiceResponseObserver observer, String str) {
    this.observer = observer;
    this.token = str;
  }

  @Override
  public final void onError(Throwable th) {
    // On error the token is never published.
    SdkUtils.logError("SdkService", th.toString());
    this.observer.onError(th);
  }

  @Override
  public final void onComplete() {
  }

  @Override
  public final void onNext(Object obj) {
    NetworkResponse response = (NetworkResponse) obj;
    this.observer.onNext(response);
    // published only after a successful response
    AppServices.pushTokens().onNext(this.token);
  }

  @Override
  public final void onSubscribe(SubscriptionHandle handle) {
  }
}
