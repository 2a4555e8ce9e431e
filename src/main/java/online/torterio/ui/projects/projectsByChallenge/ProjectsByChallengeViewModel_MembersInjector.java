/*
 * Sets the Authenticator on an already constructed ProjectsByChallengeViewModel, for cases where
 * Dagger injects members into an instance it did not build. It delegates to
 * BaseViewModel_MembersInjector, the same routine the factory's get() uses.
 */
package online.torterio.ui.projects.projectsByChallenge;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ProjectsByChallengeViewModel_MembersInjector
        implements MembersInjector<ProjectsByChallengeViewModel> {
    private final Provider<Authenticator> authenticatorProvider;

    public ProjectsByChallengeViewModel_MembersInjector(
            Provider<Authenticator> authenticatorProvider) {
        this.authenticatorProvider = authenticatorProvider;
    }

    public static MembersInjector<ProjectsByChallengeViewModel> create(
            Provider<Authenticator> authenticatorProvider) {
        return new ProjectsByChallengeViewModel_MembersInjector(authenticatorProvider);
    }

    @Override
    public void injectMembers(ProjectsByChallengeViewModel instance) {
        // The provider is queried on every call. Injecting the same instance twice replaces its
        // authenticator with whatever the provider returns the second time.
        BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    }
}
