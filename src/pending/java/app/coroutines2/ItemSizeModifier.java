package app.coroutines2;

import androidx.compose.foundation.text.HeightInLinesModifierKt;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

/**
 * Turns a min/max line count into a height bound, measured in the current text style, density and
 * font resolver.
 */
public final class ItemSizeModifier extends Lambda implements Function3 {
    public final int minSpan;
    public final int maxSpan;
    public final androidx.compose.ui.text.TextStyle state;

    public ItemSizeModifier(int minSpan, int maxSpan, androidx.compose.ui.text.TextStyle state) {
        super(3);
        this.minSpan = minSpan;
        this.maxSpan = maxSpan;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(408240218);
        int minSpan = this.minSpan;
        int maxSpan = this.maxSpan;
        HeightInLinesModifierKt.validateMinMaxLines(minSpan, maxSpan);
        Modifier result = Modifier.Companion;
        // The defaults 1 and MAX_VALUE mean no bound, so the modifier is returned unchanged. Both
        // paths call endReplaceGroup(), which keeps the group opened by startReplaceGroup balanced.
        if (minSpan == 1 && maxSpan == Integer.MAX_VALUE) {
            composerImpl.endReplaceGroup();
        } else {
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.text.font.FontFamily.Resolver fontResolver = (androidx.compose.ui.text.font.FontFamily.Resolver) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFontFamilyResolver());
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.text.TextStyle style = this.state;
            boolean styleChanged = composerImpl.changed(style) | composerImpl.changed(layoutDirection);
            Object resolvedStyleSlot = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // The resolved style is rebuilt only when style or layout direction changed, or
            // nothing is stored yet.
            if (styleChanged || resolvedStyleSlot == emptySlot) {
                resolvedStyleSlot = androidx.compose.ui.text.TextStyleKt.resolveDefaults(style, layoutDirection);
                composerImpl.updateRememberedValue(resolvedStyleSlot);
            }
            androidx.compose.ui.text.TextStyle resolvedStyle = (androidx.compose.ui.text.TextStyle) resolvedStyleSlot;
            boolean fontChanged = composerImpl.changed(fontResolver) | composerImpl.changed(resolvedStyle);
            Object typefaceSlot = composerImpl.rememberedValue();
            if (fontChanged || typefaceSlot == emptySlot) {
                androidx.compose.ui.text.SpanStyle spanStyle = resolvedStyle.toSpanStyle();
                androidx.compose.ui.text.font.FontFamily fontFamily = spanStyle.getFontFamily();
                androidx.compose.ui.text.font.FontWeight styleWeight = spanStyle.getFontWeight();
                // Unset style parts fall back to weight FontWeight.Normal, style 0 and synthesis 1.
                androidx.compose.ui.text.font.FontWeight fontWeight = styleWeight == null ? androidx.compose.ui.text.font.FontWeight.Companion.getNormal() : styleWeight;
                s2.z_2 styleFontStyle = spanStyle.d;
                int fontStyle = styleFontStyle != null ? styleFontStyle.a : 0;
                s2.a0_2 styleSynthesis = spanStyle.e;
                int fontSynthesis = styleSynthesis != null ? styleSynthesis.a : 1;
                typefaceSlot = ((s2.t_2) fontResolver).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                composerImpl.updateRememberedValue(typefaceSlot);
            }
            State typefaceState = (State) typefaceSlot;
            Object typeface = typefaceState.getValue();
            boolean inputsChanged = composerImpl.changed(density) | composerImpl.changed(fontResolver) | composerImpl.changed(style) | composerImpl.changed(layoutDirection);
            boolean oneLineChanged = composerImpl.changed(typeface) | inputsChanged;
            Object oneLineSlot = composerImpl.rememberedValue();
            if (oneLineChanged || oneLineSlot == emptySlot) {
                oneLineSlot = z2.j_2.b(TextFieldDelegateKt.computeSizeForDefaultText(resolvedStyle, density, fontResolver, TextFieldDelegateKt.getEmptyTextReplacement(), 1));
                composerImpl.updateRememberedValue(oneLineSlot);
            }
            int oneLineHeight = ((Number) oneLineSlot).intValue();
            Object currentTypeface = typefaceState.getValue();
            boolean twoLineInputsChanged = composerImpl.changed(density) | composerImpl.changed(fontResolver) | composerImpl.changed(style) | composerImpl.changed(layoutDirection);
            boolean twoLineChanged = composerImpl.changed(currentTypeface) | twoLineInputsChanged;
            Object twoLineSlot = composerImpl.rememberedValue();
            if (twoLineChanged || twoLineSlot == emptySlot) {
                String sample = TextFieldDelegateKt.getEmptyTextReplacement();
                // Measuring the sample on two lines, minus the one-line height, gives the per-line
                // step used below.
                twoLineSlot = z2.j_2.b(TextFieldDelegateKt.computeSizeForDefaultText(resolvedStyle, density, fontResolver, sample + "\n" + sample, 2));
                composerImpl.updateRememberedValue(twoLineSlot);
            }
            // Height added by each extra line.
            int lineHeight = ((Number) twoLineSlot).intValue() - oneLineHeight;
            Integer maxHeight = null;
            Integer minHeight;
            if (minSpan == 1) {
                minHeight = null;
            } else {
                // For example, a one-line height of 20 and a two-line height of 36 give a step of
                // 16. minSpan 3 then gives 2 * 16 + 20 = 52.
                minHeight = (minSpan - 1) * lineHeight + oneLineHeight;
            }
            if (maxSpan != Integer.MAX_VALUE) {
                maxHeight = (maxSpan - 1) * lineHeight + oneLineHeight;
            }
            // NaN is passed for whichever bound is not set.
            result = androidx.compose.foundation.layout.c_2.h(result, minHeight != null ? density.l0(minHeight.intValue()) : Float.NaN,
                    maxHeight != null ? density.l0(maxHeight.intValue()) : Float.NaN);
            composerImpl.endReplaceGroup();
        }
        return result;
    }
}
