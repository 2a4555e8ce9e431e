/*
 * Builds DetachSocialUseCase on demand for Dagger from a provider of ISocialRepository; nothing is
 * created until get is called, and each call creates a new use case.
 */
package online.torterio.domain.social;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetachSocialUseCase_Factory implements Factory<DetachSocialUseCase> {
  private final Provider<ISocialRepository> repositoryProvider;

  public DetachSocialUseCase_Factory(Provider<ISocialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetachSocialUseCase get() {
    // The provider is looked up on every call, so the repository's lifetime follows the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static DetachSocialUseCase_Factory create(Provider<ISocialRepository> repositoryProvider) {
    return new DetachSocialUseCase_Factory(repositoryProvider);
  }

  public static DetachSocialUseCase newInstance(ISocialRepository repository) {
    return new DetachSocialUseCase(repository);
  }
}
