/*
 * Creates BankAchievementsViewModel instances. get pulls a GetBankAchievementsUseCase and a
 * GetAchievementsUseCase from their providers and passes them to the constructor through
 * newInstance. It then sets the authenticator through BaseViewModel_MembersInjector. All three
 * providers are stored at construction and read only inside get, so every get call asks them
 * again.
 */
package online.torterio.ui.profile.achievements;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.achievements.GetAchievementsUseCase;
import online.torterio.domain.achievements.GetBankAchievementsUseCase;
import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class BankAchievementsViewModel_Factory implements Factory<BankAchievementsViewModel> {
  private final Provider<GetBankAchievementsUseCase> getBankAchievementsUseCaseProvider;

  private final Provider<GetAchievementsUseCase> getAchievementsUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public BankAchievementsViewModel_Factory(
      Provider<GetBankAchievementsUseCase> getBankAchievementsUseCaseProvider,
      Provider<GetAchievementsUseCase> getAchievementsUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.getBankAchievementsUseCaseProvider = getBankAchievementsUseCaseProvider;
    this.getAchievementsUseCaseProvider = getAchievementsUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public BankAchievementsViewModel get() {
    // Java evaluates arguments left to right, so the bank-achievements provider is asked before
    // the general achievements provider, and both are asked before the authenticator provider.
    BankAchievementsViewModel instance =
        newInstance(getBankAchievementsUseCaseProvider.get(), getAchievementsUseCaseProvider.get());
    // This runs after the constructor has returned, so code in the BankAchievementsViewModel
    // constructor cannot rely on the authenticator set here.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static BankAchievementsViewModel_Factory create(
      Provider<GetBankAchievementsUseCase> getBankAchievementsUseCaseProvider,
      Provider<GetAchievementsUseCase> getAchievementsUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new BankAchievementsViewModel_Factory(getBankAchievementsUseCaseProvider, getAchievementsUseCaseProvider, authenticatorProvider);
  }

  /**
   * This static path only calls the constructor, so a caller using it directly gets an instance
   * with no authenticator injected.
   */
  public static BankAchievementsViewModel newInstance(
      GetBankAchievementsUseCase getBankAchievementsUseCase, GetAchievementsUseCase getAchievementsUseCase) {
    return new BankAchievementsViewModel(getBankAchievementsUseCase, getAchievementsUseCase);
  }
}
