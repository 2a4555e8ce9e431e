/*
 * Injects the Authenticator into a FollowsViewModel that already exists, delegating the field
 * write to BaseViewModel_MembersInjector. It repeats the factory's post-construction step without
 * creating the instance.
 */
package online.torterio.ui.users.followers;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class FollowsViewModel_MembersInjector implements MembersInjector<FollowsViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public FollowsViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<FollowsViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new FollowsViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(FollowsViewModel instance) {
    // The provider is resolved on every call, so injecting the same instance twice fetches the
    // Authenticator twice.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
