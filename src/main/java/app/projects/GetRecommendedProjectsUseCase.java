/*
 * Fetches a page of recommended projects. It reads the paging fields from
 * RecommendedProjectsParams and calls DataRepository.getProjects ordered by
 * ProjectOrderType.RECOMMENDED, then maps the result with ResponseMapper.projectCardsV4.
 */
package app.projects;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.coroutines.AsyncUseCase;
import model.MessageDirection;

public final class GetRecommendedProjectsUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public GetRecommendedProjectsUseCase(ProjectRepository projectRepository) {
        Intrinsics.checkNotNullParameter(projectRepository, "repository");
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        RecommendedProjectsParams recommendedProjectsParams = (RecommendedProjectsParams) obj;
        boolean flag = recommendedProjectsParams.refresh;
        final int i = recommendedProjectsParams.position;
        int i2 = recommendedProjectsParams.take;
        DataRepository dataRepository = (DataRepository) repository;
        MessageDirection direction = recommendedProjectsParams.direction;
        // A null direction throws here, before the repository is queried.
        Intrinsics.checkNotNullParameter(direction, "direction");
        // TRUE goes into the fifth slot and the final flag, whereas GetProjectsUseCase puts it in
        // the fourth; no id lists are passed, so the order type is the main difference between the
        // two feeds.
        Boolean enabled = Boolean.TRUE;
        Object result = ViewBindingAdapters.map(dataRepository.getProjects(null, null, null, null, enabled, ProjectOrderType.RECOMMENDED, flag, direction, i, i2, null, enabled), ResponseMapper.projectCardsV4);
        return result;
    }
}
