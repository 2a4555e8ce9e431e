/*
 * Makes CompressVideoUseCase objects, which need no dependencies, so one factory object can serve
 * all callers.
 */
package online.torterio.domain.media;

import dagger.internal.Factory;

public final class CompressVideoUseCase_Factory implements Factory<CompressVideoUseCase> {
  @Override
  public CompressVideoUseCase get() {
    return newInstance();
  }

  public static CompressVideoUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompressVideoUseCase newInstance() {
    return new CompressVideoUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so the JVM creates the shared factory only when create() first
     * touches InstanceHolder.
     */
    private static final CompressVideoUseCase_Factory INSTANCE = new CompressVideoUseCase_Factory();
  }
}
