package app.compose;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.core2.DimenResources;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldContent extends Lambda implements Function2 {
    public final State valueState;
    public final String text;
    public final String subtitle;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final State errorState;
    public final State focusState;
    public final State hintState;
    public final Function1 onValueChange;
    public final Function1 onDone;
    public final boolean singleLine;
    public final Modifier modifier;
    public final Context context;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        DimenResources.renderTextField(this.valueState, this.text, this.subtitle, this.enabled, this.minLines, this.maxLines, this.errorState, this.focusState, this.hintState, this.onValueChange, this.onDone, this.singleLine, this.modifier, this.context, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }

    public TextFieldContent(State valueState, String text, String subtitle, boolean enabled, int minLines, int maxLines, State errorState, State focusState, State hintState, Function1 onValueChange, Function1 onNext, boolean singleLine, Modifier modifier, Context context, int changed, int changed1, int defaultsChanged) {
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
