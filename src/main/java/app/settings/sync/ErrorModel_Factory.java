/*
 * Dagger factory for ErrorModel: the holder class creates the single factory instance the first
 * time create() is called, and every get() builds a new, empty model.
 */
package app.settings.sync;

import dagger.internal.Factory;

public final class ErrorModel_Factory implements Factory<ErrorModel> {
  @Override
  public ErrorModel get() {
    return newInstance();
  }

  public static ErrorModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorModel newInstance() {
    return new ErrorModel();
  }

  private static final class InstanceHolder {
    private static final ErrorModel_Factory INSTANCE = new ErrorModel_Factory();
  }
}
