/*
 * Static helpers: a prefix copy of a fixed run of integers, evaluation of a vectorized spec at its
 * end, a finished check and a bound-name lookup. The remaining methods are small integer
 * operations that throw on a zero operand.
 */
package app.animation2;

import app.coroutines.Handle;

public abstract class AnimationUtils {
    public static final int[] sequence = {
            1,  2,  3,  4,  5,  6,  7,  8,  9,  10,
            11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
            21, 22, 23, 24, 25, 26, 27, 28, 29, 30,
            31, 32, 33, 34, 35, 36, 37, 38, 39, 40,
            41, 42, 43, 44, 45, 46, 47, 48, 49
    };

    /**
     * A count of 3 gives {1, 2, 3}. A negative count fails at allocation, and a count above 49
     * makes arraycopy throw IndexOutOfBoundsException.
     */
    public static int[] copyFirstInts(int count) {
        int[] result = new int[count];
        System.arraycopy(sequence, 0, result, 0, count);
        return result;
    }

    public static AnimationVector animate(VectorizedAnimationSpec spec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Asks the spec for its duration and then for the value at that time, so the result is the
        // spec's end value.
        return spec.getValueFromNanos(spec.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    public static boolean isFinished(FiniteAnimationSpec spec, long playTimeNanos) {
        return playTimeNanos >= spec.getDurationNanos();
    }

    public static String boundStateName(int bound) {
        // Any value other than 1 or 2 returns the four-letter string "null", not a null reference.
        return bound == 1 ? "BoundReached" : bound == 2 ? "Finished" : "null";
    }

    public static void checkIsNull(Handle handle) {
        if (handle != null) {
            throw new ClassCastException();
        }
    }

    public static int decrementChecked(int value) {
        // throw null raises NullPointerException, so a zero argument never reaches the arithmetic.
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static boolean isEqualChecked(int arg1, int arg2) {
        if (arg1 == 0) {
            throw null;
        }
        return arg1 == arg2;
    }

    public static int subtractChecked(int minuend, int subtrahend) {
        if (minuend == 0 || subtrahend == 0) {
            throw null;
        }
        return minuend - subtrahend;
    }
}
