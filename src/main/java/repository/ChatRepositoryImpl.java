package repository;

import realtime.EventSender;

/**
 * Holds the realtime event sender that the event use cases subscribe their handlers on.
 */
public final class ChatRepositoryImpl implements ChatRepository {
    public final EventSender eventSender;

    public ChatRepositoryImpl(EventSender eventSender) {
        this.eventSender = eventSender;
    }
}
