package app.ui2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class   DefaultValues {

    /**
     * Built from kind 0, whose factory returns null.
     */
    public static final ProvidableCompositionLocal DefaultProvider = CompositionLocalKt.staticCompositionLocalOf(DefaultFactory.FACTORY_0);
}
