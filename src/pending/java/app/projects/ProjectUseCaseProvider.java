/*
 * Builds one use case per get() call and chooses the class by the index fixed at construction.
 * Each call asks the wrapped Provider for a repository, casts it to the type the chosen use case
 * needs and returns a new instance, so this class caches nothing between calls. Indexes 0 through
 * 28 each map to a specific class, and any other index falls through to FetchBadgesUseCaseImpl.
 * The wrapped provider must supply the repository type that matches the index.
 */
package app.projects;

import app.comments.DeleteCommentUseCaseImpl;
import app.comments.InvokeCommentRepostUseCaseImpl;
import app.comments.InvokeUserProjectsUseCaseImpl;
import app.complaints.AddCommentUseCaseImpl;
import app.complaints.ComplaintRepository;
import app.complaints.FetchByIdUseCaseImpl;
import app.complaints.FetchOneUseCaseImpl;
import app.complaints.FindUserByNameUseCaseImpl;
import app.complaints.FindUserByNameV2UseCaseImpl;
import app.complaints.GetComplaintDetailsUseCaseImpl;
import app.requests.AddCommentUseCase;
import app.requests.DeleteCommentUseCase;
import app.requests.FetchByIdUseCase;
import app.requests.FetchOneUseCase;
import app.requests.GetCommentsUseCase;
import app.requests.MentionsUseCase;
import app.users.FetchAchievementsUseCaseImpl;
import app.users.FetchBadgesUseCaseImpl;
import app.users.FetchUserUseCaseImpl;
import app.users.UserRepository;
import uj.Provider;

public final class ProjectUseCaseProvider
implements Provider {
    /**
     * Selects which use case get() builds; the field is final, so a given provider instance always
     * yields the same class.
     */
    public final int index;
    /**
     * Source of the repository handed to each new use case; it is queried afresh on every get(),
     * so what it returns decides whether use cases share a repository.
     */
    public final Provider factory;

    public ProjectUseCaseProvider(Provider provider, int index) {
        this.index = index;
        this.factory = provider;
    }

    @Override
    public final Object get() {
        // Indexes 0 to 20 expect a ProjectRepository, 21 to 26 a ComplaintRepository, and 27, 28
        // and the default a UserRepository; a provider of the wrong type makes the cast throw
        // ClassCastException.
        switch (this.index) {
            case 0: {
               // Index 0 builds GetChallengeProjectsUseCase, which also needs the repository to be
               // a DataRepository when doWork runs.
               Object  useCase= new GetChallengeProjectsUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 1: {
               Object  useCase= new GetEventProjectsUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 2: {
                Object useCase= new GetRecommendedProjectsUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 3: {
                Object useCase = new GetProjectsUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 4: {
                // Index 4 gives the localized challenge page and index 7 the plain one; each
                // expects its own params type, so swapping the indexes changes what callers must
                // pass.
                Object useCase = new GetLocalizedChallengePageUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 5: {
                Object useCase = new GetProjectComplaintReasonsUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 6: {
                Object useCase = new GetProjectDetailsUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 7: {
                Object useCase = new GetChallengePageUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 8: {
                Object useCase = new SubscribeToParticipantTypingUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 9: {
                Object useCase = new GetUserProjectsUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 10: {
                Object useCase = new GetFilteredProjectsUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 11: {
                // Index 11 yields ReportProjectUseCase, whose input is ComplaintParams even though
                // it takes the project repository.
                Object useCase = new ReportProjectUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 12: {
                // From here through index 20, the classes come from other packages but still
                // receive the ProjectRepository.
                Object useCase = new AddCommentUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 13: {
                Object useCase =  new DeleteCommentUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 14: {
                Object useCase = new GetCommentsUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 15: {
                Object useCase = new MentionsUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 16: {
                Object useCase =  new FetchByIdUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 17: {
                Object useCase = new FetchOneUseCase(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 18: {
                Object useCase = new DeleteCommentUseCaseImpl(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 19: {
                Object useCase = new InvokeCommentRepostUseCaseImpl(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 20: {
                Object useCase = new InvokeUserProjectsUseCaseImpl(((ProjectRepository)this.factory.get()));
                return useCase;
            }
            case 21: {
                // Indexes 21 through 26 cast the provided object to ComplaintRepository, so the
                // factory given for them must return one.
                Object useCase = new FindUserByNameV2UseCaseImpl(((ComplaintRepository)this.factory.get()));
                return useCase;
            }
            case 22: {
                Object useCase =  new AddCommentUseCaseImpl(((ComplaintRepository)this.factory.get()));
                return useCase;
            }
            case 23: {
                Object useCase = new FindUserByNameUseCaseImpl(((ComplaintRepository)this.factory.get()));
                return useCase;
            }
            case 24: {
                Object useCase = new GetComplaintDetailsUseCaseImpl(((ComplaintRepository)this.factory.get()));
                return useCase;
            }
            case 25: {
                Object useCase = new FetchOneUseCaseImpl(((ComplaintRepository)this.factory.get()));
                return useCase;
            }
            case 26: {
                Object useCase = new FetchByIdUseCaseImpl(((ComplaintRepository)this.factory.get()));
                return useCase;
            }
            case 27: {
                // 27 and 28 are the only explicit cases that take a UserRepository.
                Object useCase = new FetchUserUseCaseImpl(((UserRepository)this.factory.get()));
                return useCase;
            }
            case 28: {
                Object useCase = new FetchAchievementsUseCaseImpl(((UserRepository)this.factory.get()));
                return useCase;
            }
        }
        // Any index without a case reaches this line, negatives and 29 upward alike, and builds
        // FetchBadgesUseCaseImpl with a UserRepository cast.
        Object useCase = new FetchBadgesUseCaseImpl(((UserRepository)this.factory.get()));
        return useCase;
    }
}
