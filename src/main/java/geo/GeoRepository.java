package geo;

/**
 * The geo look-ups' repository; its use cases reach the API through GeoRepositoryImpl.
 */
public interface GeoRepository {
}
