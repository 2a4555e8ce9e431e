/*
 * Builds a new FeedViewModel on every get() call from the thirteen providers passed in. Ten
 * providers supply the use cases in the order FeedViewModel's constructor takes them. The other
 * three supply flags, settings and preferences, which are set on the new view model only after its
 * constructor returns.
 */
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

public final class FeedViewModelFactory implements uj.a_2 {
    public final uj.a_2 analyticsProvider;
    public final uj.a_2 challengeProvider;
    public final uj.a_2 complaintReasonsProvider;
    public final uj.a_2 deleteProvider;
    public final uj.a_2 dispatcherProvider;
    public final uj.a_2 eventBusProvider;
    public final uj.a_2 eventProvider;
    public final uj.a_2 followProvider;
    public final uj.a_2 likeProvider;
    public final uj.a_2 recommendationsProvider;
    public final uj.a_2 reportProvider;
    public final uj.a_2 subscriptionsProvider;
    public final uj.a_2 unfollowProvider;

    /**
     * Only stores the providers; nothing is requested from them until get().
     */
    public FeedViewModelFactory(uj.a_2 recommendationsProvider, uj.a_2 challengeProvider, uj.a_2 eventProvider, uj.a_2 subscriptionsProvider, ProjectUseCaseProvider likeProvider, uj.a_2 reportProvider, uj.a_2 followProvider, uj.a_2 unfollowProvider, uj.a_2 deleteProvider, uj.a_2 complaintReasonsProvider, uj.a_2 dispatcherProvider, uj.a_2 eventBusProvider, ProviderFactory analyticsProvider) {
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

    /**
     * Each provider's result is cast to the type FeedViewModel needs, so a provider returning
     * another type fails here with ClassCastException.
     */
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
        // Argument order matters: the constructor takes the recommendations, challenge, event and
        // subscriptions use cases first, then like, report, follow, unfollow, delete and complaint
        // reasons.
        FeedViewModel feedViewModel = new FeedViewModel(getRecommendedProjectsUseCase, getChallengeProjectsUseCase, getEventProjectsUseCase, getProjectsUseCase, likeProjectUseCase, reportProjectUseCase, followUserUseCase, unfollowUserUseCase, getByIdUseCase, getProjectComplaintReasonsUseCase);
        // dispatcherProvider supplies the ChatFlags, eventBusProvider the ChatSettings and
        // analyticsProvider the PreferenceStore.
        feedViewModel.flags = (ChatFlags) this.dispatcherProvider.get();
        feedViewModel.settings = (ChatSettings) this.eventBusProvider.get();
        feedViewModel.preferences = (PreferenceStore) this.analyticsProvider.get();
        // Returns a fresh instance on each call; the factory caches nothing.
        return feedViewModel;
    }
}
