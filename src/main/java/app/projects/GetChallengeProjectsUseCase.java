/*
 * Fetches a page of projects that belong to the given challenges. doWork unpacks a
 * ChallengeProjectsParams and passes its fields to DataRepository.getProjects in the challenge-id
 * slot with the default order. It then maps the result through ResponseMapper.projectCardsV2.
 */
package app.projects;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import java.util.List;

import app.coroutines.AsyncUseCase;
import model.MessageDirection;

public final class GetChallengeProjectsUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public GetChallengeProjectsUseCase(ProjectRepository projectRepository) {
        // Construction fails with an exception if the repository is null.
        Intrinsics.checkNotNullParameter(projectRepository, "repository");
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        ChallengeProjectsParams challengeProjectsParams = (ChallengeProjectsParams) obj;
        List challengeIds = challengeProjectsParams.challengeIds;
        String userId = challengeProjectsParams.userId;
        boolean refresh = challengeProjectsParams.refresh;
        int position = challengeProjectsParams.position;
        final int take = challengeProjectsParams.take;
        // The injected ProjectRepository must actually be a DataRepository, or this cast throws
        // ClassCastException.
        DataRepository dataRepository = (DataRepository) this.repository;
        MessageDirection direction = challengeProjectsParams.direction;
        // A null direction throws here, before any request is built.
        Intrinsics.checkNotNullParameter(direction, "direction");

        // The event-id slot, the fourth and fifth arguments and the eleventh argument are null,
        // and the last flag is FALSE; userId is always null because ChallengeProjectsParams sets
        // it that way.
        return ViewBindingAdapters.map(dataRepository.getProjects(null, challengeIds, userId, null, null,
                ProjectOrderType.DEFAULT, refresh, direction, position, take, null, Boolean.FALSE),
                ResponseMapper.projectCardsV2);
    }
}
