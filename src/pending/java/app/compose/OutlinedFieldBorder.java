package app.compose;

import androidx.compose.material3.OutlinedTextFieldDefaults;

import androidx.compose.ui.graphics.Shape;

import online.torterio.R;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

/**
 * Border slot for an outlined text field; both index branches draw the same border.
 */
public final class OutlinedFieldBorder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final boolean enabled;
    public final boolean focused;
    public final androidx.compose.material3.TextFieldColors colors;
    public final androidx.compose.foundation.interaction.InteractionSource interaction;
    public final Shape shape;

    public OutlinedFieldBorder(boolean enabled, boolean focused, androidx.compose.material3.TextFieldColors colors, androidx.compose.foundation.interaction.InteractionSource interaction, Shape shape, int i) {
        super(2);
        this.index = i;
        this.enabled = enabled;
        this.focused = focused;
        this.colors = colors;
        this.interaction = interaction;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                // Same skip rule as the other composables: changed bits of 2 under mask 0xB
                // together with a skipping composer skip the border.
                if ((((Number) intValue).intValue() & 0xB) == 2 && ((androidx.compose.runtime.ComposerImpl) currentComposer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) currentComposer).skipToGroupEnd();
                } else {
                    OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
                    boolean enabled = this.enabled;
                    boolean focused = this.focused;
                    androidx.compose.material3.TextFieldColors colors = this.colors;
                    androidx.compose.foundation.interaction.InteractionSource interaction = this.interaction;
                    Shape shape = this.shape;
                    // The stroke width comes from input_stroke_width for the focused and unfocused
                    // border alike; 12582912 and 64 are changed and default masks for border.
                    defaults.border(enabled, focused, colors, interaction, shape, PrimitiveResources_androidKt.dimensionResource(R.dimen.input_stroke_width, currentComposer, 0), 0.0f, currentComposer, 12582912, 64);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                if ((((Number) intValue).intValue() & 0xB) == 2 && ((androidx.compose.runtime.ComposerImpl) currentComposer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) currentComposer).skipToGroupEnd();
                } else {
                    OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
                    boolean enabled = this.enabled;
                    boolean focused = this.focused;
                    androidx.compose.material3.TextFieldColors colors = this.colors;
                    androidx.compose.foundation.interaction.InteractionSource interaction = this.interaction;
                    Shape shape = this.shape;
                    defaults.border(enabled, focused, colors, interaction, shape, PrimitiveResources_androidKt.dimensionResource(R.dimen.input_stroke_width, currentComposer, 0), 0.0f, currentComposer, 12582912, 64);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
