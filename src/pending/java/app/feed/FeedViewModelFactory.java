package app.feed;

import app.projects.GetByIdUseCase;
import app.projects.GetChallengeProjectsUseCase;
import app.projects.GetEventProjectsUseCase;
import app.projects.GetProjectComplaintReasonsUseCase;
import app.projects.GetProjectsUseCase;
import app.projects.GetRecommendedProjectsUseCase;
import app.projects.ProjectUseCaseProvider;
import app.projects.ReportProjectUseCase;
import app.prefs.PreferenceStore;
import app.prefs.ProviderFactory;
import flags.ChatFlags;
import likes.LikeProjectUseCase;
import users.FollowUserUseCase;
import users.UnfollowUserUseCase;
import events.ChatSettings;
import javax.inject.Provider;

/**
 * Provider that builds a new FeedViewModel on each get() call, pulling a fresh dependency from
 * every provider.
 */
public final class FeedViewModelFactory implements Provider {
    public final Provider analyticsProvider;
    public final Provider challengeProvider;
    public final Provider complaintReasonsProvider;
    public final Provider deleteProvider;
    public final Provider dispatcherProvider;
    public final Provider eventBusProvider;
    public final Provider eventProvider;
    public final Provider followProvider;
    public final Provider likeProvider;
    public final Provider recommendationsProvider;
    public final Provider reportProvider;
    public final Provider subscriptionsProvider;
    public final Provider unfollowProvider;

    /**
     * Provider names do not match what they supply: deleteProvider gives GetByIdUseCase,
     * dispatcherProvider gives ChatFlags, eventBusProvider gives ChatSettings and
     * analyticsProvider gives PreferenceStore, as the casts in get() show.
     */
    public FeedViewModelFactory(Provider recommendationsProvider, Provider challengeProvider, Provider eventProvider, Provider subscriptionsProvider, ProjectUseCaseProvider likeProvider, Provider reportProvider, Provider followProvider, Provider unfollowProvider, Provider deleteProvider, Provider complaintReasonsProvider, Provider dispatcherProvider, Provider eventBusProvider, ProviderFactory analyticsProvider) {
        this.recommendationsProvider = recommendationsProvider;
        this.challengeProvider = challengeProvider;
        this.eventProvider = eventProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.likeProvider = likeProvider;
        this.reportProvider = reportProvider;
        this.followProvider = followProvider;
        this.unfollowProvider = unfollowProvider;
        this.deleteProvider = deleteProvider;
        this.complaintReasonsProvider = complaintReasonsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.eventBusProvider = eventBusProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        GetRecommendedProjectsUseCase getRecommendedProjectsUseCase = (GetRecommendedProjectsUseCase) this.recommendationsProvider.get();
        GetChallengeProjectsUseCase getChallengeProjectsUseCase = (GetChallengeProjectsUseCase) this.challengeProvider.get();
        GetEventProjectsUseCase getEventProjectsUseCase = (GetEventProjectsUseCase) this.eventProvider.get();
        GetProjectsUseCase getProjectsUseCase = (GetProjectsUseCase) this.subscriptionsProvider.get();
        LikeProjectUseCase likeProjectUseCase = (LikeProjectUseCase) this.likeProvider.get();
        ReportProjectUseCase reportProjectUseCase = (ReportProjectUseCase) this.reportProvider.get();
        FollowUserUseCase followUserUseCase = (FollowUserUseCase) this.followProvider.get();
        UnfollowUserUseCase unfollowUserUseCase = (UnfollowUserUseCase) this.unfollowProvider.get();
        GetByIdUseCase getByIdUseCase = (GetByIdUseCase) this.deleteProvider.get();
        GetProjectComplaintReasonsUseCase getProjectComplaintReasonsUseCase = (GetProjectComplaintReasonsUseCase) this.complaintReasonsProvider.get();
        // Ten use cases go through the constructor, which checks them for null; flags, settings
        // and preferences are set as fields after construction.
        FeedViewModel feedViewModel = new FeedViewModel(getRecommendedProjectsUseCase, getChallengeProjectsUseCase, getEventProjectsUseCase, getProjectsUseCase, likeProjectUseCase, reportProjectUseCase, followUserUseCase, unfollowUserUseCase, getByIdUseCase, getProjectComplaintReasonsUseCase);
        feedViewModel.flags = (ChatFlags) this.dispatcherProvider.get();
        feedViewModel.settings = (ChatSettings) this.eventBusProvider.get();
        feedViewModel.preferences = (PreferenceStore) this.analyticsProvider.get();
        return feedViewModel;
    }
}
