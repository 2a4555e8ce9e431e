/*
 * Keeps per-type handler lists under the object's lock and dispatches an event by parsing its JSON
 * with Gson separately for each handler.
 */
package realtime;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import model.ChatEventType;

/**
 * Realtime chat events: handlers subscribe per event type with the class the event's payload is
 * read into; an arriving event (its type and JSON payload) is read once per handler and handed to it.
 */
public final class EventSender {
    private final Gson gson;
    private final Map<ChatEventType, List<Object[]>> handlers = new LinkedHashMap<>();

    public EventSender(Gson gson) {
        this.gson = gson;
    }

    public final synchronized void subscribe(ChatEventType type, Function1 handler, Class<?> payloadClass) {
        List<Object[]> list = handlers.get(type);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(type, list);
        }
        // Each entry is {handler, payloadClass}; subscribing the same handler twice makes it run
        // twice.
        list.add(new Object[]{handler, payloadClass});
    }

    public final void onEvent(ChatEventType type, String payload) {
        List<Object[]> list;
        synchronized (this) {
            List<Object[]> subscribed = handlers.get(type);
            if (subscribed == null) {
                // Events of a type with no subscribers are dropped.
                return;
            }
            // The copy lets handlers run outside the lock, so one may subscribe during dispatch; a
            // handler added then is called from the next event on.
            list = new ArrayList<>(subscribed);
        }
        for (Object[] entry : list) {
            ((Function1) entry[0]).invoke(gson.fromJson(payload, (Class<?>) entry[1]));
        }
    }
}
