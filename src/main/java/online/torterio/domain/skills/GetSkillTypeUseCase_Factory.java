/*
 * Creates GetSkillTypeUseCase for Dagger, reading an ISkillsRepository from the stored provider on
 * every get call, so no use case instance is cached here.
 */
package online.torterio.domain.skills;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSkillTypeUseCase_Factory implements Factory<GetSkillTypeUseCase> {
  /**
   * Kept for the factory's whole life and queried only when get runs.
   */
  private final Provider<ISkillsRepository> repositoryProvider;

  public GetSkillTypeUseCase_Factory(Provider<ISkillsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSkillTypeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSkillTypeUseCase_Factory create(Provider<ISkillsRepository> repositoryProvider) {
    return new GetSkillTypeUseCase_Factory(repositoryProvider);
  }

  public static GetSkillTypeUseCase newInstance(ISkillsRepository repository) {
    return new GetSkillTypeUseCase(repository);
  }
}
