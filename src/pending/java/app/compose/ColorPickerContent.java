/*
 * A composable lambda that holds the arguments of one ChipComponent.render call and replays that
 * call with the current composer when invoked, returning Unit. The twenty stored content values go
 * across in constructor order. Before forwarding, changedFlags gets bit 0 set and then passes
 * through MessageParser.updateChangedFlags, as defaultFlags does. flags is forwarded exactly as
 * stored.
 */
package app.compose;

import android.content.Context;

import java.util.Map;

public final class ColorPickerContent extends ik.ComposableLambdaBase implements hk.Function2 {
    public final n2.AnnotatedString text;
    public final int minLines;
    public final Context context;
    public final h1.ComposeModifier modifier;
    public final long color;
    public final long backgroundColor;
    public final s2.DecorationSpec decoration;
    public final s2.AlignmentSpec textAlign;
    public final s2.OverflowSpec overflow;
    public final long letterSpacing;
    public final y2.DirectionSpec textDirection;
    public final y2.GeometrySpec textGeometry;
    public final long lineHeight;
    public final int maxLines;
    public final boolean softWrap;
    public final int lines;
    public final int height;
    public final Map features;
    public final hk.Action onTextLayout;
    public final n2.LayoutSpec textLayout;
    /**
     * Kept as the caller gave it; invoke adjusts a copy on each call, so repeated invocations
     * start from the same value.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int flags;

    public ColorPickerContent(n2.AnnotatedString text, int minLines, Context context, h1.ComposeModifier modifier, long color, long backgroundColor, s2.DecorationSpec decoration, s2.AlignmentSpec textAlign, s2.OverflowSpec overflow, long letterSpacing, y2.DirectionSpec textDirection, y2.GeometrySpec textGeometry, long lineHeight, int maxLines, boolean softWrap, int lines, int height, Map features, hk.Action onTextLayout, n2.LayoutSpec textLayout, int changedFlags, int defaultFlags, int flags) {
        super(2);
        this.text = text;
        this.minLines = minLines;
        this.context = context;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.decoration = decoration;
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.letterSpacing = letterSpacing;
        this.textDirection = textDirection;
        this.textGeometry = textGeometry;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.lines = lines;
        this.height = height;
        this.features = features;
        this.onTextLayout = onTextLayout;
        this.textLayout = textLayout;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        u0.Composer currentComposer = (u0.Composer) composer;
        ((Number) intValue).intValue();
        // changedFlags | 1 sets the lowest bit before updateChangedFlags runs; for example 6
        // becomes 7, while 7 stays 7.
        notifications.reminder.ChipComponent.render(this.text, this.minLines, this.context, this.modifier, this.color, this.backgroundColor, this.decoration, this.textAlign, this.overflow, this.letterSpacing, this.textDirection, this.textGeometry, this.lineHeight, this.maxLines, this.softWrap, this.lines, this.height, this.features, this.onTextLayout, this.textLayout, currentComposer, jf.MessageParser.updateChangedFlags(this.changedFlags | 1), jf.MessageParser.updateChangedFlags(this.defaultFlags), this.flags);
        return vj.Unit.INSTANCE;
    }
}
