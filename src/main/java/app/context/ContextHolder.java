/*
 * Holds an Android Context given at construction; a null argument is rejected there by the Kotlin
 * null check.
 */
package app.context;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
