/*
 * Captures every argument of a popup call so the composer can run that call again. invoke ignores
 * the changed argument it receives and calls PopupLayout.popup with the stored values.
 */
package app.popup;

import app.function.Function0;
import app.function.Function2;
import core.Unit;
import flags.MessageParser;
import internal.ComposableLambdaBase;
import runtime.Composer;
import ui.Modifier;

public final class ForwardingComposable extends ComposableLambdaBase implements Function2 {
    public final long offset;
    public final PopupProperties properties;
    public final Function2 content;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final int flags;
    public final int changed;

    public ForwardingComposable(Modifier modifier, long offset, Function0 onDismissRequest, PopupProperties popupProperties, Function2 content, int flags, int changed) {
        super(2);
        this.modifier = modifier;
        this.offset = offset;
        this.onDismissRequest = onDismissRequest;
        this.properties = popupProperties;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Number) changedArg).intValue();
        // The stored flags have the low bit set and go through MessageParser.updateChangedFlags;
        // the second changed value is forwarded as stored.
        PopupLayout.popup(this.modifier, this.offset, this.onDismissRequest, this.properties, this.content, composer, MessageParser.updateChangedFlags(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
