/*
 * Builds RoundTvViewModel objects on request from Dagger. get() takes a GetRoundTvUseCase and a
 * SharedPrefsManager from their providers, constructs the view model with them through
 * newInstance, and then sets the Authenticator with BaseViewModel_MembersInjector. Only the three
 * stored providers make up the factory's state.
 */
package online.torterio.ui.roundTv;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.roundTv.GetRoundTvUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class RoundTvViewModel_Factory implements Factory<RoundTvViewModel> {
    private final Provider<GetRoundTvUseCase> getRoundTvUseCaseProvider;

    private final Provider<SharedPrefsManager> prefsManagerProvider;

    private final Provider<Authenticator> authenticatorProvider;

    public RoundTvViewModel_Factory(
            Provider<GetRoundTvUseCase> getRoundTvUseCaseProvider,
            Provider<SharedPrefsManager> prefsManagerProvider,
            Provider<Authenticator> authenticatorProvider) {
        this.getRoundTvUseCaseProvider = getRoundTvUseCaseProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public RoundTvViewModel get() {
        // The first argument comes from the use-case provider and the second from the preferences
        // provider, matching the RoundTvViewModel constructor order.
        RoundTvViewModel instance =
                newInstance(getRoundTvUseCaseProvider.get(), prefsManagerProvider.get());
        // Runs after construction because it writes into the finished instance. Skipping it leaves
        // the authenticator unset.
        BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
        return instance;
    }

    public static RoundTvViewModel_Factory create(
            Provider<GetRoundTvUseCase> getRoundTvUseCaseProvider,
            Provider<SharedPrefsManager> prefsManagerProvider,
            Provider<Authenticator> authenticatorProvider) {
        return new RoundTvViewModel_Factory(
                getRoundTvUseCaseProvider, prefsManagerProvider, authenticatorProvider);
    }

    /**
     * Constructs the view model without the Authenticator step. Anything built only through this
     * method has no authenticator until it is injected separately.
     */
    public static RoundTvViewModel newInstance(
            GetRoundTvUseCase getRoundTvUseCase, SharedPrefsManager prefsManager) {
        return new RoundTvViewModel(getRoundTvUseCase, prefsManager);
    }
}
