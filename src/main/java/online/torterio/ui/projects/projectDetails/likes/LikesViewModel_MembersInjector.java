/*
 * Sets the Authenticator on an already built LikesViewModel, using the same
 * BaseViewModel_MembersInjector call that the factory makes after construction.
 */
package online.torterio.ui.projects.projectDetails.likes;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class LikesViewModel_MembersInjector implements MembersInjector<LikesViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public LikesViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<LikesViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new LikesViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(LikesViewModel instance) {
    // The provider is asked on each call, and nothing besides the authenticator is changed on the
    // instance.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
