/*
 * Builds CommentsViewModel instances for Dagger in two stages: six comment and mention use cases
 * are taken from their providers and passed to the view model's constructor. An Authenticator from
 * a seventh provider is then set on the finished object through BaseViewModel_MembersInjector.
 * Providers are stored, not resolved, when the factory is wired, so nothing is fetched until get()
 * runs, and every get() call asks each provider again. create() and the public constructor wire
 * the factory the same way, while newInstance() covers only the constructor stage.
 */
package online.torterio.ui.projects.comments;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.projects.comments.AddCommentUseCase;
import online.torterio.domain.projects.comments.DeleteCommentUseCase;
import online.torterio.domain.projects.comments.GetCommentsUseCase;
import online.torterio.domain.projects.comments.GetUsersByMentionUseCase;
import online.torterio.domain.projects.comments.LikeCommentUseCase;
import online.torterio.domain.projects.comments.ReportCommentUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  /**
   * Each provider is held unresolved; whether its get() yields a new or a shared object depends on
   * how the provider itself was bound.
   */
  private final Provider<GetCommentsUseCase> getCommentsUseCaseProvider;

  private final Provider<AddCommentUseCase> addCommentUseCaseProvider;

  private final Provider<LikeCommentUseCase> likeCommentUseCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  private final Provider<ReportCommentUseCase> reportCommentUseCaseProvider;

  private final Provider<GetUsersByMentionUseCase> getUsersByMentionUseCaseProvider;

  /**
   * This provider is never handed to the view model's constructor; it feeds only the injection
   * step that follows construction.
   */
  private final Provider<Authenticator> authenticatorProvider;

  public CommentsViewModel_Factory(
      Provider<GetCommentsUseCase> getCommentsUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<LikeCommentUseCase> likeCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<ReportCommentUseCase> reportCommentUseCaseProvider,
      Provider<GetUsersByMentionUseCase> getUsersByMentionUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.getCommentsUseCaseProvider = getCommentsUseCaseProvider;
    this.addCommentUseCaseProvider = addCommentUseCaseProvider;
    this.likeCommentUseCaseProvider = likeCommentUseCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
    this.reportCommentUseCaseProvider = reportCommentUseCaseProvider;
    this.getUsersByMentionUseCaseProvider = getUsersByMentionUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public CommentsViewModel get() {
    // Providers are asked in the order of the CommentsViewModel constructor parameters, and the
    // object returned here has no authenticator yet.
    CommentsViewModel instance =
        newInstance(
            getCommentsUseCaseProvider.get(),
            addCommentUseCaseProvider.get(),
            likeCommentUseCaseProvider.get(),
            deleteCommentUseCaseProvider.get(),
            reportCommentUseCaseProvider.get(),
            getUsersByMentionUseCaseProvider.get());
    // This must come after construction because the authenticator is set on the built instance, so
    // the CommentsViewModel constructor cannot use it.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static CommentsViewModel_Factory create(
      Provider<GetCommentsUseCase> getCommentsUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<LikeCommentUseCase> likeCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<ReportCommentUseCase> reportCommentUseCaseProvider,
      Provider<GetUsersByMentionUseCase> getUsersByMentionUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new CommentsViewModel_Factory(
        getCommentsUseCaseProvider,
        addCommentUseCaseProvider,
        likeCommentUseCaseProvider,
        deleteCommentUseCaseProvider,
        reportCommentUseCaseProvider,
        getUsersByMentionUseCaseProvider,
        authenticatorProvider);
  }

  /**
   * Builds the view model from resolved use cases without setting an Authenticator, so a direct
   * caller must inject it afterwards, for example with CommentsViewModel_MembersInjector.
   */
  public static CommentsViewModel newInstance(
      GetCommentsUseCase getCommentsUseCase,
      AddCommentUseCase addCommentUseCase,
      LikeCommentUseCase likeCommentUseCase,
      DeleteCommentUseCase deleteCommentUseCase,
      ReportCommentUseCase reportCommentUseCase,
      GetUsersByMentionUseCase getUsersByMentionUseCase) {
    return new CommentsViewModel(
        getCommentsUseCase,
        addCommentUseCase,
        likeCommentUseCase,
        deleteCommentUseCase,
        reportCommentUseCase,
        getUsersByMentionUseCase);
  }
}
