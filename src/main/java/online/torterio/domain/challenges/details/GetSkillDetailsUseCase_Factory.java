/*
 * Supplies GetSkillDetailsUseCase objects. This factory sits with the challenge detail use cases
 * but depends on the ISkillsRepository from the skills package. Each get() resolves that
 * repository provider and passes the result to newInstance, giving a new use case per call.
 */
package online.torterio.domain.challenges.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.skills.ISkillsRepository;

public final class GetSkillDetailsUseCase_Factory implements Factory<GetSkillDetailsUseCase> {
  private final Provider<ISkillsRepository> repositoryProvider;

  public GetSkillDetailsUseCase_Factory(Provider<ISkillsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSkillDetailsUseCase get() {
    // If the provider throws, the exception propagates and no use case is created.
    return newInstance(repositoryProvider.get());
  }

  public static GetSkillDetailsUseCase_Factory create(
      Provider<ISkillsRepository> repositoryProvider) {
    return new GetSkillDetailsUseCase_Factory(repositoryProvider);
  }

  public static GetSkillDetailsUseCase newInstance(ISkillsRepository repository) {
    return new GetSkillDetailsUseCase(repository);
  }
}
