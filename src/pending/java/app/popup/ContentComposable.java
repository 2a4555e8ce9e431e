/*
 * Composable lambda whose kind picks what it draws from a state holder that contains a Function2
 * content lambda. Kind 0 calls that content directly. Kind 1 lays out a semantics-modified
 * container whose child is a new kind-0 instance sharing the same holder. Other kinds call the
 * content like kind 0. invoke sends every kind to renderContent and returns Unit.
 */
package app.popup;

import app.function.Function2;
import app.ui.chat.ComposeLambdas;
import core.Unit;
import foundation.CollectionsKt;
import internal.ComposableLambdaBase;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState2;
import runtime.StaticValue;
import semantics.ButtonDefaults;
import theme.ThemeDefaults;
import ui.ModifierCompanion;

public final class ContentComposable extends ComposableLambdaBase implements Function2 {
    public final int kind;
    public final MutableState2 stateHolder;

    public ContentComposable(MutableState2 mutableState2, int kind) {
        super(2);
        this.kind = kind;
        this.stateHolder = mutableState2;
    }

    public final void renderContent(Composer composer, int changed) {
        // Inner content is called with changed flags of 0, so it gets no skip hints from this
        // caller.
        Integer defaultChanged = 0;
        int currentKind = this.kind;
        MutableState2 holder = this.stateHolder;
        switch (currentKind) {
            case 0:
                // When the low two bits of changed equal 2 and the composer is skipping, the
                // previous output is kept through skipToGroupEnd instead of calling the content
                // again.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ((Function2) holder.getValue()).invoke(composer, defaultChanged);
                    return;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
            case 1:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The holder is read by the wrapped kind-0 child, not here, so a new value in
                    // the state is picked up inside the inner group.
                    CollectionsKt.layout(ButtonDefaults.semantics(ModifierCompanion.INSTANCE, false, ThemeDefaults.PROPERTIES), ComposeLambdas.composableLambda(-533674951, new ContentComposable(holder, 0), composer), composer, 48, 0);
                    return;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
            default:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    StaticValue localValue = PopupLayout.localValue;
                    ((Function2) holder.getValue()).invoke(composer, defaultChanged);
                    return;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        // The changed argument must be a Number, or the cast throws.
        int changed = ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderContent(composer, changed);
                return unit;
            case 1:
                renderContent(composer, changed);
                return unit;
            default:
                renderContent(composer, changed);
                return unit;
        }
    }
}
