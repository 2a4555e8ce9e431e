/*
 * Holds the arguments of a renderText call and replays them when invoked with a composer. The
 * changed mask gets its low bit set and goes through updateChangedFlags, the flags pass unchanged,
 * and the second invoke argument is unboxed but ignored.
 */
package app.compose;

import android.content.Context;

import app.binding.ComposableLambdaBase;
import app.functions.Function2;
import app.lang.Unit;
import app.parsing.MessageParser;
import app.runtime.Composer;
import app.text.ContentTextKt;

public final class TextLabelContent extends ComposableLambdaBase implements Function2 {
    public final String text;
    public final int styleResId;
    public final Context context;
    public final int changed;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, changed = 0 reaches updateChangedFlags as 1, and changed = 6 reaches it as
        // 7.
        ContentTextKt.renderText(this.text, this.styleResId, this.context, composer, MessageParser.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    public TextLabelContent(String text, int styleResId, Context context, int changed, int flags) {
        super(2);
        this.text = text;
        this.styleResId = styleResId;
        this.context = context;
        this.changed = changed;
        this.flags = flags;
    }
}
