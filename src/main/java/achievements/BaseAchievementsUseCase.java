/*
 * Marks achievements as visited: builds markAchievementsVisited on the repository's SourcePair
 * client and returns the executed BaseResponse result as is, with no AchievementsMappers step.
 */
package achievements;

import kotlin.jvm.internal.Intrinsics;
import app.common.Checker;
import app.parcel.SourcePair;
import app.coroutines.AsyncUseCase;
import app.projects.ResponseMapper;
import retrofit2.Call;
import online.torterio.remote.base.BaseResponse;

public final class BaseAchievementsUseCase extends AsyncUseCase {
    public final AchievementsRepository repository;

    public BaseAchievementsUseCase(AchievementsRepository repository) {
        Intrinsics.checkNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        // The request carries no data from params, yet a null params still fails here with
        // NullPointerException.
        Intrinsics.checkNotNull(params);
        SourcePair api = (SourcePair) ((AchievementsRepositoryImpl) this.repository).client;
        Call<BaseResponse> call = api.mapper.markAchievementsVisited();
        return api.service.execute(call, ResponseMapper.baseResponse);
    }
}
