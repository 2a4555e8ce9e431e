/*
 * Supplies an IProjectsRemote to Dagger by having RemoteModule build one from a Request and an
 * ApiService. Each get() call pulls both dependencies from their providers at that moment and
 * passes them to the module method. It rejects a null result. Nothing is stored here, so every
 * call runs the module method again.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;
import online.torterio.remote.projects.IProjectsRemote;

public final class RemoteModule_ProvideProjectsRemoteFactory implements Factory<IProjectsRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RemoteModule_ProvideProjectsRemoteFactory(
      RemoteModule module,
      Provider<Request> requestProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IProjectsRemote get() {
    // Java evaluates arguments left to right, so the Request provider is asked before the
    // ApiService provider, and both are asked on every call.
    return provideProjectsRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  public static RemoteModule_ProvideProjectsRemoteFactory create(
      RemoteModule module,
      Provider<Request> requestProvider,
      Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideProjectsRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  public static IProjectsRemote provideProjectsRemote(
      RemoteModule instance,
      Request request,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideProjectsRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
