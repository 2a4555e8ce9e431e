// STAND-IN for the realtime chat hub client (a SignalR hub connection; the library is not served).
// Only the members the app's chat use cases call. Each operation goes, with its payload as JSON, to
// the backend stand-in's hub route (POST hub/chat/{operation}); the server does the work on its data
// and answers with the realtime events the operation causes ({"events":[{"type","payload"}]}), which
// are handed to the EventSender as the hub would push them. An operation's own failure comes back as
// the ERROR event. connect() opens the connection: what the chats' other participants do reaches this
// user's EventSender too (the connection polls GET hub/chat/events about once a second).
package chatclient;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import chatprotocol.ChatOperation;
import model.ChatEventType;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import online.torterio.remote.chats.ChatResponse;
import online.torterio.remote.chats.messages.MessageResponse;
import online.torterio.remote.users.UserResponse;
import realtime.EventSender;

public final class ChatClient {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient http;
    private final String baseUrl;
    private final Gson gson;
    private final EventSender events;

    /** http carries the user's token (the app's API client); baseUrl is the app server's root. */
    public ChatClient(OkHttpClient http, String baseUrl, Gson gson, EventSender events) {
        this.http = http;
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.gson = gson;
        this.events = events;
    }

    public void sendChat(ChatOperation operation, ChatResponse chat) {
        invoke(operation, gson.toJsonTree(chat));
    }

    public void sendMessage(ChatOperation operation, MessageResponse message) {
        invoke(operation, gson.toJsonTree(message));
    }

    public void sendParticipant(ChatOperation operation, UserResponse participant) {
        invoke(operation, gson.toJsonTree(participant));
    }

    private volatile Thread connection;

    /** Opens the connection (once): events caused by other users are delivered from now on. */
    public synchronized void connect() {
        if (connection != null) {
            return;
        }
        connection = new Thread(() -> {
            while (connection == Thread.currentThread()) {
                poll();
                try {
                    Thread.sleep(POLL_INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "chat-hub-connection");
        connection.setDaemon(true);
        connection.start();
    }

    /** Closes the connection. */
    public synchronized void disconnect() {
        Thread open = connection;
        connection = null;
        if (open != null) {
            open.interrupt();
        }
    }

    private static final long POLL_INTERVAL_MS = 1000;

    /** One look at the server's queue for this user; a failed look is retried on the next one. */
    private void poll() {
        Request request = new Request.Builder().url(baseUrl + "hub/chat/events").get().build();
        try (Response response = http.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            JsonElement parsed = JsonParser.parseString(response.body().string());
            if (parsed.isJsonObject() && parsed.getAsJsonObject().has("events")) {
                deliver(parsed.getAsJsonObject().getAsJsonArray("events"));
            }
        } catch (IOException | RuntimeException e) {
            // Not connected this time (no server, no session yet): the next look tries again.
        }
    }

    private void deliver(JsonArray answered) {
        for (JsonElement e : answered) {
            JsonObject event = e.getAsJsonObject();
            events.onEvent(ChatEventType.valueOf(event.get("type").getAsString()), gson.toJson(event.get("payload")));
        }
    }

    private void invoke(ChatOperation operation, JsonElement payload) {
        Request request = new Request.Builder()
                .url(baseUrl + "hub/chat/" + operation.name())
                .post(RequestBody.create(gson.toJson(payload), JSON))
                .build();
        JsonArray answered;
        try (Response response = http.newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            if (!response.isSuccessful() || !parsed.isJsonObject() || !parsed.getAsJsonObject().has("events")) {
                // The server's error text (BaseResponse.message) when it sends one.
                JsonElement message = parsed.isJsonObject() ? parsed.getAsJsonObject().get("message") : null;
                error(message != null && !message.isJsonNull() ? message.getAsString() : String.valueOf(response.code()));
                return;
            }
            answered = parsed.getAsJsonObject().getAsJsonArray("events");
        } catch (IOException e) {
            error(String.valueOf(e.getMessage()));
            return;
        }
        deliver(answered);
    }

    private void error(String text) {
        JsonObject payload = new JsonObject();
        payload.addProperty("text", text);
        events.onEvent(ChatEventType.ERROR, gson.toJson(payload));
    }
}
