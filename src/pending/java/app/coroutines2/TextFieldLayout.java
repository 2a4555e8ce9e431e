/*
 * Holds the spacing constant, 2, which TextFieldLambda's kind 0 converts into its segment width.
 * Also builds a modifier that is returned unchanged when disabled.
 */
package app.coroutines2;

import androidx.compose.ui.text.input.OffsetMapping;
import app.coroutines2.j1_2;

public abstract class TextFieldLayout {
    public static final float spacing;

    static {
        x.q1_2.D.invoke(new w.u0_2());
        spacing = 2;
    }

    public static final h1.n_2 createScrollModifier(j1_2 state, t2.f0_2 value, OffsetMapping offsetMapping, o1.q_2 brush, boolean enabled) {
        h1.n_2 modifier = h1.k_2.b;
        if (!enabled) {
            return modifier;
        }
        // When enabled, brush, state, value and offsetMapping are bundled with kind 1 and chained
        // onto h1.k_2.b through ok.c0_2.l.
        androidx.compose.foundation.lazy.layout.c_2 drawBlock = new androidx.compose.foundation.lazy.layout.c_2(brush, state, value, offsetMapping, 1);
        return ok.c0_2.l(modifier, drawBlock);
    }
}
