/*
 * Injects the Authenticator into a SkillDetailsViewModel that already exists, without constructing
 * one, by delegating to BaseViewModel_MembersInjector with a value fetched from the stored
 * provider on every injectMembers call.
 */
package online.torterio.ui.challenges.skillDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class SkillDetailsViewModel_MembersInjector
    implements MembersInjector<SkillDetailsViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public SkillDetailsViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<SkillDetailsViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new SkillDetailsViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(SkillDetailsViewModel instance) {
    // The provider is asked again on each call, so which instance arrives depends on that
    // provider's own scoping.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
