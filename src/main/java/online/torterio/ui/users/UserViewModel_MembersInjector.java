/*
 * Injects only the Authenticator into an existing UserViewModel, using the same
 * BaseViewModel_MembersInjector routine as the factory's post-construction step.
 */
package online.torterio.ui.users;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class UserViewModel_MembersInjector implements MembersInjector<UserViewModel> {
    private final Provider<Authenticator> authenticatorProvider;

    public UserViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
        this.authenticatorProvider = authenticatorProvider;
    }

    public static MembersInjector<UserViewModel> create(
            Provider<Authenticator> authenticatorProvider) {
        return new UserViewModel_MembersInjector(authenticatorProvider);
    }

    @Override
    public void injectMembers(UserViewModel instance) {
        // The provider is asked for a value on every call. A second injection into one instance
        // replaces the earlier authenticator.
        BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    }
}
