/*
 * Supplies ProjectDetailsViewModel instances to Dagger. get() pulls seven project and user use
 * cases and a SharedPrefsManager from eight providers, passes them to the view model's
 * constructor, and then sets an Authenticator from a ninth provider through
 * BaseViewModel_MembersInjector. The providers are only stored when the factory is built and are
 * resolved again on each get() call. create() wraps the constructor with the same argument order,
 * and newInstance() performs only the constructor step and leaves the authenticator unset.
 */
package online.torterio.ui.projects.projectDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.projects.DeleteProjectUseCase;
import online.torterio.domain.projects.GetProjectDetailsUseCase;
import online.torterio.domain.projects.ReportProjectUseCase;
import online.torterio.domain.projects.likes.LikeProjectUseCase;
import online.torterio.domain.users.FollowUserUseCase;
import online.torterio.domain.users.GetUserUseCase;
import online.torterio.domain.users.UnfollowUserUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ProjectDetailsViewModel_Factory implements Factory<ProjectDetailsViewModel> {
  private final Provider<GetProjectDetailsUseCase> getProjectDetailsUseCaseProvider;

  private final Provider<LikeProjectUseCase> likeProjectUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ReportProjectUseCase> reportProjectUseCaseProvider;

  private final Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider;

  /**
   * SharedPrefsManager is the only dependency here that is not a use case; it reaches the
   * constructor as its last argument.
   */
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  /**
   * Used only after construction, in the injection step; it is never passed to the
   * ProjectDetailsViewModel constructor.
   */
  private final Provider<Authenticator> authenticatorProvider;

  public ProjectDetailsViewModel_Factory(
      Provider<GetProjectDetailsUseCase> getProjectDetailsUseCaseProvider,
      Provider<LikeProjectUseCase> likeProjectUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ReportProjectUseCase> reportProjectUseCaseProvider,
      Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.getProjectDetailsUseCaseProvider = getProjectDetailsUseCaseProvider;
    this.likeProjectUseCaseProvider = likeProjectUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.unfollowUserUseCaseProvider = unfollowUserUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.reportProjectUseCaseProvider = reportProjectUseCaseProvider;
    this.deleteProjectUseCaseProvider = deleteProjectUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public ProjectDetailsViewModel get() {
    // The eight providers are resolved in the exact order of the ProjectDetailsViewModel
    // constructor parameters; if that constructor changes, this list, newInstance() and create()
    // must change with it.
    ProjectDetailsViewModel instance =
        newInstance(
            getProjectDetailsUseCaseProvider.get(),
            likeProjectUseCaseProvider.get(),
            followUserUseCaseProvider.get(),
            unfollowUserUseCaseProvider.get(),
            getUserUseCaseProvider.get(),
            reportProjectUseCaseProvider.get(),
            deleteProjectUseCaseProvider.get(),
            prefsManagerProvider.get());
    // Runs after the constructor returns, so the authenticator is absent while the
    // ProjectDetailsViewModel constructor executes.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static ProjectDetailsViewModel_Factory create(
      Provider<GetProjectDetailsUseCase> getProjectDetailsUseCaseProvider,
      Provider<LikeProjectUseCase> likeProjectUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ReportProjectUseCase> reportProjectUseCaseProvider,
      Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new ProjectDetailsViewModel_Factory(
        getProjectDetailsUseCaseProvider,
        likeProjectUseCaseProvider,
        followUserUseCaseProvider,
        unfollowUserUseCaseProvider,
        getUserUseCaseProvider,
        reportProjectUseCaseProvider,
        deleteProjectUseCaseProvider,
        prefsManagerProvider,
        authenticatorProvider);
  }

  /**
   * Constructs the view model straight from resolved dependencies without the Authenticator, which
   * a caller must inject separately, for example through ProjectDetailsViewModel_MembersInjector.
   */
  public static ProjectDetailsViewModel newInstance(
      GetProjectDetailsUseCase getProjectDetailsUseCase,
      LikeProjectUseCase likeProjectUseCase,
      FollowUserUseCase followUserUseCase,
      UnfollowUserUseCase unfollowUserUseCase,
      GetUserUseCase getUserUseCase,
      ReportProjectUseCase reportProjectUseCase,
      DeleteProjectUseCase deleteProjectUseCase,
      SharedPrefsManager prefsManager) {
    return new ProjectDetailsViewModel(
        getProjectDetailsUseCase,
        likeProjectUseCase,
        followUserUseCase,
        unfollowUserUseCase,
        getUserUseCase,
        reportProjectUseCase,
        deleteProjectUseCase,
        prefsManager);
  }
}
