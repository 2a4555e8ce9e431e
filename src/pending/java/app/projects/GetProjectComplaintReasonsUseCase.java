package app.projects;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.common.Empty;
import app.coroutines.AsyncUseCase;
import ir.ApiClient;
import ir.ResponseAdapter;
import online.torterio.remote.projects.ProjectComplaintReasonsResponse;
import uu.ApiCall;

/**
 * Fetches the list of reasons a project can be reported for.
 */
public final class GetProjectComplaintReasonsUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public GetProjectComplaintReasonsUseCase(ProjectRepository projectRepository) {
        Intrinsics.checkNotNullParameter(projectRepository, "repository");
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        // The input carries no data; the request takes no arguments.
        Empty empty = (Empty) obj;
        ApiClient apiClient = (ApiClient) ((DataRepository) repository).client;
        ApiCall<ProjectComplaintReasonsResponse> call = apiClient.b.n();
        ResponseAdapter adapter = ResponseAdapter.h;
        Object result = ViewBindingAdapters.map(apiClient.a.b(call, adapter), ResponseMapper.projectReasons);
        return result;
    }
}
