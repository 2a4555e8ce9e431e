/*
 * Sets the Authenticator on a ProfileSkillsViewModel that already exists, delegating to the shared
 * BaseViewModel_MembersInjector routine that the factory also calls after construction.
 */
package online.torterio.ui.skills;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ProfileSkillsViewModel_MembersInjector
        implements MembersInjector<ProfileSkillsViewModel> {
    private final Provider<Authenticator> authenticatorProvider;

    public ProfileSkillsViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
        this.authenticatorProvider = authenticatorProvider;
    }

    public static MembersInjector<ProfileSkillsViewModel> create(
            Provider<Authenticator> authenticatorProvider) {
        return new ProfileSkillsViewModel_MembersInjector(authenticatorProvider);
    }

    @Override
    public void injectMembers(ProfileSkillsViewModel instance) {
        // One provider lookup per call. Calling this twice on the same instance overwrites the
        // first authenticator.
        BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    }
}
