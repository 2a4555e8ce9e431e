/*
 * Socket listener that parses each text message as JSON and requires the id, channel, tag, time
 * and message fields. It packs them into a ConversationInfo. A complete message updates the
 * client's stored tag and time and is then delivered to every listener. A message missing any
 * field is logged and dropped.
 */
package kg.realtime;

import android.util.Log;

import json.JsonParsing;
import json.JsonTree;

import rx.MessageObserver;

import app.chat.state.ConversationInfo;

import websocket.SocketListenerAdapter;

import java.util.List;

public final class WssResponseHandler extends SocketListenerAdapter {
    public final RealtimeClient connection;
    /**
     * RealtimeClient sets this from its tags argument. When it is null, messages are still parsed
     * and stored but go to no one.
     */
    public List listeners;

    public WssResponseHandler(RealtimeClient connection) {
        super();
        this.connection = connection;
    }

    @Override
    public final void onMessage(String message) {
        JsonTree response = JsonParsing.parse(message);

        // Existing ConversationInfo fields are reused: title holds id, subtitle holds channel, url
        // holds tag, text holds time, and avatar holds the message object.
        ConversationInfo conversation = new ConversationInfo();
        try {
            // Fields are checked in a fixed order, and the first missing one names the logged
            // exception.
            if (!response.asObject().has("id")) throw new Exception("ID is null");
            conversation.title = response.asObject().get("id").asString();

            if (!response.asObject().has("channel")) throw new Exception("CHANNEL is null");
            conversation.subtitle = response.asObject().get("channel").asString();

            if (!response.asObject().has("tag")) throw new Exception("TAG is null");
            conversation.url = response.asObject().get("tag").asString();

            if (!response.asObject().has("time")) throw new Exception("TIME is null");
            conversation.text = response.asObject().get("time").asString();

            if (!response.asObject().has("message")) throw new Exception("MESSAGE is null");
            conversation.avatar = response.asObject().get("message").asObject();
        } catch (Exception e) {
            Log.e("WssResponse", e.toString());
            // The message is dropped, so listeners never get half a message and the stored
            // tag and time keep their last values.
            return;
        }

        // Storing tag and time before delivery means the client's next buildUrl carries them.
        bindings.ViewBindings.putString(connection.context, connection.tagKey, conversation.url);
        bindings.ViewBindings.putString(connection.context, connection.timeKey, conversation.text);

        if (listeners != null) for (Object listener : listeners) ((MessageObserver) listener).deliver(conversation);
    }
}
