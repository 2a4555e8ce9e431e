/*
 * A composable lambda that stores the arguments of one ViewBindingAdapters.ResultDialog call and
 * replays that call with the current composer when invoked, returning Unit. The incoming int is
 * not read. changedFlags gets bit 0 set and then passes through MessageParser.updateChangedFlags.
 * defaultFlags is forwarded exactly as stored, without that update.
 */
package app.compose;

public final class ResultDialogContent extends ik.ComposableLambdaBase implements hk.Function2 {
    public final String title;
    public final String message;
    /**
     * Typed as a ComposeModifier and forwarded as ResultDialog's third argument.
     */
    public final h1.ComposeModifier interactionSource;
    public final n2.StyleSpec style;
    public final long minHeight;
    public final long maxHeight;
    public final s2.OverflowSpec overflow;
    public final int maxLines;
    public final hk.Function0 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public ResultDialogContent(String title, String message, h1.ComposeModifier interactionSource, n2.StyleSpec style, long minHeight, long maxHeight, s2.OverflowSpec overflow, int maxLines, hk.Function0 onAction, int changedFlags, int defaultFlags) {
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
        u0.Composer currentComposer = (u0.Composer) composer;
        ((Number) intValue).intValue();
        // For changedFlags 0 the value sent to updateChangedFlags is 1; for 5 it stays 5.
        ik.ViewBindingAdapters.ResultDialog(this.title, this.message, this.interactionSource, this.style, this.minHeight, this.maxHeight, this.overflow, this.maxLines, this.onAction, currentComposer, jf.MessageParser.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return vj.Unit.INSTANCE;
    }
}
