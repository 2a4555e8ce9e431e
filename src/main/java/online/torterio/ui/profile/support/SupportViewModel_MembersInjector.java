/*
 * Sets the authenticator on a SupportViewModel that was constructed elsewhere, writing it through
 * BaseViewModel_MembersInjector and fetching it from the provider on every injectMembers call. The
 * AddAppealUseCase is a constructor argument and is not handled here.
 */
package online.torterio.ui.profile.support;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class SupportViewModel_MembersInjector implements MembersInjector<SupportViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public SupportViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<SupportViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new SupportViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(SupportViewModel instance) {
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
