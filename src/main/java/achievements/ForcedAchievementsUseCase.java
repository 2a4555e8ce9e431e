/*
 * Loads achievements for the user in ForcedUserIdParams through the same repository method as
 * AchievementsUseCase, but with fetch set to Boolean.TRUE instead of null.
 */
package achievements;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AsyncUseCase;

public final class ForcedAchievementsUseCase extends AsyncUseCase {
    public final AchievementsRepository repository;

    public ForcedAchievementsUseCase(AchievementsRepository repository) {
        Intrinsics.checkNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        // userId is not checked here; getAchievements rejects a null.
        String userId = ((ForcedUserIdParams) params).userId;
        return ((AchievementsRepositoryImpl) this.repository).getAchievements(userId, Boolean.TRUE);
    }
}
