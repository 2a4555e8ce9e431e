package app.compose;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that calls InputField again with the captured label state, text, line limits,
 * states and callbacks.
 */
public final class InputFieldContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final State label;
    public final String text;
    public final String placeholder;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final State valueState;
    public final State errorState;
    public final State focusState;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean readOnly;
    public final boolean isError;
    public final boolean isFocused;
    public final androidx.compose.ui.Modifier modifier;
    public final Context context;
    public final int changedFlags;
    public final int defaultFlags;
    public final int flags;

    public InputFieldContent(State label, String text, String placeholder, boolean singleLine, int maxLines, int minLines, State valueState, State errorState, State focusState, kotlin.jvm.functions.Function1 onValueChange, boolean readOnly, boolean isError, boolean isFocused, androidx.compose.ui.Modifier modifier, Context context, int changedFlags, int defaultFlags, int flags) {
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
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Number) intValue).intValue();
        // changedFlags and defaultFlags go through updateChangedFlags, and changedFlags also gets
        // bit 1 to force recomposition; flags pass through unchanged.
        ViewBindingAdapters.InputField(this.label, this.text, this.placeholder, this.singleLine, this.maxLines, this.minLines, this.valueState, this.errorState, this.focusState, this.onValueChange, this.readOnly, this.isError, this.isFocused, this.modifier, this.context, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
