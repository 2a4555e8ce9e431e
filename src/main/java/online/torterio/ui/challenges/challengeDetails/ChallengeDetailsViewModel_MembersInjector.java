/*
 * Assigns the Authenticator to a ChallengeDetailsViewModel that is already built by forwarding to
 * BaseViewModel_MembersInjector.injectAuthenticator. This is the same call
 * ChallengeDetailsViewModel_Factory.get makes after construction. It holds one provider because
 * all the other dependencies come in through the constructor, not through member injection.
 */
package online.torterio.ui.challenges.challengeDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ChallengeDetailsViewModel_MembersInjector implements MembersInjector<ChallengeDetailsViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public ChallengeDetailsViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<ChallengeDetailsViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new ChallengeDetailsViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(ChallengeDetailsViewModel instance) {
    // The provider is read on every call, so injecting twice can assign a different Authenticator.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
