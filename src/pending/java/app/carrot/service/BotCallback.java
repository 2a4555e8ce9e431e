/*
 * Rx callback whose role depends on the constructor and kind. For the four-string instance, apply
 * posts a bot answer through RemoteApi.answerBot on the background scheduler. accept with kind 0
 * authorizes an SdkService when it needs auth and then disposes its pending request; any other
 * kind sends a bot answer for a MessagesPresenter unless the looked-up message already has m().a()
 * set. The Object fields hold different types per role and are cast on use.
 */
package app.carrot.service;

import android.util.Log;

import app.api.remote.RemoteApi;
import app.auth.AuthResponse;
import app.chat.flow.ConversationRxMapper;
import app.chat.flow.ReadMessageUseCase;
import app.chat.messages.MessagesPresenter;
import app.chat.messages.PresenterCallback;
import app.entity2.Optional;
import app.locator.ServiceLocator;
import app.messages.NullChecks;
import app.observers.ReferenceDisposableObserver;
import app.parser.MessageParser;
import app.participants.ParticipantLeftHandler;
import app.rx.Results;
import app.rx.android.MainThreadSchedulers;
import app.rx.disposables.DisposableSet;
import app.rx.exceptions.ErrorPropagation;
import app.rx.functions.CallbackAction;
import app.rx.functions.ValueConsumer;
import app.rx.functions.ValueMapper;
import app.rx.internal.Disposals;
import app.rx.observers.CallbackSubscriber;
import app.rx.schedulers.BackgroundSchedulers;
import app.rx.sources.RemoteDataSource;
import app.rx.sources.SubscribeOnSource;
import app.widget.ChipGroupUtils;

import io.zaldara.cqandroid_lib.network.responses.messages.MessageData;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

public final class BotCallback implements ValueConsumer, ValueMapper {
  /**
   * The SdkService for kind 0, the MessagesPresenter for other accept kinds, or the answer text
   * for apply.
   */
  public final Object answerActionText;
  public final String botId;
  public final String answerActionId;
  /**
   * The ReferenceDisposableObserver passed to LoginCallback for kind 0, otherwise the answer body
   * String.
   */
  public final Object answerBody;
  public final int kind;

  /**
   * Sets kind 1, for use with apply: accept's default branch would cast answerActionText to
   * MessagesPresenter.
   */
  public BotCallback(String messageId, String branchId, String answerActionText, String answerBody) {
    this.kind = 1;
    this.botId = messageId;
    this.answerActionId = branchId;
    this.answerActionText = answerActionText;
    this.answerBody = answerBody;
  }

  /**
   * Kind 0 needs an SdkService and a ReferenceDisposableObserver here; other kinds need a
   * MessagesPresenter and a String body.
   */
  public BotCallback(Object operatorTransferData, String messageId, String branchId, Object answerBody, int kind) {
    this.kind = kind;
    this.answerActionText = operatorTransferData;
    this.botId = messageId;
    this.answerActionId = branchId;
    this.answerBody = answerBody;
  }

  @Override
  public final Object apply(Object obj) {
    // messageId holds answerActionText and branchId holds answerBody; answerBot receives botId,
    // answerActionId, then these two.
    String messageId = (String) this.answerActionText;
    String branchId = (String) this.answerBody;

    String botId = this.botId;
    NullChecks.checkNotNullParameter("$botId", botId);
    String str2 = this.answerActionId;
    NullChecks.checkNotNullParameter("$answerActionId", str2);
    NullChecks.checkNotNullParameter("$answerActionText", messageId);

    SubscribeOnSource source = ((RemoteApi) MessageParser.getInstance().apiClient.api).answerBot(botId, str2, messageId, branchId)
        .subscribeOn(BackgroundSchedulers.background);
    ConversationRxMapper conversationRxMapper = new ConversationRxMapper(7);
    // The input obj is not read; the returned source depends only on this callback's fields.
    return new RemoteDataSource(source, conversationRxMapper, 0);
  }

  @Override
  public final void accept(Object o) {
    CallbackAction emptyAction = ChipGroupUtils.EMPTY_ACTION;
    switch (this.kind) {
      case 0: {
        SdkService service = (SdkService) this.answerActionText;
        ReferenceDisposableObserver referenceDisposableObserver = (ReferenceDisposableObserver) this.answerBody;
        Boolean bool = (Boolean) o;

        // The loading indicator is turned off only when needsAuth is set and a loadingState
        // subject exists.
        if (service.needsAuth) {
          if (ServiceLocator.loadingState() != null) {
            ServiceLocator.loadingState().onNext(Boolean.FALSE);
          }
          ParticipantLeftHandler apiClient = service.apiClient;
          apiClient.getClass();
          Results<AuthResponse> results;
          try {
            // botId and answerActionId produce the signature, which is sent with the fixed client
            // name usersdkandroid.
            String signature = ParticipantLeftHandler.sign(this.botId, this.answerActionId);
            results = ((RemoteApi) apiClient.api).authorize(this.botId, signature, "usersdkandroid");
          } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            // Crypto failures are logged under SdkLib and rethrown unchecked, so no authorization
            // is subscribed and the pending request is not disposed.
            GeneralSecurityException error = e;
            Log.e("SdkLib", error.toString());
            throw ErrorPropagation.wrap(error);
          }
          // LoginCallback kind 0 handles the AuthResponse and kind 1 the error, both on the main
          // thread; the handle is kept in authRequest.
          service.authRequest = results.observeOn(MainThreadSchedulers.mainThread()).subscribe(new LoginCallback(service, referenceDisposableObserver, 0), new LoginCallback(service, referenceDisposableObserver, 1), emptyAction);
        }
        CallbackSubscriber pending = service.pendingRequest;
        // Runs with or without authorization; a null or already disposed pendingRequest is left
        // alone.
        if (pending != null && !pending.isDisposed()) {
          CallbackSubscriber pending2 = service.pendingRequest;
          pending2.getClass();
          Disposals.dispose(pending2);
        }
        return;
      }
      default: {
        MessagesPresenter presenter = (MessagesPresenter) this.answerActionText;
        String answerBody = (String) this.answerBody;
        Optional optional = (Optional) o;
        NullChecks.checkNotNullParameter("this$0", presenter);
        NullChecks.checkNotNullParameter("$messageId", this.botId);
        NullChecks.checkNotNullParameter("$branchId", this.answerActionId);
        NullChecks.checkNotNullParameter("$answerBody", answerBody);
        MessageData message = (MessageData) optional.value;
        DisposableSet disposables;
        Results answer;
        ReadMessageUseCase onNext;
        PresenterCallback onError;
        if (message != null) {
          // A present message with non-null m().a() returns here without sending.
          if (message.m().a() != null) {
            return;
          }
          disposables = presenter.disposables;
          // Both branches send the same answer; only the callbacks differ: ReadMessageUseCase 0
          // and PresenterCallback 16 for a found message, 1 and 17 for a missing one.
          answer = NullChecks.sendAnswer(Results.just(Boolean.TRUE), this.botId, this.answerActionId, answerBody);
          onNext = new ReadMessageUseCase(0);
          onError = new PresenterCallback(presenter, 16);
        } else {
          disposables = presenter.disposables;
          answer = NullChecks.sendAnswer(Results.just(Boolean.TRUE), this.botId, this.answerActionId, answerBody);
          onNext = new ReadMessageUseCase(1);
          onError = new PresenterCallback(presenter, 17);
        }
        // Held in the presenter's disposables, so disposing that set cancels the send.
        disposables.add(answer.subscribe(onNext, onError, emptyAction));
        return;
      }
    }
  }
}
