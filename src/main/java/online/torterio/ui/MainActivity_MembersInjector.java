/*
 * Fills the injected fields of a MainActivity that already exists, since the activity is not built
 * through a constructor here. create() bundles five providers. injectMembers() then sets four
 * values through BaseActivity_MembersInjector's static setters for the base-class fields, and sets
 * the authenticator directly on MainActivity's own field.
 */
package online.torterio.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.statistic.IStatisticRepository;
import online.torterio.ui.base.BaseActivity_MembersInjector;
import online.torterio.ui.base.PermissionManager;
import online.torterio.ui.base.navigation.Navigator;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<IStatisticRepository> statisticRepositoryProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IStatisticRepository> statisticRepositoryProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.statisticRepositoryProvider = statisticRepositoryProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IStatisticRepository> statisticRepositoryProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider, permissionManagerProvider, statisticRepositoryProvider, authenticatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first, in this order: view model factory, navigator, permission
    // manager, statistic repository. Each provider's get() runs once per injectMembers call, so
    // injecting the same activity twice may assign fresh objects, depending on the providers.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectStatisticRepository(instance, statisticRepositoryProvider.get());
    // The only member declared on MainActivity itself; it is set last, after all inherited fields
    // are in place.
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity.authenticator must not be private for this
   * package-level access to compile. Being static, it also lets other code set just this one
   * field.
   */
  public static void injectAuthenticator(MainActivity instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }
}
