package achievements;

import kotlin.jvm.internal.Intrinsics;
import app.common.Checker;
import api.RemoteApi;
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
        // Unlike the other use cases, params goes through Checker.checkParams before the request.
        Intrinsics.checkNotNull(params);
        RemoteApi api = (RemoteApi) ((AchievementsRepositoryImpl) this.repository).client;
        Call<BaseResponse> call = api.service.getBaseResponse();
        // Returns the executor result directly, with no second mapping step.
        return api.executor.execute(call, ResponseMapper.BASE);
    }
}
