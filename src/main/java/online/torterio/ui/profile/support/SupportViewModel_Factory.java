/*
 * Creates SupportViewModel instances. get takes an AddAppealUseCase from its provider and
 * constructs the view model with it, then injects the authenticator through
 * BaseViewModel_MembersInjector. Both providers are stored at construction and read again on each
 * get call.
 */
package online.torterio.ui.profile.support;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.support.AddAppealUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<AddAppealUseCase> addAppealUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public SupportViewModel_Factory(
      Provider<AddAppealUseCase> addAppealUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.addAppealUseCaseProvider = addAppealUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public SupportViewModel get() {
    // The use case provider is read before the authenticator provider, and construction finishes
    // before injection starts.
    SupportViewModel instance = newInstance(addAppealUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static SupportViewModel_Factory create(
      Provider<AddAppealUseCase> addAppealUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new SupportViewModel_Factory(addAppealUseCaseProvider, authenticatorProvider);
  }

  /**
   * Constructs the view model without injecting the authenticator, so a caller using it alone must
   * inject that separately.
   */
  public static SupportViewModel newInstance(AddAppealUseCase addAppealUseCase) {
    return new SupportViewModel(addAppealUseCase);
  }
}
