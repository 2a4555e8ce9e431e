/*
 * Sets the Authenticator on a ChallengesViewModel that already exists by forwarding to
 * BaseViewModel_MembersInjector. This is the same step ChallengesViewModel_Factory.get takes right
 * after construction. Each injectMembers call reads the provider once, and the Authenticator is
 * the only member set.
 */
package online.torterio.ui.challenges;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ChallengesViewModel_MembersInjector implements MembersInjector<ChallengesViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public ChallengesViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<ChallengesViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new ChallengesViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(ChallengesViewModel instance) {
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
