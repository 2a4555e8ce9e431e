/*
 * Sets the Authenticator on a CommentsViewModel that already exists, using the same
 * BaseViewModel_MembersInjector call that the factory makes after construction.
 */
package online.torterio.ui.projects.comments;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class CommentsViewModel_MembersInjector implements MembersInjector<CommentsViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public CommentsViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<CommentsViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new CommentsViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(CommentsViewModel instance) {
    // The provider is asked on every call, so injecting two instances asks it twice.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
