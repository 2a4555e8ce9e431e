/*
 * Restart body for the activity-compose BackHandler composable: invoked with a Composer, it calls
 * BackHandler again with the enabled flag, callback and flag words captured at construction, then
 * returns Unit.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ContentInvoker extends Lambda implements Function2 {
 
    public final Function0 content;
    public final boolean enabled;
   
    public final int changedFlags;
    public final int defaultFlags;

    public ContentInvoker(boolean enabled, Function0 content, int changedFlags, int defaultFlags) {
        super(2);
        this.enabled = enabled;
      
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The lowest bit is ORed into the captured changed flags before the call; for example 6
        // becomes 7, while 7 stays 7.
        int n = this.changedFlags | 1;
        androidx.activity.compose.BackHandlerKt.BackHandler(this.enabled, this.content, composer, n, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
