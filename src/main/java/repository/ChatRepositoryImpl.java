/*
 * A plain holder of three public final references, each set once by a constructor and never
 * reassigned.
 */
package repository;

import app.parcel.ParcelSource;
import chatclient.ChatClient;
import realtime.EventSender;

/**
 * Holds the realtime event sender that the event use cases subscribe their handlers on; the chat
 * request use cases read the chat API (api, a SourcePair) and send operations through the hub client.
 */
public final class ChatRepositoryImpl implements ChatRepository {
    public final EventSender eventSender;
    public final ParcelSource api;
    public final ChatClient client;

    public ChatRepositoryImpl(EventSender eventSender) {
        // For callers that need only the event sender; api and client stay null.
        this(eventSender, null, null);
    }

    public ChatRepositoryImpl(EventSender eventSender, ParcelSource api, ChatClient client) {
        this.eventSender = eventSender;
        this.api = api;
        this.client = client;
    }
}
