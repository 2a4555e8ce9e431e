package achievements;

/**
 * The achievements' repository; its use cases reach the API through AchievementsRepositoryImpl.
 */
public interface AchievementsRepository {
}
