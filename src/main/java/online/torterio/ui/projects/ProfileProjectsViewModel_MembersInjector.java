/*
 * Supplies the Authenticator to a ProfileProjectsViewModel that already exists. It resolves its
 * single provider and passes the instance to BaseViewModel_MembersInjector.injectAuthenticator.
 * This is the same step the factory's get() performs after construction, kept separate so it can
 * be applied to an instance the factory did not build.
 */
package online.torterio.ui.projects;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings("unchecked")
public final class ProfileProjectsViewModel_MembersInjector
        implements MembersInjector<ProfileProjectsViewModel> {
    private final Provider<Authenticator> authenticatorProvider;

    public ProfileProjectsViewModel_MembersInjector(
            Provider<Authenticator> authenticatorProvider) {
        this.authenticatorProvider = authenticatorProvider;
    }

    public static MembersInjector<ProfileProjectsViewModel> create(
            Provider<Authenticator> authenticatorProvider) {
        return new ProfileProjectsViewModel_MembersInjector(authenticatorProvider);
    }

    @Override
    public void injectMembers(ProfileProjectsViewModel instance) {
        // The provider is resolved anew on each call, so injecting two instances asks it twice.
        BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    }
}
