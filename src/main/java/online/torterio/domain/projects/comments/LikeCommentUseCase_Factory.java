/*
 * Dagger factory that returns a new LikeCommentUseCase on each get, wired to whichever projects
 * repository the provider supplies at that moment.
 */
package online.torterio.domain.projects.comments;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.projects.IProjectsRepository;

public final class LikeCommentUseCase_Factory implements Factory<LikeCommentUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public LikeCommentUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LikeCommentUseCase get() {
    // The provider is read here rather than in the constructor, so the repository is resolved only
    // when a use case is actually needed.
    return newInstance(repositoryProvider.get());
  }

  public static LikeCommentUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new LikeCommentUseCase_Factory(repositoryProvider);
  }

  public static LikeCommentUseCase newInstance(IProjectsRepository repository) {
    return new LikeCommentUseCase(repository);
  }
}
