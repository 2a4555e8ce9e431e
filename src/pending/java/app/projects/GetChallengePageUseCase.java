/*
 * Loads one page of a challenge. The challenge id and page from ChallengePageParams go to
 * ContentTextKt.a0 along with the repository's client, and that result is returned as is.
 */
package app.projects;

import app.coroutines.AsyncUseCase;
import app.messages.Intrinsics;
import ie.CollectionsKt;
import xm.ContentTextKt;

public final class GetChallengePageUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public GetChallengePageUseCase(ProjectRepository projectRepository) {
        Intrinsics.x("repository", projectRepository);
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        ChallengePageParams challengePageParams = (ChallengePageParams) obj;
        long challengeId = challengePageParams.challengeId;
        int page = challengePageParams.page;
        // The id is passed through CollectionsKt.w0 first, and the four middle slots are null. The
        // localized variant differs only in filling the first of those slots with a string and in
        // its final argument (92 instead of 94).
        Object result = ContentTextKt.a0(((DataRepository) repository).client, CollectionsKt.w0(challengeId), null, null, null, null, page, 0, 94);
        return result;
    }
}
