/*
 * A composable lambda that draws an outlined text field's border by calling
 * OutlinedTextFieldDefaults.border with the stored enabled and focused flags, colors, interaction
 * source and shape. The stroke width comes from the input_stroke_width dimension, resolved through
 * the composer on each pass that is not skipped. The next argument is fixed at 0.0f.
 */
package app.compose;

import o0.OutlinedTextFieldDefaults;

import o1.Shape;

import online.torterio.R;

public final class OutlinedFieldBorder extends ik.ComposableLambdaBase implements hk.Function2 {
    public final int index;
    public final boolean enabled;
    public final boolean focused;
    public final a0.TextFieldColors colors;
    public final o0.FieldInteraction interaction;
    public final Shape shape;

    public OutlinedFieldBorder(boolean enabled, boolean focused, a0.TextFieldColors colors, o0.FieldInteraction interaction, Shape shape, int i) {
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
        // Both branches run identical code, so what is drawn does not depend on index.
        switch (this.index) {
            case 0: {
                u0.Composer currentComposer = (u0.Composer) composer;
                // Skips only when the masked change bits equal 2 and the composer is skipping:
                // bits 2 give 2 & 0xB = 2, while bits 4 give 0 and the border is always drawn.
                if ((((Number) intValue).intValue() & 0xB) == 2 && ((u0.ComposerImpl) currentComposer).isSkipping()) {
                    ((u0.ComposerImpl) currentComposer).skipToGroupEnd();
                } else {
                    OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
                    boolean enabled = this.enabled;
                    boolean focused = this.focused;
                    a0.TextFieldColors colors = this.colors;
                    o0.FieldInteraction interaction = this.interaction;
                    Shape shape = this.shape;
                    // The width is looked up through the composer on this pass rather than stored,
                    // so each pass that is not skipped reads the current resource value.
                    defaults.border(enabled, focused, colors, interaction, shape, app.core2.DimenResources.dpValue(R.dimen.input_stroke_width, currentComposer), 0.0f, currentComposer, 12582912, 64);
                }
                return vj.Unit.INSTANCE;
            }
            default: {
                u0.Composer currentComposer = (u0.Composer) composer;
                if ((((Number) intValue).intValue() & 0xB) == 2 && ((u0.ComposerImpl) currentComposer).isSkipping()) {
                    ((u0.ComposerImpl) currentComposer).skipToGroupEnd();
                } else {
                    OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
                    boolean enabled = this.enabled;
                    boolean focused = this.focused;
                    a0.TextFieldColors colors = this.colors;
                    o0.FieldInteraction interaction = this.interaction;
                    Shape shape = this.shape;
                    defaults.border(enabled, focused, colors, interaction, shape, app.core2.DimenResources.dpValue(R.dimen.input_stroke_width, currentComposer), 0.0f, currentComposer, 12582912, 64);
                }
                return vj.Unit.INSTANCE;
            }
        }
    }
}
