/*
 * Loads one page of a user's projects by calling ContentTextKt.loadProjects with the user id and
 * page. Null goes in the positions where GetFilteredProjectsUseCase passes challenge ids, filter
 * type and event ids.
 */
package app.projects;

import app.coroutines.AsyncUseCase;
import app.messages.RuntimeChecks;
import core.ContentTextKt;

/**
 * Загрузить проекты пользователя по id
 *
 */
public final class GetUserProjectsUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    /**
     * @param repository репозиторий для проектов
     */
    public GetUserProjectsUseCase(ProjectRepository repository) {
        super();
        RuntimeChecks.checkParameter("repository", repository);
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object userPageParams) {
        UserPageParams userPageParams2 = (UserPageParams) userPageParams;
        String userId = userPageParams2.userId;
        int page = userPageParams2.page;
        DataRepository dataRepository = (DataRepository) this.repository;
        RuntimeChecks.checkParameter("userId", userId);
        // Unlike GetFilteredProjectsUseCase, this passes 0 in the position that receives take
        // there; the repository must be a DataRepository for the cast above.
        return ContentTextKt.loadProjects(dataRepository.api, null, userId, null, null, null, page, 0, 93);
    }
}
