/*
 * Stores every argument of one ChatViewModel.Button call so that the same call can run again later
 * against a Composer supplied at that time. The fields are final and set only in the constructor,
 * so each replay uses exactly the values captured.
 */
package app.preview;

import borders.BorderSpec;
import common.Unit;
import composition.Composer;
import flags.MessageParser;
import app.function.ContentFunction;
import app.function.Function0;
import app.function.Function2;
import graphics.SurfaceStyle;
import lambdas.ComposableLambdaBase;
import modifiers.ComposeModifier;
import styles.ContentConfig;
import styles.StyleSpec;

public final class ButtonContentLambda extends ComposableLambdaBase implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final ComposeModifier $outerGlow;
    public final long $paddingStart;
    public final StyleSpec $screenShape;
    public final Function0 $textInjection;
    public final BorderSpec $textStyle;
    public final ContentConfig $touchTarget;
    public final ContentFunction $trailing;
    public final int $trailingSpacing;
    public final long $verticalPadding;
    public final SurfaceStyle $wrapRadius;
    public final float $xOffset;
    public final float $yOffset;

    /**
     * The constructor's parameters are in the same order as Button's arguments in invoke, so
     * adding an argument to Button means changing both lists in step.
     */
    public ButtonContentLambda(boolean z, Function0 function0, ComposeModifier composeModifier, long j, StyleSpec styleSpec, BorderSpec borderSpec, SurfaceStyle surfaceStyle, long j2, float f, float f2, ContentConfig contentConfig, ContentFunction contentFunction, int i, int i2, int i3) {
        super(2);
        this.$textInjection = function0;
        this.$outerGlow = composeModifier;
        this.$enabled = z;
        this.$screenShape = styleSpec;
        this.$paddingStart = j;
        this.$verticalPadding = j2;
        this.$textStyle = borderSpec;
        this.$wrapRadius = surfaceStyle;
        this.$xOffset = f;
        this.$yOffset = f2;
        this.$touchTarget = contentConfig;
        this.$trailing = contentFunction;
        this.$$changed = i;
        this.$trailingSpacing = i2;
        this.$$default = i3;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // $$changed has bit 0 set before MessageParser.updateChangedFlags is applied, while
        // $trailingSpacing goes through updateChangedFlags unchanged and $$default is passed as
        // is. For example, a stored $$changed of 4 is passed as updateChangedFlags(5).
        ChatViewModel.Button(this.$enabled, this.$textInjection, this.$outerGlow, this.$paddingStart, this.$screenShape, this.$textStyle, this.$wrapRadius, this.$verticalPadding, this.$xOffset, this.$yOffset, this.$touchTarget, this.$trailing, composer, MessageParser.updateChangedFlags(this.$$changed | 1), MessageParser.updateChangedFlags(this.$trailingSpacing), this.$$default);
        return Unit.INSTANCE;
    }
}
