/*
 * A composable lambda that captures the arguments of one ViewBindingAdapters.InputField call and
 * repeats that call with the current composer when invoked, returning Unit. The fifteen stored
 * content values are forwarded in constructor order. changedFlags gets bit 0 set and then passes
 * through MessageParser.updateChangedFlags, as defaultFlags does. flags goes through unchanged.
 */
package app.compose;

import android.content.Context;

import u0.MutableState2;

public final class InputFieldContent extends ik.ComposableLambdaBase implements hk.Function2 {
    public final MutableState2 label;
    public final String text;
    public final String placeholder;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final MutableState2 valueState;
    public final MutableState2 errorState;
    public final MutableState2 focusState;
    public final hk.Action onValueChange;
    public final boolean readOnly;
    public final boolean isError;
    public final boolean isFocused;
    public final h1.ComposeModifier modifier;
    public final Context context;
    /**
     * Kept raw; invoke adjusts copies on each call rather than here, so repeated invocations start
     * from the same values.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int flags;

    public InputFieldContent(MutableState2 label, String text, String placeholder, boolean singleLine, int maxLines, int minLines, MutableState2 valueState, MutableState2 errorState, MutableState2 focusState, hk.Action onValueChange, boolean readOnly, boolean isError, boolean isFocused, h1.ComposeModifier modifier, Context context, int changedFlags, int defaultFlags, int flags) {
        super(2);
        this.label = label;
        this.text = text;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.valueState = valueState;
        this.errorState = errorState;
        this.focusState = focusState;
        this.onValueChange = onValueChange;
        this.readOnly = readOnly;
        this.isError = isError;
        this.isFocused = isFocused;
        this.modifier = modifier;
        this.context = context;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        u0.Composer currentComposer = (u0.Composer) composer;
        ((Number) intValue).intValue();
        // Setting bit 0 turns, for example, changedFlags 4 into 5 before updateChangedFlags runs.
        ik.ViewBindingAdapters.InputField(this.label, this.text, this.placeholder, this.singleLine, this.maxLines, this.minLines, this.valueState, this.errorState, this.focusState, this.onValueChange, this.readOnly, this.isError, this.isFocused, this.modifier, this.context, currentComposer, jf.MessageParser.updateChangedFlags(this.changedFlags | 1), jf.MessageParser.updateChangedFlags(this.defaultFlags), this.flags);
        return vj.Unit.INSTANCE;
    }
}
