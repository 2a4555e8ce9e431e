/*
 * Loads the full details of one project, whose id comes from ProjectDetailsParams. It runs the
 * client's getProjectDetails call through callHandler and maps the result with
 * ResponseMapper.projectDetails.
 */
package app.projects;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.coroutines.AsyncUseCase;
import online.torterio.remote.projects.ProjectDetailsResponse;
import retrofit2.Call;

public final class GetProjectDetailsUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public GetProjectDetailsUseCase(ProjectRepository projectRepository) {
        Intrinsics.checkNotNullParameter(projectRepository, "repository");
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        long id = ((ProjectDetailsParams) obj).id;
        DataRepository dataRepository = (DataRepository) repository;
        // The second argument is always 3 for this use case, whatever the params hold.
        Call<ProjectDetailsResponse> call = dataRepository.client.getProjectDetails(id, 3);
        // The identity lambda leaves the response untouched before ResponseMapper.projectDetails
        // is applied.
        return ViewBindingAdapters.map(dataRepository.callHandler.execute(call, response -> response), ResponseMapper.projectDetails);
    }
}
