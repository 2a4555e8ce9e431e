package achievements;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import api.RemoteApi;
import api.RemoteApiProvider;
import online.torterio.domain.base.type.Either;
import app.projects.ResponseMapper;
import mappers.AchievementsMappers;
import retrofit2.Call;
import online.torterio.remote.achievements.AchievementsResponse;

public final class AchievementsRepositoryImpl implements AchievementsRepository {
    public final RemoteApiProvider client;

    public AchievementsRepositoryImpl(RemoteApiProvider remoteApiProvider) {
        this.client = remoteApiProvider;
    }

    /**
     * Fetches achievements for a user; fetch is passed through as given, so null, false and true
     * may all reach the service. Throws before any request if userId is null.
     */
    public final Either getAchievements(String userId, Boolean fetch) {
        Intrinsics.checkNotNull(userId, "userId");
        RemoteApi api = (RemoteApi) this.client;
        // The second service argument is always true here; only the fetch flag varies between
        // callers.
        Call<AchievementsResponse> call = api.service.getAchievements(userId, true, fetch);
        return ViewBindingAdapters.map(api.executor.execute(call, ResponseMapper.ACHIEVEMENTS), AchievementsMappers.ACHIEVEMENTS);
    }
}
