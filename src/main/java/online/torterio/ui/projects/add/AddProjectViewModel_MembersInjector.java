/*
 * Gives an existing AddProjectViewModel its Authenticator by resolving the one stored provider and
 * passing both to BaseViewModel_MembersInjector.injectAuthenticator. This repeats only the
 * post-construction step of the factory's get(), and create simply wraps the constructor.
 */
package online.torterio.ui.projects.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings("unchecked")
public final class AddProjectViewModel_MembersInjector implements MembersInjector<AddProjectViewModel> {
    private final Provider<Authenticator> authenticatorProvider;

    public AddProjectViewModel_MembersInjector(
            Provider<Authenticator> authenticatorProvider) {
        this.authenticatorProvider = authenticatorProvider;
    }

    public static MembersInjector<AddProjectViewModel> create(
            Provider<Authenticator> authenticatorProvider) {
        return new AddProjectViewModel_MembersInjector(authenticatorProvider);
    }

    @Override
    public void injectMembers(AddProjectViewModel instance) {
        // The provider is resolved on every call rather than having its value cached.
        BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    }
}
