/*
 * Loads the receivers of one achievement: reads the numeric id from ReceiversParams, builds
 * getAchievementReceivers on the repository's SourcePair client, executes it with
 * ResponseMapper.receivers and maps the result with AchievementsMappers.RECEIVERS.
 */
package achievements;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.parcel.SourcePair;
import app.coroutines.AsyncUseCase;
import app.projects.ResponseMapper;
import mappers.AchievementsMappers;
import retrofit2.Call;
import online.torterio.remote.achievements.ReceiversResponse;

public final class ReceiversUseCase extends AsyncUseCase {
    public final AchievementsRepository repository;

    public ReceiversUseCase(AchievementsRepository repository) {
        Intrinsics.checkNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        // id is a primitive long, so it needs no null check; params must be a ReceiversParams or
        // the cast fails.
        long id = ((ReceiversParams) params).id;
        SourcePair api = (SourcePair) ((AchievementsRepositoryImpl) this.repository).client;
        Call<ReceiversResponse> call = api.mapper.getAchievementReceivers(id);
        return ViewBindingAdapters.map(api.service.execute(call, ResponseMapper.receivers), AchievementsMappers.RECEIVERS);
    }
}
