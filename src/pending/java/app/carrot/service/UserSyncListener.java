/*
 * Reacts to a connect response and to a push-token task. accept resolves the theme, publishes
 * conversation settings and the user to the shared caches, schedules a delayed second user
 * emission, starts an attribution job when attribution data exists, and flags the placeholder app
 * id. onComplete sends the device's push token for the stored user once the token task succeeds
 * and notifications are enabled.
 */
package app.carrot.service;

import android.content.Context;
import android.content.SharedPreferences;

import app.attribution.AttributionData;
import app.attribution.AttributionReader;
import app.chat.ConversationCache;
import app.chat.flow.ConversationRxMapper;
import app.chat.flow.ServiceCallbacks;
import app.connect.ConnectResponse;
import app.entity2.ConversationListener;
import app.entity2.UserEntity;
import app.jobs.ContextJob;
import app.locator.ServiceLocator;
import app.messages.NullChecks;
import app.notifications.DeferredAction;
import app.notify.NotificationAccess;
import app.participants.ParticipantLeftHandler;
import app.prefs.ViewBindings;
import app.runtime.TaskRunner;
import app.rx.Results;
import app.rx.android.MainThreadSchedulers;
import app.rx.callables.SourceCallable;
import app.rx.functions.ValueConsumer;
import app.rx.schedulers.BackgroundSchedulers;
import app.rx.sources.DeferredSource;
import app.rx.sources.JustSource;
import app.rx.sources.WrappedSource;
import app.services.AppServices;
import app.tasks.CompletionListener;
import app.tasks.PendingTask;
import app.util.SdkUtils;
import app.widget.ChipGroupUtils;

import io.zaldara.cqandroid_lib.models.Settings;
import io.zaldara.cqandroid_lib.models.User;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class UserSyncListener implements ValueConsumer, CompletionListener {
  public final SdkService handler;

  public UserSyncListener(SdkService service) {
    handler = service;
  }

  @Override
  public final void accept(Object o) {
    ConnectResponse connectResponse = (ConnectResponse) o;
    SdkService service = handler;
    service.getClass();
    Settings settings = connectResponse.data.a().d();
    // Theme mode 3 is resolved from the server setting: "dark" gives 2, any other value or null
    // gives 1; any other mode is kept as set.
    if (ServiceLocator.themeMode == 3) {
      ServiceLocator.themeMode = "dark".equals(settings.l()) ? 2 : 1;
    }
    User user = connectResponse.data.c();
    // Copied into a new list so the listener does not share the response's collection.
    ArrayList arrayList = new ArrayList(connectResponse.data.a().a());

    // Arguments are positional and must match ConversationListener's constructor order; the status
    // is 1 when the server reports "online" and 2 for anything else, null included.
    ConversationListener interfaceRoot = new ConversationListener(
        user.a,
        settings.s(),
        settings.i(),
        settings.t(),
        settings.j(),
        settings.n(),
        settings.f(),
        settings.r(),
        settings.h(),
        settings.o(),
        settings.g(),
        settings.u(),
        settings.k(),
        settings.a(),
        settings.m(),
        settings.b(),
        settings.q(),
        connectResponse.status,
        (connectResponse.data.a().d() == null ? connectResponse.data.a().c() : connectResponse.data.a().d().c()),
        connectResponse.data.a().b(),
        connectResponse.data.a().d().p(),
        "online".equals(connectResponse.data.a().e()) ? 1 : 2,
        settings.e(),
        settings.d(),
        arrayList,
        settings.l()
    );

    ConversationCache entityCache = AppServices.conversationCache();
    // The listener is stored before it is emitted, so a subscriber reacting to the update can
    // already read it from the cache.
    entityCache.listener = interfaceRoot;
    entityCache.updates.onNext(interfaceRoot);

    UserEntity userEntity = new UserEntity(user.a, user.b, user.hasConversations, user.b(), user.a());

    // Clears the saved need_show_popup_conv_id preference on every connect.
    ViewBindings.clearValue(ServiceLocator.appContext.getContext(), "need_show_popup_conv_id");

    JustSource just = Results.just(userEntity);
    SourceCallable callable = new SourceCallable(0, just);
    DeferredSource deferred = new DeferredSource(1, callable);
    // Emits the same UserEntity again after a 2-second delay, with ServiceCallbacks 20 and 21 as
    // handlers; the immediate emission below comes first.
    new WrappedSource(deferred).observeOn(MainThreadSchedulers.mainThread()).subscribeOn(BackgroundSchedulers.background)
        .delay(2L, TimeUnit.SECONDS)
        .subscribe(new ServiceCallbacks(20), new ServiceCallbacks(21),
        ChipGroupUtils.EMPTY_ACTION);

    AppServices.userCache().updates.onNext(userEntity);

    Context context = ParticipantLeftHandler.instance.getContext();
    NullChecks.checkNotNullParameter("context", context);
    AttributionData data = AttributionReader.read(context);
    // True when at least one of the five attribution fields is non-null and non-empty; all null or
    // empty skips the job.
    boolean hasData = (data.first != null && data.first.length() != 0)
        || (data.second != null && data.second.length() != 0)
        || (data.third != null && data.third.length() != 0)
        || (data.fourth != null && data.fourth.length() != 0)
        || (data.fifth != null && data.fifth.length() != 0);
    if (hasData) {
      TaskRunner.from(context).execute(new ContextJob(26, context), new ConversationRxMapper(3), new DeferredAction(2));
    }

    String appId = service.appId;
    NullChecks.checkNotNullParameter("appId", appId);
    // The flag is written only when appId equals the literal YOUR_APP_ID; apply saves it
    // asynchronously.
    if (NullChecks.areEqual(appId, "YOUR_APP_ID")) {
      SharedPreferences.Editor editor = ViewBindings.edit(ParticipantLeftHandler.instance.getContext(), "DASHLY_TOKEN_FLAG_KEY");
      editor.putBoolean("DASHLY_TOKEN_FLAG_KEY", true);
      editor.apply();
    }
  }

  @Override
  public final void onComplete(PendingTask task) {
    SdkService service = handler;
    service.getClass();
    // Sends nothing unless the task succeeded, produced a non-null result and notifications are
    // enabled; the result is cast to String as the token.
    if (task.isSuccessful()) {
      Context context = ServiceLocator.appContext.getContext();
      NotificationAccess notificationAccess = new NotificationAccess(context);
      if (task.getResult() != null && notificationAccess.isEnabled()) {
        String token = (String) task.getResult();
        String deviceInfo = SdkUtils.getDeviceInfo(ServiceLocator.appContext.getContext());
        // Passes the stored user's a together with the token and device info.
        service.sendPushToken(service.userStore.getUser().a, token, deviceInfo);
      }
    }
  }
}
