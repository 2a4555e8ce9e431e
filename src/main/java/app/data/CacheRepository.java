package app.data;

/**
 * Data source behind PushRepositoryImpl; the push use cases read CacheRepositoryImpl's fields.
 */
public interface CacheRepository {
}
