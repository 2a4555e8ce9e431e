/*
 * Creates GetAvatarsUseCase objects that take an IAvatarsRepository, resolved from the stored
 * provider each time get() runs and passed on to newInstance.
 */
package online.torterio.domain.profile.avatars;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvatarsUseCase_Factory implements Factory<GetAvatarsUseCase> {
  private final Provider<IAvatarsRepository> repositoryProvider;

  public GetAvatarsUseCase_Factory(Provider<IAvatarsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAvatarsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAvatarsUseCase_Factory create(
      Provider<IAvatarsRepository> repositoryProvider) {
    return new GetAvatarsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers holding a repository instance, also used by get().
   */
  public static GetAvatarsUseCase newInstance(IAvatarsRepository repository) {
    return new GetAvatarsUseCase(repository);
  }
}
