/*
 * Provides an IAchievementsRemote by combining a Request and an ApiService through RemoteModule.
 * Both dependencies stay behind providers until get runs. They are then resolved in argument
 * order, Request first, and passed to the module. Nothing is stored here, so every get call
 * returns a fresh answer from the module.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.remote.achievements.IAchievementsRemote;
import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;

public final class RemoteModule_ProvideAchievementsRemoteFactory implements Factory<IAchievementsRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RemoteModule_ProvideAchievementsRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IAchievementsRemote get() {
    return provideAchievementsRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  public static RemoteModule_ProvideAchievementsRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideAchievementsRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  /**
   * Calls the module directly with ready dependencies. The non-null check turns a null return into
   * NullPointerException with the message shown.
   */
  public static IAchievementsRemote provideAchievementsRemote(RemoteModule instance,
      Request request, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideAchievementsRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
