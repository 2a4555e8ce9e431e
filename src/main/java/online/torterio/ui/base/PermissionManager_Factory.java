/*
 * Creates PermissionManager objects, which need no dependencies. create returns one shared factory
 * kept in InstanceHolder, which the JVM initializes on first access. get() still builds a new
 * PermissionManager on every call.
 */
package online.torterio.ui.base;

import dagger.internal.Factory;

public final class PermissionManager_Factory implements Factory<PermissionManager> {
  @Override
  public PermissionManager get() {
    return newInstance();
  }

  public static PermissionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionManager newInstance() {
    return new PermissionManager();
  }

  private static final class InstanceHolder {
    private static final PermissionManager_Factory INSTANCE = new PermissionManager_Factory();
  }
}
