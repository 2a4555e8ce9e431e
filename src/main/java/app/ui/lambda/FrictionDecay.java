/*
 * Supplies the platform scroll friction and a decay animation spec that is remembered in the
 * composition and built for the current screen density. The spec is recreated only when the
 * density value changes.
 */
package app.ui.lambda;

import android.view.ViewConfiguration;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;

import androidx.compose.ui.unit.Density;

public abstract class FrictionDecay {
    public static final float scrollFriction;

    static {
        // Read once at class load from the Android ViewConfiguration default.
        scrollFriction = ViewConfiguration.getScrollFriction();
    }

    public static final DecayAnimationSpec rememberDecaySpec(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Density density = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
        // changed records the density float in a slot, so a new density, such as 2.0 becoming 3.0,
        // forces a rebuild. The empty marker covers the first composition.
        boolean changed = composerImpl.changed(density.getDensity());
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = DecayAnimationSpecKt.generateDecayAnimationSpec(new SplineBasedFloatDecayAnimationSpec(density));
            composerImpl.updateRememberedValue(remembered);
        }
        return (DecayAnimationSpec) remembered;
    }
}
