/*
 * Keeps realtime clients in step with three flags: started, active and connected. When active or
 * connected is false, refresh closes every open client and stops the shared PresenceTracker.
 * Otherwise, once started, refresh opens each closed client on a new thread, reports online
 * presence if a session token exists, and schedules a 30-second interval task. stop clears
 * started, tears down the app state and connectivity watchers, resets their static instances, and
 * closes every client.
 */
package kg.realtime;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.n0_2;

import appstate.AppStateWatcher;

import chips.ChipGroupUtils;

import flow.PresenceCallbacks;
import app.chat.flow.ServiceCallbacks;

import io.zaldara.cqandroid_lib.network.responses.base.NetworkResponse;

import messages.CommonUtils;

import operators.IntervalObservable;
import operators.WrappedObservable;

import runtime.ConnectivityWatcher;

import rx.Results;
import rx.WorkScheduler;

import sdk.SdkComponent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class NetworkManager {
    public final Context context;

    /**
     * Holds RealtimeClient objects. refresh iterates it without a null check, while stop checks
     * for null.
     */
    public ArrayList connections;

    public AppStateWatcher pendingClient;

    public ConnectivityWatcher receiver;

    /**
     * refresh opens clients only while this is true; stop sets it back to false.
     */
    public boolean started = false;
    /**
     * active and connected start true. BoolResultConsumer sets them and then calls refresh;
     * ResetFlagRunnable clears them without calling refresh.
     */
    public boolean active = true;
    public boolean connected = true;
    public boolean debugMode = false;

    public NetworkManager(Context context, boolean debug) {
        this.context = context;
        this.debugMode = debug;
    }

    public final void refresh() {
        // If either flag is false, only clients marked connected are closed, and the tracker is
        // stopped once for each client closed.
        if (!active || !connected) {
            for (Object o1 : connections) {
                RealtimeClient realtimeClient = (RealtimeClient) o1;
                if (!realtimeClient.connected) continue;
                realtimeClient.close();

                // The PresenceTracker singleton is created lazily if no instance exists yet.
                if (presence.PresenceTracker.instance == null) presence.PresenceTracker.instance = new presence.PresenceTracker();
                presence.PresenceTracker vk = presence.PresenceTracker.instance;
                CommonUtils.ensureNotNull(vk);
                vk.stop();
            }

            return;
        }

        for (Object o : connections) {
            RealtimeClient realtimeClient = (RealtimeClient) o;
            // Clients that are already connected are skipped, and nothing opens until started is
            // true.
            if (realtimeClient.connected || !started /* not started */) continue;

            int i = config.LogConfig.level;
            // Each closed client gets its own thread running a SocketTask; refresh does not wait
            // for that thread.
            Thread thread = new Thread(new tasks.SocketTask(26, realtimeClient));
            thread.start();

            // This runs for every client opened, so with several closed clients the tracker is
            // stopped and restarted for each one.
            if (presence.PresenceTracker.instance == null) presence.PresenceTracker.instance = new presence.PresenceTracker();
            presence.PresenceTracker vk = presence.PresenceTracker.instance;
            CommonUtils.ensureNotNull(vk);

            // A running tracker is stopped before running is set again, and statusTask and
            // intervalTask are overwritten below.
            if (vk.running) vk.stop();
            vk.running = true;

            // The token comes from the SDK user provider. A null or empty token skips the online
            // report, but the interval task is still scheduled with that token.
            user.SessionStore mq = (user.SessionStore) ((provider.ValueProvider) SdkComponent.instance.userProvider).get();
            String token = mq.session().token;
            actions.CompletionCallback uiScheduler = ChipGroupUtils.onComplete;

            // Report the online status once when a token is present
            if ((token != null) && (token.length() > 0)) {
                Results<NetworkResponse> result = SdkComponent.instance.api().setPresence(token, "online");

                vk.statusTask = (new WrappedObservable(result))
                    .subscribe(
                        new PresenceCallbacks(28),
                        new PresenceCallbacks(29),
                        uiScheduler
                    );
            }

            // Repeat every 30 seconds
            TimeUnit unit = TimeUnit.SECONDS;
            // The initial delay and the period are both 30 seconds; Math.max keeps them from going
            // negative.
            WorkScheduler scheduler = schedulers.SchedulerPool.computation;
            if (unit == null) {
                throw new NullPointerException("unit is null");
            }
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }

            vk.intervalTask = (new IntervalObservable(Math.max(0L, 30L), Math.max(0L, 30L), unit, scheduler))
                .subscribe(
                    new app.db.ConversationFlow(token, 2),
                    new ServiceCallbacks(0),
                    uiScheduler
                );
        }
    }

    public final void stop() {
        // With started false, later refresh calls cannot open clients.
        started = false;

        // Detach the app state watcher
        AppStateWatcher cm = this.pendingClient;
        // Removes the lifecycle observer, completes the subject, clears the disposables and then
        // drops the static instance.
        if (cm != null) {
            n0_2.i.f.b((presence.AppLifecycleObserver) cm.observer);
            ((subjects.SubjectList) cm.subject).complete();
            ((disposables.DisposableGroup) cm.disposables).clear();
            AppStateWatcher.instance = null;
        }

        // receiver
        ConnectivityWatcher awareness = this.receiver;
        // unregisterReceiver throws if the receiver is not registered; the error is logged and
        // teardown continues.
        if (awareness != null) {
            if ((receivers.ConnectivityReceiver) awareness.receiver != null) {
                try {
                    awareness.context.unregisterReceiver((receivers.ConnectivityReceiver) awareness.receiver);
                } catch (Exception e) {
                    Log.e("NetworkManager", e.toString());
                }
            }

            ((subjects.EventHub) awareness.subject).complete();
            ((disposables.DisposableGroup) awareness.disposables).clear();
            ConnectivityWatcher.instance = null;
        }

        // connections
        if (this.connections != null) for (Object o : this.connections) ((RealtimeClient) o).close();
    }
}
