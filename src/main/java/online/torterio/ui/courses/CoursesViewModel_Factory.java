/*
 * Supplies CoursesViewModel objects: the view model is built with no constructor arguments and
 * then receives its Authenticator through BaseViewModel_MembersInjector, giving a new instance on
 * every get call.
 */
package online.torterio.ui.courses;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class CoursesViewModel_Factory implements Factory<CoursesViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public CoursesViewModel_Factory(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public CoursesViewModel get() {
    // Building comes first because injection writes into an object that already exists.
    CoursesViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static CoursesViewModel_Factory create(Provider<Authenticator> authenticatorProvider) {
    return new CoursesViewModel_Factory(authenticatorProvider);
  }

  /**
   * Performs no Authenticator injection; get adds that step right after calling this.
   */
  public static CoursesViewModel newInstance() {
    return new CoursesViewModel();
  }
}
