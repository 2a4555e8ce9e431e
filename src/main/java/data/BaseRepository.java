package data;

/**
 * The quiz's repository; its use cases reach the API through AuthRepository.remoteSource.
 */
public interface BaseRepository {
}
