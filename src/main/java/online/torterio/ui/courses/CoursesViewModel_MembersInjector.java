/*
 * Fills in the Authenticator on a CoursesViewModel created elsewhere, delegating to
 * BaseViewModel_MembersInjector with a value pulled from the provider kept since construction.
 */
package online.torterio.ui.courses;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class CoursesViewModel_MembersInjector implements MembersInjector<CoursesViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public CoursesViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<CoursesViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new CoursesViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(CoursesViewModel instance) {
    // Each call fetches from the provider again, so repeated calls repeat the injection.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
