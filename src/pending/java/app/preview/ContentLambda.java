package app.preview;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import graphics.SurfaceStyle;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import sizing.LayoutConfig;
import styles.ContentConfig;
import styles.StyleSpec;

/**
 * Restart lambda: calls ContentLayout.Content again with the captured arguments when its scope
 * recomposes. It receives the composer and the changed flags.
 */
public final class ContentLambda extends Lambda implements Function2 {
    public final Modifier $bubbleShape;
    public final Function3 $content;
    public final ContentConfig $contentPadding;
    public final float $elevation;
    public final SurfaceStyle $shadowStyle;
    public final StyleSpec $style;
    public final LayoutConfig $usePlatformDefaultWidth;
    public final float $verticalSpacing;
    public final long $width;
    public final MutableState $windowInsets;

    public ContentLambda(Modifier composeModifier, LayoutConfig layoutConfig, MutableState mutableState, StyleSpec styleSpec, SurfaceStyle surfaceStyle, long j, float f, float f2, ContentConfig contentConfig, Function3 contentFunction) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, no
        // input changed. The group is then skipped instead of calling Content.
        if ((((Number) obj2).intValue() & 3) == 2) {
            composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ContentLayout.Content(this.$bubbleShape, this.$usePlatformDefaultWidth, this.$windowInsets, this.$style, this.$shadowStyle, this.$width, this.$elevation, this.$verticalSpacing, this.$contentPadding, this.$content, composer, 384);
        return Unit.INSTANCE;
    }
}
