/*
 * Retrieves the reasons that can be chosen when reporting a project. It runs the client's
 * getProjectComplaintReasons call through the repository's callHandler and maps the response with
 * ResponseMapper.projectReasons.
 */
package app.projects;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.common.Empty;
import app.coroutines.AsyncUseCase;
import online.torterio.remote.projects.ProjectComplaintReasonsResponse;
import retrofit2.Call;

public final class GetProjectComplaintReasonsUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public GetProjectComplaintReasonsUseCase(ProjectRepository projectRepository) {
        Intrinsics.checkNotNullParameter(projectRepository, "repository");
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        // The Empty argument carries no data; the cast only enforces the expected input type.
        Empty empty = (Empty) obj;
        DataRepository dataRepository = (DataRepository) repository;
        Call<ProjectComplaintReasonsResponse> call = dataRepository.client.getProjectComplaintReasons();
        // The identity lambda hands the response to the mapper unchanged.
        return ViewBindingAdapters.map(dataRepository.callHandler.execute(call, response -> response), ResponseMapper.projectReasons);
    }
}
