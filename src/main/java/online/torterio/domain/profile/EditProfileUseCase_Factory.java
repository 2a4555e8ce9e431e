/*
 * Produces EditProfileUseCase objects, with get() asking the stored IProfileRepository provider
 * for a repository and passing it to the constructor through newInstance.
 */
package online.torterio.domain.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileUseCase_Factory implements Factory<EditProfileUseCase> {
  /**
   * Resolved lazily in get(); the constructor only keeps this reference.
   */
  private final Provider<IProfileRepository> repositoryProvider;

  public EditProfileUseCase_Factory(Provider<IProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditProfileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditProfileUseCase_Factory create(Provider<IProfileRepository> repositoryProvider) {
    return new EditProfileUseCase_Factory(repositoryProvider);
  }

  public static EditProfileUseCase newInstance(IProfileRepository repository) {
    return new EditProfileUseCase(repository);
  }
}
