/*
 * Builds SkillDetailsViewModel objects for dependency injection: the constructor receives the
 * skill-details and challenges-by-skill use cases, and the Authenticator is handed over afterwards
 * through BaseViewModel_MembersInjector. The three providers are stored once when the factory is
 * created, and each get call pulls fresh values from them, so a new view model comes back every
 * time.
 */
package online.torterio.ui.challenges.skillDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.challenges.GetChallengesBySkillIdUseCase;
import online.torterio.domain.challenges.details.GetSkillDetailsUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class SkillDetailsViewModel_Factory implements Factory<SkillDetailsViewModel> {
  private final Provider<GetSkillDetailsUseCase> getSkillDetailsUseCaseProvider;

  private final Provider<GetChallengesBySkillIdUseCase> getChallengesBySkillIdUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public SkillDetailsViewModel_Factory(
      Provider<GetSkillDetailsUseCase> getSkillDetailsUseCaseProvider,
      Provider<GetChallengesBySkillIdUseCase> getChallengesBySkillIdUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.getSkillDetailsUseCaseProvider = getSkillDetailsUseCaseProvider;
    this.getChallengesBySkillIdUseCaseProvider = getChallengesBySkillIdUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public SkillDetailsViewModel get() {
    // The constructor arguments are fetched first, so any code inside the SkillDetailsViewModel
    // constructor runs before the Authenticator is injected.
    SkillDetailsViewModel instance =
        newInstance(
            getSkillDetailsUseCaseProvider.get(), getChallengesBySkillIdUseCaseProvider.get());
    // Injection needs a finished instance, so this step must follow construction; without it this
    // factory would never supply an Authenticator.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static SkillDetailsViewModel_Factory create(
      Provider<GetSkillDetailsUseCase> getSkillDetailsUseCaseProvider,
      Provider<GetChallengesBySkillIdUseCase> getChallengesBySkillIdUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new SkillDetailsViewModel_Factory(
        getSkillDetailsUseCaseProvider,
        getChallengesBySkillIdUseCaseProvider,
        authenticatorProvider);
  }

  /**
   * Constructs the view model from ready-made use cases alone; callers using this directly must do
   * the Authenticator injection themselves.
   */
  public static SkillDetailsViewModel newInstance(
      GetSkillDetailsUseCase getSkillDetailsUseCase,
      GetChallengesBySkillIdUseCase getChallengesBySkillIdUseCase) {
    return new SkillDetailsViewModel(getSkillDetailsUseCase, getChallengesBySkillIdUseCase);
  }
}
