/*
 * Sets the Authenticator on a ProjectDetailsViewModel that has already been constructed, by the
 * same BaseViewModel_MembersInjector call the factory makes after building one.
 */
package online.torterio.ui.projects.projectDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ProjectDetailsViewModel_MembersInjector
    implements MembersInjector<ProjectDetailsViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public ProjectDetailsViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<ProjectDetailsViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new ProjectDetailsViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(ProjectDetailsViewModel instance) {
    // Only the authenticator is touched here; the constructor dependencies are left as they are,
    // and the provider is asked again on every call.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
