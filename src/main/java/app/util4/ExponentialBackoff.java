/*
 * Tracks a retry delay that starts at one second and grows by a multiplier up to a cap, with
 * random jitter, counting each increase.
 */
package app.util4;

import java.util.Random;

public final class ExponentialBackoff {
  public final long initialDelay;
  public final long maxDelay;
  public final float multiplier;
  public volatile long delayMillis;
  public volatile int attemptCount;
  public final float jitterFactor;
  public final Random random;

  public ExponentialBackoff(long maxDelayMillis, float multiplier) {
    this.maxDelay = maxDelayMillis;
    this.multiplier = multiplier;
    this.initialDelay = 1000L;
    this.jitterFactor = 0.1F;
    this.random = new Random(System.currentTimeMillis());
    this.delayMillis = this.initialDelay;
  }

  public final void increaseDelay() {
    this.delayMillis = (long) Math.min(this.delayMillis * this.multiplier, this.maxDelay);
    // Jitter is Gaussian with a standard deviation of 10% of the capped delay and is added after
    // the cap, so delay 1000, multiplier 2 and cap 5000 give 2000 plus roughly ±200, which can
    // exceed the cap and feeds the next increase.
    this.delayMillis += (long) (this.random.nextGaussian() * (this.delayMillis * this.jitterFactor));
    ++this.attemptCount;
  }
}
