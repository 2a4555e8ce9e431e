/*
 * Builds ChallengeDetailsViewModel instances in two steps. Seven values go to the constructor:
 * GetChallengeDetailsUseCase, GetChallengeInstructionsUseCase, GetProjectsByChallengeIdUseCase,
 * GetMyProjectsByChallengeIdUseCase, LikeProjectUseCase, ChangeFavoriteChallengeUseCase and a
 * SharedPrefsManager. The Authenticator is then set through BaseViewModel_MembersInjector. Every
 * get() reads all eight providers and returns a new view model. The constructor, create, get and
 * newInstance all list the dependencies in the same order, so adding or removing one means
 * changing all four together.
 */
package online.torterio.ui.challenges.challengeDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.challenges.details.ChangeFavoriteChallengeUseCase;
import online.torterio.domain.challenges.details.GetChallengeDetailsUseCase;
import online.torterio.domain.challenges.details.GetChallengeInstructionsUseCase;
import online.torterio.domain.projects.GetMyProjectsByChallengeIdUseCase;
import online.torterio.domain.projects.GetProjectsByChallengeIdUseCase;
import online.torterio.domain.projects.likes.LikeProjectUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ChallengeDetailsViewModel_Factory implements Factory<ChallengeDetailsViewModel> {
  private final Provider<GetChallengeDetailsUseCase> getChallengeDetailsUseCaseProvider;

  private final Provider<GetChallengeInstructionsUseCase> getChallengeInstructionsUseCaseProvider;

  /**
   * This provider and the next one are both keyed by challenge id but have different types, so
   * mixing up their argument positions would not compile.
   */
  private final Provider<GetProjectsByChallengeIdUseCase> getProjectsByChallengeIdUseCaseProvider;

  private final Provider<GetMyProjectsByChallengeIdUseCase> getMyProjectsByChallengeIdUseCaseProvider;

  private final Provider<LikeProjectUseCase> likeProjectUseCaseProvider;

  private final Provider<ChangeFavoriteChallengeUseCase> changeFavoriteChallengeUseCaseProvider;

  /**
   * This is the only constructor dependency that is not a use case. It becomes the last
   * constructor argument, named manager in newInstance.
   */
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  /**
   * Its value is not a constructor argument. It is written onto the instance after construction.
   */
  private final Provider<Authenticator> authenticatorProvider;

  public ChallengeDetailsViewModel_Factory(
      Provider<GetChallengeDetailsUseCase> getChallengeDetailsUseCaseProvider,
      Provider<GetChallengeInstructionsUseCase> getChallengeInstructionsUseCaseProvider,
      Provider<GetProjectsByChallengeIdUseCase> getProjectsByChallengeIdUseCaseProvider,
      Provider<GetMyProjectsByChallengeIdUseCase> getMyProjectsByChallengeIdUseCaseProvider,
      Provider<LikeProjectUseCase> likeProjectUseCaseProvider,
      Provider<ChangeFavoriteChallengeUseCase> changeFavoriteChallengeUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.getChallengeDetailsUseCaseProvider = getChallengeDetailsUseCaseProvider;
    this.getChallengeInstructionsUseCaseProvider = getChallengeInstructionsUseCaseProvider;
    this.getProjectsByChallengeIdUseCaseProvider = getProjectsByChallengeIdUseCaseProvider;
    this.getMyProjectsByChallengeIdUseCaseProvider = getMyProjectsByChallengeIdUseCaseProvider;
    this.likeProjectUseCaseProvider = likeProjectUseCaseProvider;
    this.changeFavoriteChallengeUseCaseProvider = changeFavoriteChallengeUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public ChallengeDetailsViewModel get() {
    // Every provider is read on each call, so the view model holds whatever objects the providers
    // return at that moment. The arguments follow the constructor's parameter order exactly.
    ChallengeDetailsViewModel instance = newInstance(getChallengeDetailsUseCaseProvider.get(), getChallengeInstructionsUseCaseProvider.get(), getProjectsByChallengeIdUseCaseProvider.get(), getMyProjectsByChallengeIdUseCaseProvider.get(), likeProjectUseCaseProvider.get(), changeFavoriteChallengeUseCaseProvider.get(), prefsManagerProvider.get());
    // This comes after construction, so the ChallengeDetailsViewModel constructor cannot use the
    // Authenticator.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static ChallengeDetailsViewModel_Factory create(
      Provider<GetChallengeDetailsUseCase> getChallengeDetailsUseCaseProvider,
      Provider<GetChallengeInstructionsUseCase> getChallengeInstructionsUseCaseProvider,
      Provider<GetProjectsByChallengeIdUseCase> getProjectsByChallengeIdUseCaseProvider,
      Provider<GetMyProjectsByChallengeIdUseCase> getMyProjectsByChallengeIdUseCaseProvider,
      Provider<LikeProjectUseCase> likeProjectUseCaseProvider,
      Provider<ChangeFavoriteChallengeUseCase> changeFavoriteChallengeUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new ChallengeDetailsViewModel_Factory(getChallengeDetailsUseCaseProvider, getChallengeInstructionsUseCaseProvider, getProjectsByChallengeIdUseCaseProvider, getMyProjectsByChallengeIdUseCaseProvider, likeProjectUseCaseProvider, changeFavoriteChallengeUseCaseProvider, prefsManagerProvider, authenticatorProvider);
  }

  /**
   * Builds the view model from the seven values only and leaves the Authenticator unset. A caller
   * who uses this directly can set it afterwards with ChallengeDetailsViewModel_MembersInjector.
   */
  public static ChallengeDetailsViewModel newInstance(
      GetChallengeDetailsUseCase getChallengeDetailsUseCase, GetChallengeInstructionsUseCase getChallengeInstructionsUseCase,
      GetProjectsByChallengeIdUseCase getProjectsByChallengeIdUseCase, GetMyProjectsByChallengeIdUseCase getMyProjectsByChallengeIdUseCase,
      LikeProjectUseCase likeProjectUseCase, ChangeFavoriteChallengeUseCase changeFavoriteChallengeUseCase,
      SharedPrefsManager manager) {
    return new ChallengeDetailsViewModel(getChallengeDetailsUseCase, getChallengeInstructionsUseCase, getProjectsByChallengeIdUseCase, getMyProjectsByChallengeIdUseCase, likeProjectUseCase, changeFavoriteChallengeUseCase, manager);
  }
}
