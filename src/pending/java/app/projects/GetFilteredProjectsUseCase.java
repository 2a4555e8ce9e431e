/*
 * Loads a page of projects that match a ProjectFilterParams by passing its filters and paging to
 * ContentTextKt.loadProjects together with the repository's api. With the shown
 * ProjectFilterParams constructor, only eventIds and page vary, and take arrives as 20.
 */
package app.projects;

import app.coroutines.AsyncUseCase;
import app.messages.RuntimeChecks;
import core.ContentTextKt;

/**
 * Загрузить отфильтрованные проекты пользователя
 *
 */
public final class GetFilteredProjectsUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    /**
     * @param repository репозиторий для проектов
     */
    public GetFilteredProjectsUseCase(ProjectRepository repository) {
        super();
        RuntimeChecks.checkParameter("repository", repository);
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object projectFilterParams) {
        ProjectFilterParams projectFilterParams2 = (ProjectFilterParams) projectFilterParams;
        // The repository must be a DataRepository, since its api field is read after the cast; the
        // sixth argument is always null here.
        return ContentTextKt.loadProjects(((DataRepository) this.repository).api, projectFilterParams2.challengeIds, projectFilterParams2.userId, projectFilterParams2.filterType, projectFilterParams2.eventIds, null, projectFilterParams2.page, projectFilterParams2.take, 16);
    }
}
