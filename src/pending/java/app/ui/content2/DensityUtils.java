/*
 * Converts values between sp, dp and px through a LayoutScope's font scale and density methods,
 * and keeps the one packed sentinel value unchanged. It also holds small helpers for composables:
 * choosing an animated value, closing composer groups and starting a scroll mutation. None of the
 * methods keep state.
 */
package app.ui.content2;

import async.Continuation;

import content.ContentTextKt;

import fontscaling.FontScaleConverters;
import fontscaling.ScaleConverter;

import app.function.Function2;

import geometry.SizeBits;

import graphics.BrushSource;

import interaction.MutationPriority;

import packing.ValuePacking;

import runtime.ComposerImpl;
import runtime.RecomposeScope;

import scrolling.MutableScrollState;

import style.AnimatedFloatValue;
import style.AnimatedValue;
import style.AnimatedValueProvider;

import units.LayoutScope;
import units.OffsetUtils;
import units.SpUnit;
import units.UnitType;

public abstract class DensityUtils {
    // Float targets keep their own value unless it is NaN; other targets fall back to the current value.
    public static AnimatedValue resolveAnimatable(AnimatedValue current, AnimatedValue target) {
        boolean targetIsFloat = target instanceof AnimatedFloatValue;
        // Both float: the target's value is kept, but NaN is replaced by the number the provider
        // yields from current.
        if (targetIsFloat && current instanceof AnimatedFloatValue) {
            AnimatedFloatValue floatTarget = (AnimatedFloatValue) target;
            float value = target.getValue();
            AnimatedValueProvider provider = new AnimatedValueProvider(current, 0);
            float resolved = Float.isNaN(value) ? ((Number) provider.invoke()).floatValue() : value;
            BrushSource source = floatTarget.source;
            current = new AnimatedFloatValue(source, resolved);
        } else if (targetIsFloat && !(current instanceof AnimatedFloatValue)) {
            current = target;
        } else if (targetIsFloat || !(current instanceof AnimatedFloatValue)) {
            current = target.resolve(new AnimatedValueProvider(current, 1));
        }
        return current;
    }

    public static int toRoundedPx(float f, LayoutScope layoutScope) {
        float frontier = layoutScope.toPx(f);
        // Either infinity maps to Integer.MAX_VALUE; NaN becomes 0 under Math.round.
        return Float.isInfinite(frontier) ? Integer.MAX_VALUE : Math.round(frontier);
    }

    public static float spToPx(long j, LayoutScope layoutScope) {
        // Only values whose type field matches the Sp type constant are accepted; any other unit
        // throws IllegalStateException.
        if (!UnitType.isSame(SpUnit.rawType(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        float[] scales = FontScaleConverters.SCALES;
        // Below a font scale of 1.03 the result is linear, so 14 sp at scale 1.02 gives 14.28. At
        // or above 1.03 the converter for that scale is used, and when forScale returns null the
        // linear product is used instead.
        boolean nonLinear = layoutScope.getFontScale() >= 1.03f;
        if (!nonLinear) {
            return layoutScope.getFontScale() * SpUnit.rawValue(j);
        }
        ScaleConverter converter = FontScaleConverters.forScale(layoutScope.getFontScale());
        return converter == null ? layoutScope.getFontScale() * SpUnit.rawValue(j) : converter.toDp(SpUnit.rawValue(j));
    }

    public static long toPxOffset(long j, LayoutScope layoutScope) {
        // The sentinel value passes through unchanged; any other value has its width and height
        // converted with toDp and is repacked as a float pair.
        return (j != 9205357640488583168L)
                ? ContentTextKt.packFloatPair(layoutScope.toDp(SizeBits.width(j)), layoutScope.toDp(SizeBits.height(j)))
                : 9205357640488583168L;
    }

    public static float spToPxFloat(long j, LayoutScope layoutScope) {
        if (!UnitType.isSame(SpUnit.rawType(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        // Goes through dp first and then px, so the font-scale rule lives in spToDp.
        return layoutScope.toPx(layoutScope.spToDp(j));
    }

    public static long toPxSize(long j, LayoutScope layoutScope) {
        // Same sentinel rule as toPxOffset, but the two components are converted with toPx and
        // packed as a size.
        return (j != 9205357640488583168L)
                ? ValuePacking.packSize(layoutScope.toPx(OffsetUtils.width(j)), layoutScope.toPx(OffsetUtils.height(j)))
                : 9205357640488583168L;
    }

    public static long pxToSp(float f, LayoutScope layoutScope) {
        float[] scales = FontScaleConverters.SCALES;
        boolean nonLinear = layoutScope.getFontScale() >= 1.03f;
        // Inverse of spToPx's linear case: 21 at scale 1.5 gives 14 sp; the result is packed with
        // the same Sp type constant that the sp methods require.
        if (!nonLinear) {
            return ValuePacking.packTextUnit(f / layoutScope.getFontScale(), 4294967296L);
        }
        ScaleConverter converter = FontScaleConverters.forScale(layoutScope.getFontScale());
        return ValuePacking.packTextUnit(converter != null ? converter.toSp(f) : f / layoutScope.getFontScale(), 4294967296L);
    }

    public static RecomposeScope updateFlagsAndGet(ComposerImpl composer, boolean shouldUpdate, boolean changed) {
        // Closes two ordinary groups with the given flags, then the restart group, so the caller
        // must have opened them in matching order.
        composer.endGroup(shouldUpdate);
        composer.endGroup(changed);
        return composer.endRestartGroup();
    }

    public static Object mutateDefault(MutableScrollState scrollState, Function2 function, Continuation continuation) {
        // Runs the function under MutationPriority.Default and returns whatever mutate returns,
        // unchanged.
        return scrollState.mutate(MutationPriority.Default, function, continuation);
    }
}
