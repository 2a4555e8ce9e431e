/*
 * Marker interface with no methods; use cases downcast it to EventsRepositoryImpl.
 */
package events.usecase;

public interface EventsRepository {
}
