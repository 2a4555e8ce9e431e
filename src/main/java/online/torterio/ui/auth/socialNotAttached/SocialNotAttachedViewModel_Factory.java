/*
 * Supplies SocialNotAttachedViewModel instances. The view model takes no constructor arguments, so
 * get() builds it through newInstance and then fills its inherited authenticator field from the
 * single Provider. That Provider is read on every get() call, never in create or the constructor.
 */
package online.torterio.ui.auth.socialNotAttached;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class SocialNotAttachedViewModel_Factory implements Factory<SocialNotAttachedViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public SocialNotAttachedViewModel_Factory(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public SocialNotAttachedViewModel get() {
    SocialNotAttachedViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static SocialNotAttachedViewModel_Factory create(
      Provider<Authenticator> authenticatorProvider) {
    return new SocialNotAttachedViewModel_Factory(authenticatorProvider);
  }

  /**
   * Returns a view model whose authenticator is still unset; only get(), or a members injector,
   * adds it.
   */
  public static SocialNotAttachedViewModel newInstance() {
    return new SocialNotAttachedViewModel();
  }
}
