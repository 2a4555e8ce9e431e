/*
 * Fills four fields of an existing BaseActivity: the view model factory, navigator, permission
 * manager and statistics repository, each from its own Provider. injectMembers reads every
 * Provider once per call and writes the fields in a fixed order. The static inject methods each
 * set one field and can also be called on their own. Nothing here creates the activity, so those
 * fields hold no injected value until injectMembers has run on it.
 */
package online.torterio.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.statistic.IStatisticRepository;
import online.torterio.ui.base.navigation.Navigator;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<IStatisticRepository> statisticRepositoryProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IStatisticRepository> statisticRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.statisticRepositoryProvider = statisticRepositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IStatisticRepository> statisticRepositoryProvider) {
    return new BaseActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider, permissionManagerProvider, statisticRepositoryProvider);
  }

  /**
   * Providers are read at call time, so the activity receives whatever each binding yields when
   * injection happens, not when the injector was built.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectStatisticRepository(instance, statisticRepositoryProvider.get());
  }

  /**
   * A direct field write that overwrites any value the activity already held. injectNavigator,
   * injectPermissionManager and injectStatisticRepository behave the same way for their fields.
   */
  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPermissionManager(BaseActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectStatisticRepository(BaseActivity instance,
      IStatisticRepository statisticRepository) {
    instance.statisticRepository = statisticRepository;
  }
}
