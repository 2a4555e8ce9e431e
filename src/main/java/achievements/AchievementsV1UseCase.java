/*
 * Loads the V1 achievements list, which needs no input: params is ignored, the call is built from
 * the repository's SourcePair client and executed with ResponseMapper.achievementsV1, and the
 * result is mapped with AchievementsMappers.ACHIEVEMENTS_V1.
 */
package achievements;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.parcel.SourcePair;
import app.coroutines.AsyncUseCase;
import app.projects.ResponseMapper;
import mappers.AchievementsMappers;
import retrofit2.Call;
import online.torterio.remote.achievements.AchievementsResponseV1;

public final class AchievementsV1UseCase extends AsyncUseCase {
    public final AchievementsRepository repository;

    public AchievementsV1UseCase(AchievementsRepository repository) {
        Intrinsics.checkNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        // Skips the repository's methods and reaches its client directly, so the repository must
        // be an AchievementsRepositoryImpl holding a SourcePair.
        SourcePair api = (SourcePair) ((AchievementsRepositoryImpl) this.repository).client;
        Call<AchievementsResponseV1> call = api.mapper.getNewAchievements();
        return ViewBindingAdapters.map(api.service.execute(call, ResponseMapper.achievementsV1), AchievementsMappers.ACHIEVEMENTS_V1);
    }
}
