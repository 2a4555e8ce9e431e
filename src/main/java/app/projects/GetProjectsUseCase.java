/*
 * Requests a page of the general project feed. The ProjectsPageParams paging fields go to
 * DataRepository.getProjects with no id filters and the default order, and the result is mapped
 * with ResponseMapper.projectCardsV5.
 */
package app.projects;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.coroutines.AsyncUseCase;
import model.MessageDirection;

public final class GetProjectsUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public GetProjectsUseCase(ProjectRepository projectRepository) {
        Intrinsics.checkNotNullParameter(projectRepository, "repository");
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        ProjectsPageParams projectsPageParams = (ProjectsPageParams) obj;
        boolean flag = projectsPageParams.refresh;
        int i = projectsPageParams.position;
        int i2 = projectsPageParams.take;
        DataRepository dataRepository = (DataRepository) repository;
        MessageDirection direction = projectsPageParams.direction;
        // A null direction is rejected here, before the query is built.
        Intrinsics.checkNotNullParameter(direction, "direction");
        // The same TRUE value is passed twice, in the fourth slot and as the final flag; both
        // id-list slots and the user slot stay null.
        Boolean enabled = Boolean.TRUE;
        Object result = ViewBindingAdapters.map(dataRepository.getProjects(null, null, null, enabled, null, ProjectOrderType.DEFAULT, flag, direction, i, i2, null, enabled), ResponseMapper.projectCardsV5);
        return result;
    }
}
