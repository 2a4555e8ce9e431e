/*
 * Runs a project search as an async use case: the params carry the search text and the page
 * position, the repository fetches the page, and the result is mapped to feed cards.
 */
package project;

import adapters.ViewBindingAdapters;
import app.coroutines.AsyncUseCase;
import app.projects.DataRepository;
import app.projects.ProjectOrderType;
import app.projects.ProjectRepository;
import app.projects.ResponseMapper;

/**
 * Loads one positional page of projects (api/v2/project) whose name matches the search text, in
 * default order, as feed cards.
 */
public final class GetProjectsBySearchUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public GetProjectsBySearchUseCase(ProjectRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object obj) {
        SearchProjectsParams params = (SearchProjectsParams) obj;
        // The injected repository must be a DataRepository; any other ProjectRepository throws
        // ClassCastException here.
        DataRepository dataRepository = (DataRepository) repository;
        // Only direction, position, take and search come from the params; every other argument is
        // fixed, the last one to true. The response goes through projectCardsV5 to become cards.
        return ViewBindingAdapters.map(dataRepository.getProjects(null, null, null, null, null, ProjectOrderType.DEFAULT,
                false, params.direction, params.position, params.take, params.search, Boolean.TRUE), ResponseMapper.projectCardsV5);
    }
}
