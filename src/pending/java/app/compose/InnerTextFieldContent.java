/*
 * A three-argument composable lambda that decorates a text field. Given the inner text field
 * composable, it calls OutlinedTextFieldDefaults.decorationBox with the stored text, flags,
 * colors, slots and interaction source, and supplies the border as a nested OutlinedFieldBorder
 * lambda. The two index branches run the same steps. They differ only in the border lambda's group
 * key and the index, 0 or 1, passed to OutlinedFieldBorder.
 */
package app.compose;

import o0.OutlinedTextFieldDefaults;

import o1.Shape;

public final class InnerTextFieldContent extends ik.ComposableLambdaBase implements hk.ContentFunction {
    public final int index;
    public final boolean enabled;
    public final hk.Function2 innerTextField;
    public final String text;
    public final boolean singleLine;
    public final boolean readOnly;
    public final t2.VisualTransformation visualTransformation;
    public final a0.TextFieldColors colors;
    public final boolean isFocused;
    public final hk.Function2 placeholder;
    public final hk.Function2 label;
    public final hk.Function2 trailingIcon;
    public final o0.FieldInteraction interactionSource;
    public final Shape shape;

    /**
     * The constructor's textField becomes the innerTextField field, separate from the invoke
     * parameter of the same name that decorationBox receives as its second argument.
     */
    public InnerTextFieldContent(boolean enabled, hk.Function2 textField, String text, boolean singleLine, boolean readOnly, t2.VisualTransformation visualTransformation, a0.TextFieldColors colors, boolean isFocused, hk.Function2 placeholder, hk.Function2 label, hk.Function2 trailingIcon, o0.FieldInteraction interactionSource, Shape shape, int i) {
        super(3);
        this.index = i;
        this.enabled = enabled;
        this.innerTextField = textField;
        this.text = text;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.colors = colors;
        this.isFocused = isFocused;
        this.placeholder = placeholder;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.interactionSource = interactionSource;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object intValue) {
        this.InnerField((hk.Function2) innerTextField, (u0.Composer) composer, ((Number) intValue).intValue());
        return vj.Unit.INSTANCE;
    }

    public final void InnerField(hk.Function2 innerTextField, u0.Composer composer, int i) {
        // Both branches check change bits, may skip, and otherwise make the same decorationBox
        // call.
        switch (this.index) {
            case 0: {
                app.messages.Intrinsics.checkNotNullParameter("innerTextField", innerTextField);
                // If bits 0xE of i are 0, the caller has not said whether innerTextField changed,
                // so the composer is asked and 4 is merged in on a change, otherwise 2; for
                // example i = 0 with an unchanged argument gives 2.
                int changed = i;
                if ((i & 0xE) == 0) {
                    changed = i | (((u0.ComposerImpl) composer).changed(innerTextField) ? 4 : 2);
                }
                // The body is skipped only when the masked bits equal 18 and the composer is
                // skipping: changed 18 gives 18 & 0x5B = 18, while changed 20 gives 16 and the
                // body runs.
                if ((changed & 0x5B) == 18 && ((u0.ComposerImpl) composer).isSkipping()) {
                    ((u0.ComposerImpl) composer).skipToGroupEnd();
                } else {
                    OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
                    // The stored field, not the invoke argument, is what enabled gates; when
                    // enabled is false, null goes into that slot.
                    hk.Function2 enabledContent = this.enabled ? this.innerTextField : null;
                    String value = this.text;
                    boolean singleLine = this.singleLine;
                    boolean readOnly = this.readOnly;
                    t2.VisualTransformation transformation = this.visualTransformation;
                    a0.TextFieldColors colors = this.colors;
                    boolean isFocused = this.isFocused;
                    hk.Function2 placeholder = this.placeholder;
                    hk.Function2 label = this.label;
                    hk.Function2 trailingIcon = this.trailingIcon;
                    o0.FieldInteraction interactionSource = this.interactionSource;
                    // (changed << 3) & 0x70 moves the innerTextField bits from positions 1 to 3 up
                    // to 4 to 6, where decorationBox's second argument keeps its bits: 2 becomes
                    // 16 and 4 becomes 32.
                    defaults.decorationBox(value, innerTextField, singleLine, readOnly, transformation, colors, isFocused, placeholder, label, trailingIcon, enabledContent, null, interactionSource, null, app.ui.chat.ComposeLambdas.composableLambda(-1726212601, new OutlinedFieldBorder(singleLine, isFocused, colors, interactionSource, this.shape, 0), composer), composer, (changed << 3) & 0x70, 221184, 10240);
                }
                return;
            }
            default: {
                app.messages.Intrinsics.checkNotNullParameter("innerTextField", innerTextField);
                int changed = i;
                if ((i & 0xE) == 0) {
                    changed = i | (((u0.ComposerImpl) composer).changed(innerTextField) ? 4 : 2);
                }
                if ((changed & 0x5B) == 18 && ((u0.ComposerImpl) composer).isSkipping()) {
                    ((u0.ComposerImpl) composer).skipToGroupEnd();
                } else {
                    OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
                    hk.Function2 enabledContent = this.enabled ? this.innerTextField : null;
                    String value = this.text;
                    boolean singleLine = this.singleLine;
                    boolean readOnly = this.readOnly;
                    t2.VisualTransformation transformation = this.visualTransformation;
                    a0.TextFieldColors colors = this.colors;
                    boolean isFocused = this.isFocused;
                    hk.Function2 placeholder = this.placeholder;
                    hk.Function2 label = this.label;
                    hk.Function2 trailingIcon = this.trailingIcon;
                    o0.FieldInteraction interactionSource = this.interactionSource;
                    // Same call as the first branch, apart from the border lambda's group key and
                    // the index 1.
                    defaults.decorationBox(value, innerTextField, singleLine, readOnly, transformation, colors, isFocused, placeholder, label, trailingIcon, enabledContent, null, interactionSource, null, app.ui.chat.ComposeLambdas.composableLambda(226808141, new OutlinedFieldBorder(singleLine, isFocused, colors, interactionSource, this.shape, 1), composer), composer, (changed << 3) & 0x70, 221184, 10240);
                }
                return;
            }
        }
    }
}
