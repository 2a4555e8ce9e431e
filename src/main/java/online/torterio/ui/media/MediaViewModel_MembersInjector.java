/*
 * Supplies the Authenticator to an existing MediaViewModel without creating it, delegating to
 * BaseViewModel_MembersInjector.
 */
package online.torterio.ui.media;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class MediaViewModel_MembersInjector implements MembersInjector<MediaViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public MediaViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<MediaViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new MediaViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(MediaViewModel instance) {
    // A fresh provider lookup happens on each call, so the injected value follows whatever scoping
    // that provider has.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
