package app.compose;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.MutableLiveData;

/**
 * Restart lambda for ChipComponent.renderContent; it replays all captured text field arguments,
 * states and callbacks.
 */
public final class TextFieldDialogContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final String hint;
    public final String value;
    public final boolean enabled;
    public final String label;
    public final String placeholder;
    public final State errorState;
    public final State focusState;
    public final State textState;
    public final State selectionState;
    public final State visibilityState;
    public final Integer maxLength;
    public final MutableLiveData lifecycleOwner;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function1 onFocusChange;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onClear;
    public final Context context;
    public final int changedFlags;
    public final int defaultFlags;
    public final int flags;

    public TextFieldDialogContent(String hint, String value, boolean enabled, String label, String placeholder, State errorState, State focusState, State textState, State selectionState, State visibilityState, Integer maxLength, MutableLiveData lifecycleOwner, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 onFocusChange, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onClear, Context context, int changedFlags, int defaultFlags, int flags) {
        super(2);
        this.hint = hint;
        this.value = value;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.errorState = errorState;
        this.focusState = focusState;
        this.textState = textState;
        this.selectionState = selectionState;
        this.visibilityState = visibilityState;
        this.maxLength = maxLength;
        this.lifecycleOwner = lifecycleOwner;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.onClear = onClear;
        this.context = context;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Number) intValue).intValue();
        // ORing bit 1 into changedFlags forces this restart to recompose; defaultFlags are updated
        // in the same way, and flags pass through unchanged.
        notifications.reminder.ChipComponent.renderContent(this.hint, this.value, this.enabled, this.label, this.placeholder, this.errorState, this.focusState, this.textState, this.selectionState, this.visibilityState, this.maxLength, this.lifecycleOwner, this.onValueChange, this.onFocusChange, this.onDone, this.onCancel, this.onClear, this.context, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
