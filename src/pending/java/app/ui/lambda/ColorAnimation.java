package app.ui.lambda;

import converters.ColorConverters;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

import graphics.Color;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.core.AnimateAsStateKt;
import motion.TransitionSpec;
import motion.ValueConverter;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;

public abstract class ColorAnimation {
    static {
        AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
    }

    /**
     * Animates toward color, using a converter chosen by the color's color space.
     */
    public static final State animateColor(long color, TransitionSpec spec, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ColorSpace colorSpace = Color.colorSpaceOf(color);
        boolean changed = composerImpl.changed(colorSpace);
        Object remembered = composerImpl.rememberedValue();
        // The converter is rebuilt only when the color space changes; a new color in the same
        // space reuses it.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = (ValueConverter) ColorConverters.converterForSpace.invoke(Color.colorSpaceOf(color));
            composerImpl.updateRememberedValue(remembered);
        }
        ValueConverter converter = (ValueConverter) remembered;
        return AnimateAsStateKt.animateValueAsState(new Color(color), converter, spec, null, "ColorAnimation", null, composerImpl, 384, 8);
    }
}
