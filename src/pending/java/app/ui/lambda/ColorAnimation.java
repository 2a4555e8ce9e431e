/*
 * Animates a packed color value as composition state. The conversion goes through a converter
 * chosen for the color's color space and cached in the composition.
 */
package app.ui.lambda;

import converters.ColorConverters;

import colorspace.ColorSpace;

import graphics.Color;

import app.core2.DimenResources;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState2;

import app.util2.ComposerEmptyHolder;

import motion.AnimateAsStateKt;
import motion.TransitionSpec;
import motion.ValueConverter;

public abstract class ColorAnimation {
    static {
        DimenResources.createSpec(0.0f, 7, null);
    }

    public static final MutableState2 animateColor(long color, TransitionSpec spec, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ColorSpace colorSpace = Color.colorSpaceOf(color);
        // The converter is keyed on the color space alone, so colors in the same space reuse one
        // converter and only a change of space rebuilds it.
        boolean changed = composerImpl.changed(colorSpace);
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == ComposerEmptyHolder.defaultSizeHolder) {
            remembered = (ValueConverter) ColorConverters.converterForSpace.invoke(Color.colorSpaceOf(color));
            composerImpl.updateRememberedValue(remembered);
        }
        ValueConverter converter = (ValueConverter) remembered;
        // The packed long is wrapped in Color and animated under the label ColorAnimation with the
        // given spec.
        return AnimateAsStateKt.animateValueAsState(new Color(color), converter, spec, null, "ColorAnimation", null, composerImpl, 384, 8);
    }
}
