package achievements;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import api.RemoteApi;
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
        long id = ((LoginMessageKey) params).id;
        // Casts to the concrete repository to reach its client, so any other
        // AchievementsRepository implementation fails here at runtime.
        RemoteApi api = (RemoteApi) ((AchievementsRepositoryImpl) this.repository).client;
        Call<ReceiversResponse> call = api.service.getReceivers(id);
        return ViewBindingAdapters.map(api.executor.execute(call, ResponseMapper.RECEIVERS), AchievementsMappers.RECEIVERS);
    }
}
