/*
 * A composable lambda that captures the arguments of one ChipComponent.renderContent call and
 * repeats that call with the current composer when invoked, returning Unit. The text values, five
 * MutableState2 holders, the optional maxLength, the lifecycle owner, the callbacks and the
 * context are forwarded in constructor order. changedFlags gets bit 0 set and then passes through
 * MessageParser.updateChangedFlags, as defaultFlags does. flags is forwarded as stored.
 */
package app.compose;

import android.content.Context;

import u0.MutableState2;

public final class TextFieldDialogContent extends ik.ComposableLambdaBase implements hk.Function2 {
    public final String hint;
    public final String value;
    public final boolean enabled;
    public final String label;
    public final String placeholder;
    public final MutableState2 errorState;
    public final MutableState2 focusState;
    public final MutableState2 textState;
    public final MutableState2 selectionState;
    public final MutableState2 visibilityState;
    /**
     * A boxed Integer, so it can be null; it is forwarded as is, with no unboxing in this class,
     * so a null raises no error here.
     */
    public final Integer maxLength;
    public final androidx.lifecycle.g0_2 lifecycleOwner;
    public final hk.Action onValueChange;
    public final hk.Action onFocusChange;
    public final hk.Function0 onDone;
    public final hk.Function0 onCancel;
    public final hk.Function0 onClear;
    public final Context context;
    public final int changedFlags;
    public final int defaultFlags;
    public final int flags;

    public TextFieldDialogContent(String hint, String value, boolean enabled, String label, String placeholder, MutableState2 errorState, MutableState2 focusState, MutableState2 textState, MutableState2 selectionState, MutableState2 visibilityState, Integer maxLength, androidx.lifecycle.g0_2 lifecycleOwner, hk.Action onValueChange, hk.Action onFocusChange, hk.Function0 onDone, hk.Function0 onCancel, hk.Function0 onClear, Context context, int changedFlags, int defaultFlags, int flags) {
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
        u0.Composer currentComposer = (u0.Composer) composer;
        ((Number) intValue).intValue();
        // The | 1 turns changedFlags 6 into 7 before updateChangedFlags runs.
        notifications.reminder.ChipComponent.renderContent(this.hint, this.value, this.enabled, this.label, this.placeholder, this.errorState, this.focusState, this.textState, this.selectionState, this.visibilityState, this.maxLength, this.lifecycleOwner, this.onValueChange, this.onFocusChange, this.onDone, this.onCancel, this.onClear, this.context, currentComposer, jf.MessageParser.updateChangedFlags(this.changedFlags | 1), jf.MessageParser.updateChangedFlags(this.defaultFlags), this.flags);
        return vj.Unit.INSTANCE;
    }
}
