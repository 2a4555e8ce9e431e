/*
 * Fills the authenticator field of an existing SocialNotAttachedViewModel with a value taken from
 * the Provider at injection time. It forwards to
 * BaseViewModel_MembersInjector.injectAuthenticator, the same step
 * SocialNotAttachedViewModel_Factory.get() runs after construction.
 */
package online.torterio.ui.auth.socialNotAttached;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class SocialNotAttachedViewModel_MembersInjector implements MembersInjector<SocialNotAttachedViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public SocialNotAttachedViewModel_MembersInjector(
      Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<SocialNotAttachedViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new SocialNotAttachedViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(SocialNotAttachedViewModel instance) {
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
