/*
 * Injects only the Authenticator into an existing RoundTvViewModel. It reuses
 * BaseViewModel_MembersInjector, so both this path and the factory set the field the same way.
 */
package online.torterio.ui.roundTv;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class RoundTvViewModel_MembersInjector implements MembersInjector<RoundTvViewModel> {
    private final Provider<Authenticator> authenticatorProvider;

    public RoundTvViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
        this.authenticatorProvider = authenticatorProvider;
    }

    public static MembersInjector<RoundTvViewModel> create(
            Provider<Authenticator> authenticatorProvider) {
        return new RoundTvViewModel_MembersInjector(authenticatorProvider);
    }

    @Override
    public void injectMembers(RoundTvViewModel instance) {
        // Asks the provider for a value on each call. Repeated injection into one instance
        // overwrites the earlier authenticator.
        BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    }
}
