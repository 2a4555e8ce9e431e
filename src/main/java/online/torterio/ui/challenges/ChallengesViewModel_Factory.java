/*
 * Creates ChallengesViewModel instances in two steps. First the constructor gets the rubrics,
 * challenges and skill-type use cases from their providers. Then the Authenticator is set through
 * BaseViewModel_MembersInjector. Each get() builds a new view model and reads all four providers
 * again. The static newInstance covers only the first step, so a view model built with it directly
 * has no Authenticator set.
 */
package online.torterio.ui.challenges;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.challenges.GetChallengesUseCase;
import online.torterio.domain.challenges.rubrics.GetRubricsUseCase;
import online.torterio.domain.skills.GetSkillTypesUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ChallengesViewModel_Factory implements Factory<ChallengesViewModel> {
  private final Provider<GetRubricsUseCase> getRubricsUseCaseProvider;

  private final Provider<GetChallengesUseCase> getChallengesUseCaseProvider;

  private final Provider<GetSkillTypesUseCase> getSkillTypesUseCaseProvider;

  /**
   * This provider is kept apart from the three use-case providers because its value is assigned
   * after construction, not passed to the constructor.
   */
  private final Provider<Authenticator> authenticatorProvider;

  public ChallengesViewModel_Factory(
      Provider<GetRubricsUseCase> getRubricsUseCaseProvider,
      Provider<GetChallengesUseCase> getChallengesUseCaseProvider,
      Provider<GetSkillTypesUseCase> getSkillTypesUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.getRubricsUseCaseProvider = getRubricsUseCaseProvider;
    this.getChallengesUseCaseProvider = getChallengesUseCaseProvider;
    this.getSkillTypesUseCaseProvider = getSkillTypesUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public ChallengesViewModel get() {
    // The use cases are passed in the constructor's parameter order: rubrics, challenges, skill
    // types.
    ChallengesViewModel instance = newInstance(getRubricsUseCaseProvider.get(), getChallengesUseCaseProvider.get(), getSkillTypesUseCaseProvider.get());
    // This runs only after the constructor returns, so code inside the ChallengesViewModel
    // constructor cannot count on the Authenticator being set.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static ChallengesViewModel_Factory create(
      Provider<GetRubricsUseCase> getRubricsUseCaseProvider,
      Provider<GetChallengesUseCase> getChallengesUseCaseProvider,
      Provider<GetSkillTypesUseCase> getSkillTypesUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new ChallengesViewModel_Factory(getRubricsUseCaseProvider, getChallengesUseCaseProvider, getSkillTypesUseCaseProvider, authenticatorProvider);
  }

  /**
   * Returns a view model with the Authenticator still unset. Only get() goes on to inject it.
   */
  public static ChallengesViewModel newInstance(GetRubricsUseCase getRubricsUseCase,
      GetChallengesUseCase getChallengesUseCase, GetSkillTypesUseCase getSkillTypesUseCase) {
    return new ChallengesViewModel(getRubricsUseCase, getChallengesUseCase, getSkillTypesUseCase);
  }
}
