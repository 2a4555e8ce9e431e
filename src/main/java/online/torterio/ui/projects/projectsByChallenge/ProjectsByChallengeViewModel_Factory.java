/*
 * Builds ProjectsByChallengeViewModel objects on request from Dagger. It keeps one Provider per
 * dependency. Each get() call asks five providers for a value, passes those values in order to the
 * view model constructor through newInstance, and then sets the Authenticator on the new object
 * through BaseViewModel_MembersInjector. The two steps must run in that order, because field
 * injection needs an existing instance. The factory holds no state besides the six providers, so
 * one factory can serve any number of get() calls.
 */
package online.torterio.ui.projects.projectsByChallenge;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.projects.DeleteProjectUseCase;
import online.torterio.domain.projects.GetProjectsByChallengeIdUseCase;
import online.torterio.domain.projects.ReportProjectUseCase;
import online.torterio.domain.projects.likes.LikeProjectUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ProjectsByChallengeViewModel_Factory
        implements Factory<ProjectsByChallengeViewModel> {
    /**
     * Each provider field is read only inside get(), with one .get() per view model built. Whether
     * that hands back a new object or a shared one depends on how the provider was bound, not on
     * this class.
     */
    private final Provider<GetProjectsByChallengeIdUseCase> getProjectsByChallengeIdUseCaseProvider;

    private final Provider<ReportProjectUseCase> reportProjectUseCaseProvider;

    private final Provider<LikeProjectUseCase> likeProjectUseCaseProvider;

    private final Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider;

    private final Provider<SharedPrefsManager> prefsManagerProvider;

    /**
     * The Authenticator is not a constructor argument. It is set only after the constructor
     * returns, so code running inside the ProjectsByChallengeViewModel constructor cannot rely on
     * it being present.
     */
    private final Provider<Authenticator> authenticatorProvider;

    public ProjectsByChallengeViewModel_Factory(
            Provider<GetProjectsByChallengeIdUseCase> getProjectsByChallengeIdUseCaseProvider,
            Provider<ReportProjectUseCase> reportProjectUseCaseProvider,
            Provider<LikeProjectUseCase> likeProjectUseCaseProvider,
            Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider,
            Provider<SharedPrefsManager> prefsManagerProvider,
            Provider<Authenticator> authenticatorProvider) {
        this.getProjectsByChallengeIdUseCaseProvider = getProjectsByChallengeIdUseCaseProvider;
        this.reportProjectUseCaseProvider = reportProjectUseCaseProvider;
        this.likeProjectUseCaseProvider = likeProjectUseCaseProvider;
        this.deleteProjectUseCaseProvider = deleteProjectUseCaseProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public ProjectsByChallengeViewModel get() {
        // Arguments are positional, so this order of providers must match the constructor's
        // parameter order exactly. Swapping two providers of different types fails to compile, but
        // the order is still what binds each value to its parameter.
        ProjectsByChallengeViewModel instance =
                newInstance(
                        getProjectsByChallengeIdUseCaseProvider.get(),
                        reportProjectUseCaseProvider.get(),
                        likeProjectUseCaseProvider.get(),
                        deleteProjectUseCaseProvider.get(),
                        prefsManagerProvider.get());
        // Without this step the view model is returned with its authenticator unset. newInstance
        // alone never performs it.
        BaseViewModel_MembersInjector.injectAuthenticator(
                instance, authenticatorProvider.get());
        return instance;
    }

    /**
     * Static factory method with the same effect as the public constructor. It only stores the six
     * providers and resolves none of them until get() is called.
     */
    public static ProjectsByChallengeViewModel_Factory create(
            Provider<GetProjectsByChallengeIdUseCase> getProjectsByChallengeIdUseCaseProvider,
            Provider<ReportProjectUseCase> reportProjectUseCaseProvider,
            Provider<LikeProjectUseCase> likeProjectUseCaseProvider,
            Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider,
            Provider<SharedPrefsManager> prefsManagerProvider,
            Provider<Authenticator> authenticatorProvider) {
        return new ProjectsByChallengeViewModel_Factory(
                getProjectsByChallengeIdUseCaseProvider,
                reportProjectUseCaseProvider,
                likeProjectUseCaseProvider,
                deleteProjectUseCaseProvider,
                prefsManagerProvider,
                authenticatorProvider);
    }

    /**
     * Builds the view model from values that are already resolved. Unlike get(), it does not
     * inject the Authenticator, so a caller using it directly must set that separately.
     */
    public static ProjectsByChallengeViewModel newInstance(
            GetProjectsByChallengeIdUseCase getProjectsByChallengeIdUseCase,
            ReportProjectUseCase reportProjectUseCase,
            LikeProjectUseCase likeProjectUseCase,
            DeleteProjectUseCase deleteProjectUseCase,
            SharedPrefsManager prefsManager) {
        return new ProjectsByChallengeViewModel(
                getProjectsByChallengeIdUseCase,
                reportProjectUseCase,
                likeProjectUseCase,
                deleteProjectUseCase,
                prefsManager);
    }
}
