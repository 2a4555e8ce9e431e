/*
 * Dagger factory for GetSkillTypesUseCase over ISkillsRepository: the static create stores the
 * provider, and get resolves it and delegates construction to newInstance.
 */
package online.torterio.domain.skills;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSkillTypesUseCase_Factory implements Factory<GetSkillTypesUseCase> {
  private final Provider<ISkillsRepository> repositoryProvider;

  public GetSkillTypesUseCase_Factory(Provider<ISkillsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSkillTypesUseCase get() {
    // The provider is resolved here rather than in the constructor, so no repository is obtained
    // until a use case is requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetSkillTypesUseCase_Factory create(Provider<ISkillsRepository> repositoryProvider) {
    return new GetSkillTypesUseCase_Factory(repositoryProvider);
  }

  public static GetSkillTypesUseCase newInstance(ISkillsRepository repository) {
    return new GetSkillTypesUseCase(repository);
  }
}
