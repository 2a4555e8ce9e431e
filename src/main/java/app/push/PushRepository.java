package app.push;

/**
 * Repository of the push settings and the device token; PushRepositoryImpl holds its data source.
 */
public interface PushRepository {
}
