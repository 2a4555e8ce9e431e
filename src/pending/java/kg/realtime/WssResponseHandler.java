package kg.realtime;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import rx.MessageObserver;

import app.chat.state.ConversationInfo;

import websocket.SocketListenerAdapter;

import java.util.List;

public final class WssResponseHandler extends SocketListenerAdapter {
    public final RealtimeClient connection;
    public List listeners;

    public WssResponseHandler(RealtimeClient connection) {
        super();
        this.connection = connection;
    }

    @Override
    public final void onMessage(String message) {
        JsonElement response = JsonParser.parseString(message);

        ConversationInfo conversation = new ConversationInfo();
        // Every field is required, and the first missing one abandons the whole message.
        try {
            if (!response.getAsJsonObject().has("id")) throw new Exception("ID is null");
            // Fields map by position: id to title, channel to subtitle, tag to url, time to text
            // and message to avatar.
            conversation.title = response.getAsJsonObject().get("id").getAsString();

            if (!response.getAsJsonObject().has("channel")) throw new Exception("CHANNEL is null");
            conversation.subtitle = response.getAsJsonObject().get("channel").getAsString();

            if (!response.getAsJsonObject().has("tag")) throw new Exception("TAG is null");
            conversation.url = response.getAsJsonObject().get("tag").getAsString();

            if (!response.getAsJsonObject().has("time")) throw new Exception("TIME is null");
            conversation.text = response.getAsJsonObject().get("time").getAsString();

            if (!response.getAsJsonObject().has("message")) throw new Exception("MESSAGE is null");
            conversation.avatar = response.getAsJsonObject().get("message").getAsJsonObject();
        } catch (Exception e) {
            Log.e("WssResponse", e.toString());
            // A fresh ConversationInfo replaces the partly filled one, so listeners never get half
            // a message.
            conversation = new ConversationInfo();
        }

        // buildUrl reads these stored values back for the tag and time query parameters.
        bindings.ViewBindings.putString(connection.context, connection.tagKey, conversation.url);
        bindings.ViewBindings.putString(connection.context, connection.timeKey, conversation.text);

        // listeners is set by RealtimeClient and may be null; every entry must be a
        // MessageObserver.
        if (listeners != null) for (Object listener : listeners) ((MessageObserver) listener).deliver(conversation);
    }
}
