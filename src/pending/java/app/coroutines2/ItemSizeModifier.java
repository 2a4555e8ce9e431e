/*
 * Builds a height-constraint modifier from a minimum and a maximum line count for text of a given
 * style. It resolves the style and typeface, measures a sample string laid out as one line and as
 * two lines, and takes the difference as the per-line height. The resulting heights become min and
 * max bounds through c_2.h. Each intermediate value is kept in a composer slot and recomputed only
 * when its g() checks report true or the slot holds the emptySlot sentinel.
 */
package app.coroutines2;

import app.coroutines2.a2_2;
import kotlin.jvm.internal.Lambda;
import u0.h3_2;

public final class ItemSizeModifier extends Lambda implements hk.o_2 {
    public final int minSpan;
    public final int maxSpan;
    public final n2.h0_2 state;

    public ItemSizeModifier(int minSpan, int maxSpan, n2.h0_2 state) {
        super(3);
        this.minSpan = minSpan;
        this.maxSpan = maxSpan;
        this.state = state;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        h1.n_2 modifier = (h1.n_2) obj;
        u0.l_2 composer = (u0.l_2) obj2;
        ((Number) obj3).intValue();
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.X(408240218);
        int minSpan = this.minSpan;
        int maxSpan = this.maxSpan;
        u3.o_2.d0(minSpan, maxSpan);
        h1.n_2 result = h1.k_2.b;
        // The default span pair of 1 and Integer.MAX_VALUE sets no bound, so h1.k_2.b is returned
        // without any measuring.
        if (minSpan == 1 && maxSpan == Integer.MAX_VALUE) {
            composerImpl.q(false);
        } else {
            z2.b_2 density = (z2.b_2) composerImpl.l(g2.t1_2.f);
            s2.r_2 fontResolver = (s2.r_2) composerImpl.l(g2.t1_2.i);
            z2.k_2 layoutDirection = (z2.k_2) composerImpl.l(g2.t1_2.l);
            n2.h0_2 style = this.state;
            // The non-short-circuit | makes g run for both style and layout direction on every
            // pass, not only until the first true.
            boolean styleChanged = composerImpl.g(style) | composerImpl.g(layoutDirection);
            Object resolvedStyleSlot = composerImpl.N();
            f0.g0_2 emptySlot = ol.p_2.f;
            if (styleChanged || resolvedStyleSlot == emptySlot) {
                resolvedStyleSlot = ne.b_2.D(style, layoutDirection);
                composerImpl.h0(resolvedStyleSlot);
            }
            n2.h0_2 resolvedStyle = (n2.h0_2) resolvedStyleSlot;
            boolean fontChanged = composerImpl.g(fontResolver) | composerImpl.g(resolvedStyle);
            Object typefaceSlot = composerImpl.N();
            if (fontChanged || typefaceSlot == emptySlot) {
                n2.a0_2 spanStyle = resolvedStyle.a;
                s2.s_2 fontFamily = spanStyle.f;
                s2.d0_2 styleWeight = spanStyle.c;
                // A missing weight, style or synthesis in the span style falls back to s2.d0_2.f,
                // 0 and 1 respectively before the font lookup.
                s2.d0_2 fontWeight = styleWeight == null ? s2.d0_2.f : styleWeight;
                s2.z_2 styleFontStyle = spanStyle.d;
                int fontStyle = styleFontStyle != null ? styleFontStyle.a : 0;
                s2.a0_2 styleSynthesis = spanStyle.e;
                int fontSynthesis = styleSynthesis != null ? styleSynthesis.a : 1;
                typefaceSlot = ((s2.t_2) fontResolver).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                composerImpl.h0(typefaceSlot);
            }
            h3_2 typefaceState = (h3_2) typefaceSlot;
            Object typeface = typefaceState.getValue();
            boolean inputsChanged = composerImpl.g(density) | composerImpl.g(fontResolver) | composerImpl.g(style) | composerImpl.g(layoutDirection);
            // The typeface is read from typefaceState before these checks, so a changed typeface
            // forces the one-line height to be measured again.
            boolean oneLineChanged = composerImpl.g(typeface) | inputsChanged;
            Object oneLineSlot = composerImpl.N();
            if (oneLineChanged || oneLineSlot == emptySlot) {
                oneLineSlot = z2.j_2.b(a2_2.a(resolvedStyle, density, fontResolver, a2_2.a, 1));
                composerImpl.h0(oneLineSlot);
            }
            int oneLineHeight = ((Number) oneLineSlot).intValue();
            Object currentTypeface = typefaceState.getValue();
            boolean twoLineInputsChanged = composerImpl.g(density) | composerImpl.g(fontResolver) | composerImpl.g(style) | composerImpl.g(layoutDirection);
            boolean twoLineChanged = composerImpl.g(currentTypeface) | twoLineInputsChanged;
            Object twoLineSlot = composerImpl.N();
            if (twoLineChanged || twoLineSlot == emptySlot) {
                String sample = a2_2.a;
                // Two copies of the sample joined by a newline, with a last argument of 2, give
                // the two-line height used for the per-line step.
                twoLineSlot = z2.j_2.b(a2_2.a(resolvedStyle, density, fontResolver, sample + "\n" + sample, 2));
                composerImpl.h0(twoLineSlot);
            }
            // Height added by each extra line.
            int lineHeight = ((Number) twoLineSlot).intValue() - oneLineHeight;
            Integer maxHeight = null;
            Integer minHeight;
            if (minSpan == 1) {
                minHeight = null;
            } else {
                minHeight = (minSpan - 1) * lineHeight + oneLineHeight;
            }
            if (maxSpan != Integer.MAX_VALUE) {
                maxHeight = (maxSpan - 1) * lineHeight + oneLineHeight;
            }
            // An unset bound is passed as Float.NaN; a set one goes through density.l0 first.
            result = androidx.compose.foundation.layout.c_2.h(result, minHeight != null ? density.l0(minHeight.intValue()) : Float.NaN,
                    maxHeight != null ? density.l0(maxHeight.intValue()) : Float.NaN);
            composerImpl.q(false);
        }
        return result;
    }
}
