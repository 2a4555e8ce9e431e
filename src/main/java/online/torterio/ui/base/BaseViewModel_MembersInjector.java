/*
 * Sets the authenticator field of a BaseViewModel from a Provider. Its static injectAuthenticator
 * is the shared step that the factories and members injectors of the RegisterPhone,
 * SocialNotAttached and Welcome view models call on their instances.
 */
package online.torterio.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public BaseViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new BaseViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  /**
   * A plain field write that takes no Provider. A second call on the same instance replaces the
   * first authenticator.
   */
  public static void injectAuthenticator(BaseViewModel instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }
}
