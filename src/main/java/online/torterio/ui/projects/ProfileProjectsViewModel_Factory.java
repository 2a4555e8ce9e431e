/*
 * Builds a ProfileProjectsViewModel from six providers. Five supply the use cases and the
 * shared-preferences manager passed to its constructor. The sixth supplies an Authenticator, which
 * is handed over only after construction, through BaseViewModel_MembersInjector. The providers are
 * stored when the factory is built and resolved only when get() runs, so each call to get() asks
 * every provider once and yields a new view model. The static create method wraps the constructor,
 * and newInstance performs only the constructor step, without the authenticator.
 */
package online.torterio.ui.projects;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.projects.DeleteProjectUseCase;
import online.torterio.domain.projects.GetProjectsByUserIdUseCase;
import online.torterio.domain.projects.ReportProjectUseCase;
import online.torterio.domain.projects.likes.LikeProjectUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings("unchecked")
public final class ProfileProjectsViewModel_Factory
        implements Factory<ProfileProjectsViewModel> {
    /**
     * This provider and the others below are held unresolved, and get() calls each of them exactly
     * once per view model it builds.
     */
    private final Provider<GetProjectsByUserIdUseCase> getProjectsByUserIdUseCaseProvider;

    private final Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider;

    private final Provider<LikeProjectUseCase> likeProjectUseCaseProvider;

    private final Provider<ReportProjectUseCase> reportProjectUseCaseProvider;

    private final Provider<SharedPrefsManager> prefsManagerProvider;

    private final Provider<Authenticator> authenticatorProvider;

    public ProfileProjectsViewModel_Factory(
            Provider<GetProjectsByUserIdUseCase> getProjectsByUserIdUseCaseProvider,
            Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider,
            Provider<LikeProjectUseCase> likeProjectUseCaseProvider,
            Provider<ReportProjectUseCase> reportProjectUseCaseProvider,
            Provider<SharedPrefsManager> prefsManagerProvider,
            Provider<Authenticator> authenticatorProvider) {
        this.getProjectsByUserIdUseCaseProvider = getProjectsByUserIdUseCaseProvider;
        this.deleteProjectUseCaseProvider = deleteProjectUseCaseProvider;
        this.likeProjectUseCaseProvider = likeProjectUseCaseProvider;
        this.reportProjectUseCaseProvider = reportProjectUseCaseProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public ProfileProjectsViewModel get() {
        // The five constructor values are resolved left to right in the order newInstance expects.
        // The authenticator provider is not among them because the view model's constructor does
        // not take it.
        ProfileProjectsViewModel instance = newInstance(getProjectsByUserIdUseCaseProvider.get(), deleteProjectUseCaseProvider.get(), likeProjectUseCaseProvider.get(), reportProjectUseCaseProvider.get(), prefsManagerProvider.get());
        // This must run after construction because it needs the finished instance. Skipping it
        // would leave this view model without the authenticator that the members injector would
        // otherwise supply.
        BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
        return instance;
    }

    /**
     * This is a static entry point that forwards the six providers unchanged and in the same order
     * to the constructor.
     */
    public static ProfileProjectsViewModel_Factory create(
            Provider<GetProjectsByUserIdUseCase> getProjectsByUserIdUseCaseProvider,
            Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider,
            Provider<LikeProjectUseCase> likeProjectUseCaseProvider,
            Provider<ReportProjectUseCase> reportProjectUseCaseProvider,
            Provider<SharedPrefsManager> prefsManagerProvider,
            Provider<Authenticator> authenticatorProvider) {
        return new ProfileProjectsViewModel_Factory(getProjectsByUserIdUseCaseProvider, deleteProjectUseCaseProvider, likeProjectUseCaseProvider, reportProjectUseCaseProvider, prefsManagerProvider, authenticatorProvider);
    }

    /**
     * This calls the constructor alone. A caller using it directly must still pass the result to
     * an authenticator injection step, as get() does.
     */
    public static ProfileProjectsViewModel newInstance(
            GetProjectsByUserIdUseCase getProjectsByUserIdUseCase,
            DeleteProjectUseCase deleteProjectUseCase,
            LikeProjectUseCase likeProjectUseCase,
            ReportProjectUseCase reportProjectUseCase,
            SharedPrefsManager prefsManager) {
        return new ProfileProjectsViewModel(getProjectsByUserIdUseCase, deleteProjectUseCase, likeProjectUseCase, reportProjectUseCase, prefsManager);
    }
}
