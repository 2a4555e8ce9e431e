/*
 * One realtime websocket client for a channel. buildUrl assembles the socket URL from an endpoint,
 * each subscription's routing key, the auth token, and the last tag and time stored under
 * per-channel keys. close shuts the socket down according to its state and marks the client
 * disconnected. A WssResponseHandler parses incoming messages, updates those stored values, and
 * forwards each message to the list passed in as tags.
 */
package kg.realtime;

import android.content.Context;
import android.text.TextUtils;

import items.ItemHeaderBinding;

import lombok.SneakyThrows;

import websocket.ClosingSide;
import websocket.FinisherThread;
import websocket.SocketConnection;
import websocket.SocketFrame;
import websocket.SocketState;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public final class RealtimeClient {
    public final Context context;
    public final String authToken;
    public final String channel;
    public final List subscriptions;
    public final String tagKey;
    public final String timeKey;
    public boolean connected = false;
    public SocketConnection socket;
    public boolean useEuEndpoint = false;
    public final WssResponseHandler handler;

    public RealtimeClient(Context context, String authToken, String channel, ArrayList subscriptions, ArrayList tags, boolean useEuEndpoint) {
        this.context = context;
        this.authToken = authToken;
        this.channel = channel;
        this.subscriptions = subscriptions;
        // The storage keys are built from the channel name, so clients on different channels keep
        // separate tag and time values.
        tagKey = hash.HashUtils.concat("TAG_", channel);
        timeKey = hash.HashUtils.concat("TIME_", channel);
        this.useEuEndpoint = useEuEndpoint;
        handler = new WssResponseHandler(this);
        // The tags argument becomes the handler's listener list, which receives every parsed
        // message.
        handler.listeners = tags;
    }

    public final void close() {
        SocketConnection socket = this.socket;
        // With no socket, shutdown is skipped, but connected is still cleared below.
        if (socket != null) {
            // An open socket is marked closing and sent a close frame; its threads are stopped afterwards
            boolean stopThreads = false;
            ItemHeaderBinding stateHolder = socket.stateHolder;
            // The state is read and changed under the state holder's lock, so it cannot change
            // between the check and the update.
            synchronized (stateHolder) {
                int state = ((SocketState) socket.stateHolder.value).ordinal();
                // Ordinal 0 hands the socket to a FinisherThread, and ordinal 2 moves it to
                // CLOSING. Any other state only drops the reference below.
                if (state == 0) {
                    FinisherThread finisher = new FinisherThread(socket);
                    finisher.prepare();
                    finisher.start();
                } else if (state == 2) {
                    ItemHeaderBinding holder = socket.stateHolder;
                    holder.value = SocketState.CLOSING;
                    // The closing side is recorded only when none is set, so an earlier side is
                    // kept.
                    if ((ClosingSide) holder.extra == ClosingSide.NONE) {
                        holder.extra = ClosingSide.CLIENT;
                    }
                    // 1000 is the WebSocket normal-closure status code.
                    socket.sendFrame(SocketFrame.closeFrame(1000, null));
                    stopThreads = true;
                }
            }
            // The listener notification and the thread stop run after the lock is released;
            // stopThreads gets a limit of 10000.
            if (stopThreads) {
                socket.listenerManager.notifyClosing();
                socket.stopThreads(10000L);
            }
            // Clearing the field means a second close leaves the socket alone.
            this.socket = null;
        }
        connected = false;
    }

    /**
     * SneakyThrows lets the checked UnsupportedEncodingException from URLEncoder escape without a
     * throws clause.
     */
    @SneakyThrows
    public final String buildUrl() {
        // useEuEndpoint picks the host. The base ends with a slash, so routing keys follow
        // directly.
        StringBuilder url = text.StringBuilders.newBuilder((useEuEndpoint) ? "wss://realtime-services-eu.zaldara.io/websocket/" : "wss://realtime-services.zaldara.io/websocket/");
        int i = config.LogConfig.level;

        if (subscriptions != null) {
            for (Object o : subscriptions) {
                Subscription subscription = (Subscription) o;

                int i0 = config.LogConfig.level;

                String subscriptionChannel = subscription.channel;

                List tags = subscription.tags;
                boolean hasTags = tags != null && tags.size() > 0;

                if (hasTags) {
                    for (Object tag : tags) {
                        String s = (String) tag;
                    }
                }

                int i1 = config.LogConfig.level;
                // Routing key: the subscription channel, then this client's channel unless the key
                // is ping, then each tag, all dot-separated and ended by a slash. For example,
                // channel chat, client channel room1 and tags a, b give chat.room1.a.b/.
                StringBuilder rkey = new StringBuilder(subscription.channel);
                String part;
                if (!TextUtils.isEmpty(rkey)) {
                    // The ping channel is not suffixed with this client's channel
                    if (!rkey.toString().equals("ping")) {
                        rkey.append(".");
                        rkey.append(channel);
                    }
                    if (hasTags) {
                        for (Object tag : tags) {
                            rkey.append(".");
                            rkey.append((String) tag);
                        }
                    }
                    part = rkey.append("/").toString();
                } else {
                    // An empty subscription channel adds nothing to the URL.
                    part = "";
                }
                url.append(part);
                int i2 = config.LogConfig.level;
            }
            // Removes the last character, which is the final key's slash when that key is
            // non-empty: .../websocket/chat.room1/ becomes .../websocket/chat.room1.
            if (subscriptions.size() > 0) url.setLength(url.length() - 1);
        }

        url.append("?auth_token=");
        url.append(authToken);
        int i3 = config.LogConfig.level;

        Context context = this.context;
        String tags = bindings.ViewBindings.getString(context, tagKey);
        String time = bindings.ViewBindings.getString(context, timeKey);

        // Tag and time are added only when they are non-empty. The stored tag goes in as stored,
        // while time is URL-encoded.
        if (!tags.isEmpty()) {
            url.append("&tag=").append(tags);

        }

        if (!time.isEmpty()) {
            String encoded = URLEncoder.encode(time, "utf-8");
            // URLEncoder turns spaces into plus signs, so they are rewritten to %20; for example,
            // a b becomes a%20b.
            encoded = encoded.replace("+", "%20");
            url.append("&time=").append(encoded);
        }

        return url.toString();
    }
}
