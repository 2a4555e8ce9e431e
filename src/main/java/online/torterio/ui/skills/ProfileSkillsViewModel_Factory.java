/*
 * Builds ProfileSkillsViewModel objects for Dagger in two steps. It constructs the view model with
 * a GetSkillsUseCase from its provider, then sets the Authenticator on it through
 * BaseViewModel_MembersInjector.
 */
package online.torterio.ui.skills;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.skills.GetSkillsUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ProfileSkillsViewModel_Factory implements Factory<ProfileSkillsViewModel> {
    private final Provider<GetSkillsUseCase> getSkillsUseCaseProvider;

    private final Provider<Authenticator> authenticatorProvider;

    public ProfileSkillsViewModel_Factory(
            Provider<GetSkillsUseCase> getSkillsUseCaseProvider,
            Provider<Authenticator> authenticatorProvider) {
        this.getSkillsUseCaseProvider = getSkillsUseCaseProvider;
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public ProfileSkillsViewModel get() {
        // The constructor takes only the skills use case. The authenticator is attached
        // afterwards, so it is absent while the constructor runs.
        ProfileSkillsViewModel instance = newInstance(getSkillsUseCaseProvider.get());
        BaseViewModel_MembersInjector.injectAuthenticator(
                instance, authenticatorProvider.get());
        return instance;
    }

    public static ProfileSkillsViewModel_Factory create(
            Provider<GetSkillsUseCase> getSkillsUseCaseProvider,
            Provider<Authenticator> authenticatorProvider) {
        return new ProfileSkillsViewModel_Factory(getSkillsUseCaseProvider, authenticatorProvider);
    }

    /**
     * Skips authenticator injection, unlike get().
     */
    public static ProfileSkillsViewModel newInstance(GetSkillsUseCase getSkillsUseCase) {
        return new ProfileSkillsViewModel(getSkillsUseCase);
    }
}
