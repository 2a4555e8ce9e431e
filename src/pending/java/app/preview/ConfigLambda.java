/*
 * Stores the arguments of one ChatViewModel.ConfigDialog call so it can be made again with a new
 * Composer. invoke forwards the stored values in the order the constructor took them and returns
 * Unit.
 */
package app.preview;

import common.Unit;
import composition.Composer;
import flags.MessageParser;
import app.function.Function0;
import app.function.Function2;
import lambdas.ComposableLambdaBase;
import lazylist.ButtonColors;
import modifiers.ComposeModifier;
import outline.ShapeSpec;

public final class ConfigLambda extends ComposableLambdaBase implements Function2 {
    public final DialogConfig $colors;
    public final Function0 $confirm;
    public final ButtonColors $dismiss;
    public final Function2 $icon;
    public final ShapeSpec $modifier;
    public final Function2 $onDismissRequest;
    public final ComposeModifier $properties;
    public final Function2 $text;
    public final boolean $title;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The constructor's parameter order matches ConfigDialog's argument order, so a change to one
     * needs the same change to the other.
     */
    public ConfigLambda(Function2 function2, Function0 function0, ComposeModifier composeModifier, Function2 function22, Function2 function23, boolean z, DialogConfig dialogConfig, ButtonColors buttonColors, ShapeSpec shapeSpec, int i, int i2) {
        super(2);
        this.$onDismissRequest = function2;
        this.$confirm = function0;
        this.$properties = composeModifier;
        this.$icon = function22;
        this.$text = function23;
        this.$title = z;
        this.$colors = dialogConfig;
        this.$dismiss = buttonColors;
        this.$modifier = shapeSpec;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first mask gets bit 0 set and goes through updateChangedFlags. $$changed1 is
        // passed raw, so a stored value of 2 reaches ConfigDialog as 2.
        ChatViewModel.ConfigDialog(this.$onDismissRequest, this.$confirm, this.$properties, this.$icon, this.$text, this.$title, this.$colors, this.$dismiss, this.$modifier, composer, MessageParser.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
