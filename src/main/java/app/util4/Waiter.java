/*
 * Process-wide blocking point: await parks the calling thread on one static lock condition until
 * another thread calls signalAll, which wakes every thread waiting at that moment.
 */
package app.util4;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public abstract class Waiter {

  public static final ReentrantLock lock = new ReentrantLock();
  public static final Condition condition;

  static {
    Condition cond = lock.newCondition();
    Intrinsics.checkNotNullExpressionValue(cond, "locker.newCondition()");
    condition = cond;
  }

  public static void await() {
    // The interrupt is swallowed, so await returns the same way after a signal or an interrupt; a
    // signalAll sent before a thread reaches await wakes nothing for it.
    try {
      ReentrantLock r2 = lock;
      r2.lock();
      try {
        condition.await();
      } finally {
        r2.unlock();
      }
    } catch (InterruptedException e) {
      // ignored
    }
  }

  public static void signalAll() {
    ReentrantLock r1 = lock;
    r1.lock();
    try {
      condition.signalAll();
    } finally {
      r1.unlock();
    }
  }
}
