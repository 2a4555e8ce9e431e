/*
 * Dagger factory with no dependencies: create always returns one shared factory, while get builds
 * a new CropViewModel on every call.
 */
package ui.cards;

import dagger.internal.Factory;

public final class CropViewModel_Factory implements Factory<CropViewModel> {
  @Override
  public CropViewModel get() {
    return newInstance();
  }

  public static CropViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CropViewModel newInstance() {
    return new CropViewModel();
  }

  /**
   * The holder class defers building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final CropViewModel_Factory INSTANCE = new CropViewModel_Factory();
  }
}
