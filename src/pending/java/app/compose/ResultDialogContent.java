package app.compose;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that calls ResultDialog again with the title, message, sizes, overflow and action
 * captured on the last pass.
 */
public final class ResultDialogContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String message;
    public final androidx.compose.ui.Modifier interactionSource;
    public final n2.StyleSpec style;
    public final long minHeight;
    public final long maxHeight;
    public final s2.OverflowSpec overflow;
    public final int maxLines;
    public final kotlin.jvm.functions.Function0 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public ResultDialogContent(String title, String message, androidx.compose.ui.Modifier interactionSource, n2.StyleSpec style, long minHeight, long maxHeight, s2.OverflowSpec overflow, int maxLines, kotlin.jvm.functions.Function0 onAction, int changedFlags, int defaultFlags) {
        super(2);
        this.title = title;
        this.message = message;
        this.interactionSource = interactionSource;
        this.style = style;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Number) intValue).intValue();
        // Only changedFlags gets bit 1 to force recomposition; defaultFlags is passed as it is,
        // not updated.
        ViewBindingAdapters.ResultDialog(this.title, this.message, this.interactionSource, this.style, this.minHeight, this.maxHeight, this.overflow, this.maxLines, this.onAction, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
