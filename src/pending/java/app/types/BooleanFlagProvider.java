/*
 * Provides one shared FlagProvider whose readFlagValue reads the value held by c9_2.a and returns
 * it as a Boolean.
 */
package app.types;

import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.c9_2;

import java.util.List;

public final class BooleanFlagProvider implements FlagProvider {
    public static final BooleanFlagProvider instance = new BooleanFlagProvider();

    @Override
    public final Object readFlagValue() {
        List list = FlagRegistry.flags;
        ((c9_2) (b9_2) a9_2.b.a.b()).getClass();
        // A non-Boolean value fails the cast with ClassCastException, and a null value fails the
        // unboxing.
        return Boolean.valueOf(((Boolean) c9_2.a.b()).booleanValue());
    }
}
