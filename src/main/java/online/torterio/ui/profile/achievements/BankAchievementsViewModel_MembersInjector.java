/*
 * Sets the authenticator on an existing BankAchievementsViewModel by delegating to
 * BaseViewModel_MembersInjector. The two use cases are constructor arguments, so they are supplied
 * through the factory and not here. The provider is read each time injectMembers runs.
 */
package online.torterio.ui.profile.achievements;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class BankAchievementsViewModel_MembersInjector implements MembersInjector<BankAchievementsViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public BankAchievementsViewModel_MembersInjector(
      Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<BankAchievementsViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new BankAchievementsViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(BankAchievementsViewModel instance) {
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
