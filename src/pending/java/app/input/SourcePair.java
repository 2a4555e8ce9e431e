package app.input;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

/**
 * Holds two callbacks. Both fields stay writable, so the node can take new ones in place.
 */
public final class SourcePair extends Modifier.Node implements ScrollSource {
    public Function1 first;
    public Function1 second;

    public SourcePair(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }
}
