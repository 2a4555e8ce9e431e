/*
 * Loads a page of projects for a list of events. The EventProjectsParams argument is unpacked, and
 * its event ids go into the first getProjects slot with the default order. The response is then
 * mapped with ResponseMapper.projectCardsV3.
 */
package app.projects;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import java.util.List;

import app.coroutines.AsyncUseCase;
import model.MessageDirection;

public final class GetEventProjectsUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public GetEventProjectsUseCase(ProjectRepository projectRepository) {
        Intrinsics.checkNotNullParameter(projectRepository, "repository");
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        EventProjectsParams eventProjectsParams = (EventProjectsParams) obj;
        List eventIds = eventProjectsParams.eventIds;
        boolean flag = eventProjectsParams.refresh;
        int i = eventProjectsParams.position;
        int  i2 = eventProjectsParams.take;
        // The repository must be a DataRepository; any other ProjectRepository makes this cast
        // fail.
        DataRepository dataRepository = (DataRepository) repository;
        MessageDirection direction = eventProjectsParams.direction;
        Intrinsics.checkNotNullParameter(direction, "direction");
        // Differs from the challenge query only in the id slot it fills and the mapper it uses:
        // the challenge and user slots stay null and the last flag is FALSE.
        Object result = ViewBindingAdapters.map(dataRepository.getProjects(eventIds, null, null, null, null, ProjectOrderType.DEFAULT, flag, direction, i, i2, null, Boolean.FALSE), ResponseMapper.projectCardsV3);
        return result;
    }
}
