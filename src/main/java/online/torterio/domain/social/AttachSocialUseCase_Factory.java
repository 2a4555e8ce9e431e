/*
 * Feeds AttachSocialUseCase to Dagger: each get takes an ISocialRepository from the held provider
 * and wraps it in a new use case via newInstance.
 */
package online.torterio.domain.social;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachSocialUseCase_Factory implements Factory<AttachSocialUseCase> {
  private final Provider<ISocialRepository> repositoryProvider;

  public AttachSocialUseCase_Factory(Provider<ISocialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AttachSocialUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Same as calling the constructor; a static entry point that sits alongside newInstance.
   */
  public static AttachSocialUseCase_Factory create(Provider<ISocialRepository> repositoryProvider) {
    return new AttachSocialUseCase_Factory(repositoryProvider);
  }

  public static AttachSocialUseCase newInstance(ISocialRepository repository) {
    return new AttachSocialUseCase(repository);
  }
}
