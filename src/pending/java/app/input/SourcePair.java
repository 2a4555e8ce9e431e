/*
 * Modifier node holding two reassignable Function1 callbacks, exposed as a ScrollSource.
 */
package app.input;

import app.function.Function1;
import ui.ModifierNodeBase;

public final class SourcePair extends ModifierNodeBase implements ScrollSource {
    public Function1 first;
    public Function1 second;

    public SourcePair(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }
}
