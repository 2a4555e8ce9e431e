package app.projects;

import api.ApiClient;
import app.coroutines.AsyncUseCase;
import calls.ApiCall;
import checks.NullChecks;
import online.torterio.remote.base.BaseResponse;

/**
 * Fetches one project by id; the repository must be a DataRepository whose client is an ApiClient,
 * or the casts in doWork throw.
 */
public final class GetByIdUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public GetByIdUseCase(ProjectRepository projectRepository) {
        NullChecks.checkParameter("repository", projectRepository);
        this.repository = projectRepository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        // params must be a ByIdParams; any other type throws ClassCastException.
        long j = ((ByIdParams) params).id;
        DataRepository dataRepository = (DataRepository) this.repository;
        ApiClient apiClient = (ApiClient) dataRepository.client;
        ApiCall<BaseResponse> byId = apiClient.service.getById(j);
        // Executes synchronously on the client's executor and returns its result unchanged.
        return apiClient.executor.execute(byId);
    }
}
