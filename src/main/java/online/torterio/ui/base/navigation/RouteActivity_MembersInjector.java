/*
 * Fills the navigator field of a RouteActivity that already exists, using a Navigator taken from
 * the provider. It never creates the activity, so injectMembers has to run on a live instance
 * before that instance reads navigator.
 */
package online.torterio.ui.base.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteActivity_MembersInjector implements MembersInjector<RouteActivity> {
  private final Provider<Navigator> navigatorProvider;

  public RouteActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RouteActivity> create(Provider<Navigator> navigatorProvider) {
    return new RouteActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(RouteActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(RouteActivity instance, Navigator navigator) {
    // This is a plain field write, so navigator cannot be private. The static form lets a caller
    // pass a Navigator without a provider.
    instance.navigator = navigator;
  }
}
