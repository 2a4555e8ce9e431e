/*
 * Supplies SendAvatarUseCase objects: the factory keeps an IAvatarsRepository provider, and get()
 * obtains a repository from it before constructing the use case.
 */
package online.torterio.domain.profile.avatars;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendAvatarUseCase_Factory implements Factory<SendAvatarUseCase> {
  private final Provider<IAvatarsRepository> repositoryProvider;

  public SendAvatarUseCase_Factory(Provider<IAvatarsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendAvatarUseCase get() {
    // No caching happens here, so two get() calls return two separate use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static SendAvatarUseCase_Factory create(
      Provider<IAvatarsRepository> repositoryProvider) {
    return new SendAvatarUseCase_Factory(repositoryProvider);
  }

  public static SendAvatarUseCase newInstance(IAvatarsRepository repository) {
    return new SendAvatarUseCase(repository);
  }
}
