package app.ui.lambda;

import android.view.ViewConfiguration;

import locals.CompositionLocals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.util2.ComposerEmptyHolder;

import motion.DecaySpec;

import androidx.compose.ui.unit.Density;

public abstract class FrictionDecay {
    public static final float scrollFriction;

    static {
        // Read once at class load and shared by every spec.
        scrollFriction = ViewConfiguration.getScrollFriction();
    }

    public static final DecaySpec rememberDecaySpec(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Density density = (Density) composerImpl.consume(CompositionLocals.density);
        // Keyed on the density as a float, so a new Density object with the same value keeps the
        // remembered spec.
        boolean changed = composerImpl.changedFloat(density.getDensity());
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == ComposerEmptyHolder.defaultSizeHolder) {
            remembered = new DecaySpec(new FrictionDecaySpec(density));
            composerImpl.updateRememberedValue(remembered);
        }
        return (DecaySpec) remembered;
    }
}
