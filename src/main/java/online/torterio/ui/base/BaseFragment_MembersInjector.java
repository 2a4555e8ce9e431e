/*
 * Fills the navigator, media viewer and view model factory fields of an existing BaseFragment,
 * each from its own Provider. The class and its static methods are generic over the fragment's
 * binding type VDB and view model type VM so that they accept any BaseFragment subtype. The
 * injected values themselves do not depend on those type arguments. injectMembers reads each
 * Provider once per call and sets the fields in that order.
 */
package online.torterio.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.ui.base.navigation.Navigator;

public final class BaseFragment_MembersInjector<VDB extends ViewDataBinding, VM extends BaseViewModel>
    implements MembersInjector<BaseFragment<VDB, VM>> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MediaViewer> mediaViewerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<MediaViewer> mediaViewerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mediaViewerProvider = mediaViewerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * VDB and VM are inferred from the caller's target type, so the same three Providers can yield
   * an injector typed for any concrete fragment.
   */
  public static <VDB extends ViewDataBinding, VM extends BaseViewModel> MembersInjector<BaseFragment<VDB, VM>> create(
      Provider<Navigator> navigatorProvider, Provider<MediaViewer> mediaViewerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<>(navigatorProvider, mediaViewerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VDB, VM> instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectMediaViewer(instance, mediaViewerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly and replaces any earlier value. injectMediaViewer and
   * injectViewModelFactory work the same way for their fields.
   */
  public static <VDB extends ViewDataBinding, VM extends BaseViewModel> void injectNavigator(
      BaseFragment<VDB, VM> instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static <VDB extends ViewDataBinding, VM extends BaseViewModel> void injectMediaViewer(
      BaseFragment<VDB, VM> instance, MediaViewer mediaViewer) {
    instance.mediaViewer = mediaViewer;
  }

  public static <VDB extends ViewDataBinding, VM extends BaseViewModel> void injectViewModelFactory(
      BaseFragment<VDB, VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
