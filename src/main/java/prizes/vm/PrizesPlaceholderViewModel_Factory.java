/*
 * Builds PrizesPlaceholderViewModel for Dagger. The view model needs no dependencies, so create
 * always returns one shared factory, while each get builds a new view model.
 */
package prizes.vm;

import dagger.internal.Factory;

public final class PrizesPlaceholderViewModel_Factory implements Factory<PrizesPlaceholderViewModel> {
  @Override
  public PrizesPlaceholderViewModel get() {
    return newInstance();
  }

  public static PrizesPlaceholderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrizesPlaceholderViewModel newInstance() {
    return new PrizesPlaceholderViewModel();
  }

  /**
   * The holder class creates the shared factory the first time create is called.
   */
  private static final class InstanceHolder {
    private static final PrizesPlaceholderViewModel_Factory INSTANCE = new PrizesPlaceholderViewModel_Factory();
  }
}
