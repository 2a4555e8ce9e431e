/*
 * Loads achievements for the user in UserIdParams by delegating to the repository with fetch set
 * to null, unlike ForcedAchievementsUseCase, which passes TRUE.
 */
package achievements;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AsyncUseCase;

public final class AchievementsUseCase extends AsyncUseCase {
    public final AchievementsRepository repository;

    public AchievementsUseCase(AchievementsRepository repository) {
        Intrinsics.checkNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        // params must be a UserIdParams; any other type fails the cast.
        String userId = ((UserIdParams) params).userId;
        return ((AchievementsRepositoryImpl) this.repository).getAchievements(userId, null);
    }
}
