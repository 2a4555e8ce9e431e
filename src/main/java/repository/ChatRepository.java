package repository;

/**
 * Chats repository of the realtime event use cases (app.realtime.events); they read
 * ChatRepositoryImpl's event sender.
 */
public interface ChatRepository {
}
