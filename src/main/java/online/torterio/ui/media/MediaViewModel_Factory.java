/*
 * Supplies MediaViewModel objects for dependency injection: get pulls the image-file creation and
 * picked-image use cases from their providers, passes them to the constructor in that order, and
 * then injects the Authenticator through BaseViewModel_MembersInjector. Each call produces a new
 * view model, and the factory keeps nothing but the three providers.
 */
package online.torterio.ui.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.media.CreateImageFileUseCase;
import online.torterio.domain.media.GetPickedImageUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  private final Provider<CreateImageFileUseCase> createImageFileUseCaseProvider;

  private final Provider<GetPickedImageUseCase> getPickedImageUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public MediaViewModel_Factory(
      Provider<CreateImageFileUseCase> createImageFileUseCaseProvider,
      Provider<GetPickedImageUseCase> getPickedImageUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.createImageFileUseCaseProvider = createImageFileUseCaseProvider;
    this.getPickedImageUseCaseProvider = getPickedImageUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public MediaViewModel get() {
    // The two use cases are fetched in argument order, createImageFileUseCase before
    // getPickedImageUseCase, matching the constructor's parameter list.
    MediaViewModel instance =
        newInstance(createImageFileUseCaseProvider.get(), getPickedImageUseCaseProvider.get());
    // Runs only after construction, so the constructor cannot rely on the Authenticator from this
    // path.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static MediaViewModel_Factory create(
      Provider<CreateImageFileUseCase> createImageFileUseCaseProvider,
      Provider<GetPickedImageUseCase> getPickedImageUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new MediaViewModel_Factory(
        createImageFileUseCaseProvider, getPickedImageUseCaseProvider, authenticatorProvider);
  }

  /**
   * Builds the view model without Authenticator injection; direct callers need the separate
   * injection step.
   */
  public static MediaViewModel newInstance(
      CreateImageFileUseCase createImageFileUseCase,
      GetPickedImageUseCase getPickedImageUseCase) {
    return new MediaViewModel(createImageFileUseCase, getPickedImageUseCase);
  }
}
