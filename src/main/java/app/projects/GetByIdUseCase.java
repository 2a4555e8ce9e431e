/*
 * Takes the id from a ByIdParams, sends the repository client's deleteProject request for it
 * through the call handler, and returns the handler's result with the response passed through
 * unchanged.
 */
package app.projects;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AsyncUseCase;
import retrofit2.Call;
import online.torterio.remote.base.BaseResponse;

public final class GetByIdUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public GetByIdUseCase(ProjectRepository projectRepository) {
        Intrinsics.checkNotNullParameter(projectRepository, "repository");
        this.repository = projectRepository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        long j = ((ByIdParams) params).id;
        // The cast requires a DataRepository; any other ProjectRepository implementation fails
        // here with ClassCastException.
        DataRepository dataRepository = (DataRepository) this.repository;
        Call<BaseResponse> byId = dataRepository.client.deleteProject(j);
        return dataRepository.callHandler.execute(byId, response -> response);
    }
}
