/*
 * Captures every argument of a renderTextField call so that invoke can repeat the call with a
 * composer supplied later. The second invoke argument is read and then ignored. The first changed
 * mask is replayed with its low bit set, and both changed masks pass through updateChangedFlags
 * before use.
 */
package app.compose;

import android.content.Context;

import app.binding.ComposableLambdaBase;
import app.core2.DimenResources;
import app.functions.Action;
import app.functions.Function2;
import app.lang.Unit;
import app.modifier.ComposeModifier;
import app.parsing.MessageParser;
import app.runtime.Composer;
import app.runtime.MutableState2;

public final class TextFieldContent extends ComposableLambdaBase implements Function2 {
    public final MutableState2 valueState;
    public final String text;
    public final String subtitle;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final MutableState2 errorState;
    public final MutableState2 focusState;
    public final MutableState2 hintState;
    public final Action onValueChange;
    public final Action onDone;
    public final boolean singleLine;
    public final ComposeModifier modifier;
    public final Context context;
    /**
     * These three ints are replayed as the three trailing flag arguments of renderTextField, in
     * this order.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The arguments keep the constructor's order. The first changed mask gets 1 ORed in before
        // updateChangedFlags, while the second goes through unchanged, and defaultFlags is passed
        // as stored.
        DimenResources.renderTextField(this.valueState, this.text, this.subtitle, this.enabled, this.minLines, this.maxLines, this.errorState, this.focusState, this.hintState, this.onValueChange, this.onDone, this.singleLine, this.modifier, this.context, composer, MessageParser.updateChangedFlags(this.changedFlags | 1), MessageParser.updateChangedFlags(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * The onNext argument is stored as onDone and passed in the onDone slot. The 2 passed to super
     * matches invoke's two arguments.
     */
    public TextFieldContent(MutableState2 valueState, String text, String subtitle, boolean enabled, int minLines, int maxLines, MutableState2 errorState, MutableState2 focusState, MutableState2 hintState, Action onValueChange, Action onNext, boolean singleLine, ComposeModifier modifier, Context context, int changed, int changed1, int defaultsChanged) {
        super(2);
        this.valueState = valueState;
        this.text = text;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.errorState = errorState;
        this.focusState = focusState;
        this.hintState = hintState;
        this.onValueChange = onValueChange;
        this.onDone = onNext;
        this.singleLine = singleLine;
        this.modifier = modifier;
        this.context = context;
        this.changedFlags = changed;
        this.changedFlags2 = changed1;
        this.defaultFlags = defaultsChanged;
    }
}
