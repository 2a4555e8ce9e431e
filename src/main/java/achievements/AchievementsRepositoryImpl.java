/*
 * Fetches a user's achievements: the call is built on the client's mapper, run by the client's
 * service with ResponseMapper.achievements, and its result passed through ViewBindingAdapters.map
 * with AchievementsMappers.ACHIEVEMENTS.
 */
package achievements;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.parcel.SourcePair;
import app.parcel.ParcelSource;
import online.torterio.domain.base.type.Either;
import app.projects.ResponseMapper;
import mappers.AchievementsMappers;
import retrofit2.Call;
import online.torterio.remote.achievements.AchievementsResponse;

public final class AchievementsRepositoryImpl implements AchievementsRepository {
    public final ParcelSource client;

    public AchievementsRepositoryImpl(ParcelSource remoteApiProvider) {
        this.client = remoteApiProvider;
    }

    public final Either getAchievements(String userId, Boolean fetch) {
        Intrinsics.checkNotNull(userId, "userId");
        // The client must be a SourcePair, which holds both the mapper that builds calls and the
        // service that executes them; any other ParcelSource fails this cast.
        SourcePair api = (SourcePair) this.client;
        // The second argument is fixed at true; only fetch varies, null from AchievementsUseCase
        // and TRUE from ForcedAchievementsUseCase.
        Call<AchievementsResponse> call = api.mapper.getUserAchievements(userId, true, fetch);
        return ViewBindingAdapters.map(api.service.execute(call, ResponseMapper.achievements), AchievementsMappers.ACHIEVEMENTS);
    }
}
