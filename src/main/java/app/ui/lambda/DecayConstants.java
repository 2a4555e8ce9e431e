/*
 * Holds one float precomputed as ln(0.78) / ln(0.9), about 2.358.
 */
package app.ui.lambda;

public abstract class DecayConstants {
    public static final float decelerationRate;

    static {
        decelerationRate = (float) (Math.log(0.78d) / Math.log(0.9d));
    }
}
