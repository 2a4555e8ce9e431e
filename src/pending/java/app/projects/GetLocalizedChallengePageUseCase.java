/*
 * Issues the same challenge page request as GetChallengePageUseCase, with an extra String read
 * from the repository's storage. It takes LocalizedChallengePageParams and returns the result of
 * ContentTextKt.a0 unchanged.
 */
package app.projects;

import app.coroutines.AsyncUseCase;
import app.messages.Intrinsics;
import ie.CollectionsKt;
import xm.ContentTextKt;

public final class GetLocalizedChallengePageUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public GetLocalizedChallengePageUseCase(ProjectRepository projectRepository) {
        Intrinsics.x("repository", projectRepository);
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        LocalizedChallengePageParams localizedChallengePageParams = (LocalizedChallengePageParams) obj;
        long challengeId = localizedChallengePageParams.challengeId;
        int page = localizedChallengePageParams.page;
        DataRepository dataRepository = (DataRepository) repository;
        // The String from storage.k() fills the slot that the plain challenge page request leaves
        // null; the repository must be a DataRepository so that both storage and client can be
        // read.
        String lang = dataRepository.storage.k();

        Object result = ContentTextKt.a0(dataRepository.client, CollectionsKt.w0(challengeId), lang, null, null, null, page, 0, 92);
        return result;
    }
}
