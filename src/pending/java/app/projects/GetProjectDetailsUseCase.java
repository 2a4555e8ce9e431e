package app.projects;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.coroutines.AsyncUseCase;
import ir.ApiClient;
import ir.ResponseAdapter;
import online.torterio.remote.projects.ProjectDetailsResponse;
import uu.ApiCall;

/**
 * Fetches the details of one project by id.
 */
public final class GetProjectDetailsUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public GetProjectDetailsUseCase(ProjectRepository projectRepository) {
        Intrinsics.checkNotNullParameter(projectRepository, "repository");
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        long id = ((ProjectDetailsParams) obj).id;
        ApiClient apiClient = (ApiClient) ((DataRepository) repository).client;
        // The second argument is fixed at 3 for every request.
        ApiCall<ProjectDetailsResponse> call = apiClient.b.C0(id, 3);
        ResponseAdapter adapter = ResponseAdapter.f;
        Object result = ViewBindingAdapters.map(apiClient.a.b(call, adapter), ResponseMapper.projectDetails);
        return result;
    }
}
