package app.news2;

/**
 * Has no methods; the news use cases cast it to NewsRepositoryImpl and use its api.
 */
public interface NewsRepository {
}
