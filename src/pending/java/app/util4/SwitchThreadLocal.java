/*
 * ThreadLocal whose first read in each thread, absent a prior set, calls config.invoke on the
 * AppComponents held in value.
 */
package app.util4;

import app.core3.AppComponents;

public final class SwitchThreadLocal extends ThreadLocal {
  public final int kind;
  public final Object value;

  public SwitchThreadLocal(int kind, Object obj) {
    super();
    this.kind = kind;
    this.value = obj;
  }

  @Override
  public final Object initialValue() {
    int kind = this.kind;
    Object obj = this.value;
    // Both branches do the same thing, so kind does not affect the result.
    switch (kind) {
      case 0:
        return ((AppComponents) obj).config.invoke();
      default:
        return ((AppComponents) obj).config.invoke();
    }
  }
}
