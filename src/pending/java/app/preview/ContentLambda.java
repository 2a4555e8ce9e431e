/*
 * Composable lambda that draws ContentLayout.Content with ten captured values and can skip the
 * call when the composer allows. The boxed integer passed to invoke serves as a change mask, and
 * its lowest two bits decide whether skipping is considered at all.
 */
package app.preview;

import common.Unit;
import composition.Composer;
import composition.ComposerImpl;
import composition.MutableState;
import app.function.ContentFunction;
import app.function.Function2;
import graphics.SurfaceStyle;
import lambdas.ComposableLambdaBase;
import modifiers.ComposeModifier;
import sizing.LayoutConfig;
import styles.ContentConfig;
import styles.StyleSpec;

public final class ContentLambda extends ComposableLambdaBase implements Function2 {
    public final ComposeModifier $bubbleShape;
    public final ContentFunction $content;
    public final ContentConfig $contentPadding;
    public final float $elevation;
    public final SurfaceStyle $shadowStyle;
    public final StyleSpec $style;
    public final LayoutConfig $usePlatformDefaultWidth;
    public final float $verticalSpacing;
    public final long $width;
    public final MutableState $windowInsets;

    public ContentLambda(ComposeModifier composeModifier, LayoutConfig layoutConfig, MutableState mutableState, StyleSpec styleSpec, SurfaceStyle surfaceStyle, long j, float f, float f2, ContentConfig contentConfig, ContentFunction contentFunction) {
        super(2);
        this.$bubbleShape = composeModifier;
        this.$usePlatformDefaultWidth = layoutConfig;
        this.$windowInsets = mutableState;
        this.$style = styleSpec;
        this.$shadowStyle = surfaceStyle;
        this.$width = j;
        this.$elevation = f;
        this.$verticalSpacing = f2;
        this.$contentPadding = contentConfig;
        this.$content = contentFunction;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        Composer composer = (Composer) obj;
        // Only when the low two bits equal exactly 2 is skipping checked. For example 2 or 6 gives
        // 2 and may skip, while 3 gives 3 and always draws. The cast to ComposerImpl is needed to
        // reach isSkipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                // While skipping, the whole group is jumped over and Content is not called.
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Content gets the current composer and the fixed mask 384 instead of the mask that came
        // in.
        ContentLayout.Content(this.$bubbleShape, this.$usePlatformDefaultWidth, this.$windowInsets, this.$style, this.$shadowStyle, this.$width, this.$elevation, this.$verticalSpacing, this.$contentPadding, this.$content, composer, 384);
        return Unit.INSTANCE;
    }
}
