/*
 * Handles the outcome of an SdkService authorization: kind 0 consumes the AuthResponse, any other
 * kind the error. On success it stores and broadcasts the returned user, binds user updates on the
 * main thread into the service's subscriptions, and calls onAuthorized. On failure it prints the
 * error, forwards it to the listener and turns off the loading indicator.
 */
package app.carrot.service;

import android.text.TextUtils;

import app.auth.AuthResponse;
import app.entity2.UserEntity;
import app.http.HttpError;
import app.http.body.ResponseContent;
import app.locator.ServiceLocator;
import app.observers.ReferenceDisposableObserver;
import app.rx.Results;
import app.rx.StreamObserver;
import app.rx.android.MainThreadSchedulers;
import app.rx.disposables.DisposableSet;
import app.rx.functions.ValueConsumer;
import app.services.AppServices;

import io.zaldara.cqandroid_lib.models.User;
import io.zaldara.cqandroid_lib.network.responses.auth.AuthData;

public final class LoginCallback implements ValueConsumer {
  public final SdkService owner;
  public final ReferenceDisposableObserver listener;

  public final int kind;

  public LoginCallback(SdkService service, ReferenceDisposableObserver referenceDisposableObserver, int b) {
    kind = b;
    owner = service;
    listener = referenceDisposableObserver;
  }

  @Override
  public final void accept(Object o) {
    switch (kind) {
      case 0: {
        ReferenceDisposableObserver referenceDisposableObserver = listener;
        AuthResponse authResponse = (AuthResponse) o;
        SdkService service = owner;
        service.getClass();
        AuthData authData = authResponse.data;
        if (authData != null && authData.b() != null) {
          User authUser = authResponse.data.b();
          // An empty b on the user is filled from the response's a() when that has text, e.g. b ""
          // and a() "x" gives b "x".
          if (TextUtils.isEmpty(authUser.b) && !TextUtils.isEmpty(authResponse.data.a())) {
            authUser.b = authResponse.data.a();
          }
          service.userStore.setUser(authUser);
          UserEntity userEntity = new UserEntity(authUser.a, authUser.b, authUser.hasConversations, authUser.b(), authUser.a());
          AppServices.userCache().updates.onNext(userEntity);
        }
        // Reads back from userStore rather than using authUser, so a response without a user
        // continues with the user already stored.
        User currentUser = service.userStore.getUser();
        String userId = currentUser.a;
        EmployeesProfileViewModel employeesProfileViewModel = new EmployeesProfileViewModel(service, referenceDisposableObserver, currentUser, authResponse, 1);
        DisposableSet subscriptions = service.subscriptions;
        Results userUpdates = service.userUpdates.observeOn(MainThreadSchedulers.mainThread());
        AchievementCardBinding binding = new AchievementCardBinding(service, userId, employeesProfileViewModel, 2);
        // The binding is subscribed first and then added to subscriptions, so disposing that set
        // stops the user-updates binding.
        userUpdates.subscribeWith(binding);
        subscriptions.add(binding);
        // onAuthorized runs only after the binding is in place.
        service.onAuthorized();
        return;
      }
      default: {
        Throwable throwable = (Throwable) o;
        SdkService service = owner;
        service.getClass();
        if (throwable instanceof HttpError) {
          // The error body is read and its text discarded; a failure while reading is printed and
          // does not stop the error path.
          ResponseContent errorBody = ((HttpError) throwable).response.errorBody;
          if (errorBody != null) {
            try {
              errorBody.readText();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
        throwable.printStackTrace();
        StreamObserver observer = listener;
        // A null listener is skipped; the loading indicator is reset either way.
        if (observer != null) {
          observer.onError(throwable);
        }
        if (ServiceLocator.loadingState() != null) {
          ServiceLocator.loadingState().onNext(Boolean.FALSE);
        }
        return;
      }
    }
  }
}
