package app.di;

import javax.inject.Provider;

/**
 * A provider that caches the first value returned by its delegate.
 */
public final class DoubleCheck implements Provider {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider delegate;
  /**
   * UNINITIALIZED is a sentinel distinct from null, so a null result is cached like any other
   * value.
   */
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(Provider delegate) {
    this.delegate = delegate;
  }

  /** Wraps the given provider in a {@link DoubleCheck} unless it already is one. */
  public static Provider wrap(Provider delegate) {
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck(delegate);
  }

  @Override
  public final Object get() {
    // Fast path: one volatile read, with no lock once a value is cached.
    Object result = instance;
    Object uninitialized = UNINITIALIZED;
    if (result == uninitialized) {
      synchronized (this) {
        result = instance;
        if (result == uninitialized) {
          result = delegate.get();
          // delegate.get() may have re-entered get() and stored a value. A different value means a
          // cycle, so it throws.
          Object current = instance;
          if (current != uninitialized && current != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                + current + " & " + result + ". This is likely due to a circular dependency.");
          }
          instance = result;
          /* Avoid calling delegate.get() more than once. */
          delegate = null;
        }
      }
    }
    return result;
  }

}
