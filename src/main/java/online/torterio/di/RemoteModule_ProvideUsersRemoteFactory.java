/*
 * Supplies an IUsersRemote to Dagger by calling RemoteModule.provideUsersRemote with a Request and
 * an ApiService resolved from providers on each get(). The create method and the constructor both
 * just store the references. The static provideUsersRemote checks the returned value for null and
 * throws an exception if it is null.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;
import online.torterio.remote.users.IUsersRemote;

public final class RemoteModule_ProvideUsersRemoteFactory implements Factory<IUsersRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RemoteModule_ProvideUsersRemoteFactory(
      RemoteModule module,
      Provider<Request> requestProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IUsersRemote get() {
    // Every call resolves the providers and calls the module again, because this class stores no
    // result between calls.
    return provideUsersRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  public static RemoteModule_ProvideUsersRemoteFactory create(
      RemoteModule module,
      Provider<Request> requestProvider,
      Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideUsersRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  public static IUsersRemote provideUsersRemote(
      RemoteModule instance,
      Request request,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideUsersRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
