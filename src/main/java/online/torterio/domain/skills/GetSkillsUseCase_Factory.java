/*
 * Produces GetSkillsUseCase for Dagger; the constructor only keeps the ISkillsRepository provider,
 * and get asks it for a repository each time before calling newInstance.
 */
package online.torterio.domain.skills;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSkillsUseCase_Factory implements Factory<GetSkillsUseCase> {
  private final Provider<ISkillsRepository> repositoryProvider;

  public GetSkillsUseCase_Factory(Provider<ISkillsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSkillsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSkillsUseCase_Factory create(Provider<ISkillsRepository> repositoryProvider) {
    return new GetSkillsUseCase_Factory(repositoryProvider);
  }

  public static GetSkillsUseCase newInstance(ISkillsRepository repository) {
    // Runs the use case's injected constructor with the given repository and nothing else.
    return new GetSkillsUseCase(repository);
  }
}
