package app.compose;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.OutlinedTextFieldDefaults;

import androidx.compose.ui.graphics.Shape;

/**
 * Decoration box content for an outlined field; it wraps the inner text field with label,
 * placeholder, trailing icon and border.
 */
public final class InnerTextFieldContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int index;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 innerTextField;
    public final String text;
    public final boolean singleLine;
    public final boolean readOnly;
    public final androidx.compose.ui.text.input.VisualTransformation visualTransformation;
    public final androidx.compose.material3.TextFieldColors colors;
    public final boolean isFocused;
    public final kotlin.jvm.functions.Function2 placeholder;
    public final kotlin.jvm.functions.Function2 label;
    public final kotlin.jvm.functions.Function2 trailingIcon;
    public final androidx.compose.foundation.interaction.InteractionSource interactionSource;
    public final Shape shape;

    public InnerTextFieldContent(boolean enabled, kotlin.jvm.functions.Function2 textField, String text, boolean singleLine, boolean readOnly, androidx.compose.ui.text.input.VisualTransformation visualTransformation, androidx.compose.material3.TextFieldColors colors, boolean isFocused, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 trailingIcon, androidx.compose.foundation.interaction.InteractionSource interactionSource, Shape shape, int i) {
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
        this.InnerField((kotlin.jvm.functions.Function2) innerTextField, (androidx.compose.runtime.Composer) composer, ((Number) intValue).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void InnerField(kotlin.jvm.functions.Function2 innerTextField, androidx.compose.runtime.Composer composer, int i) {
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                int changed = i;
                // When the caller gave no changed bits for innerTextField, it asks the composer: 4
                // means changed and 2 means the same.
                if ((i & 0xE) == 0) {
                    changed = i | (((androidx.compose.runtime.ComposerImpl) composer).changed(innerTextField) ? 4 : 2);
                }
                // Mask 0x5B covers the parameter bits; 18 means all are unchanged, so the group
                // may be skipped.
                if ((changed & 0x5B) == 18 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                } else {
                    OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
                    // The enabled content slot gets the stored innerTextField only when enabled;
                    // otherwise it gets null.
                    kotlin.jvm.functions.Function2 enabledContent = this.enabled ? this.innerTextField : null;
                    String value = this.text;
                    boolean singleLine = this.singleLine;
                    boolean readOnly = this.readOnly;
                    androidx.compose.ui.text.input.VisualTransformation transformation = this.visualTransformation;
                    androidx.compose.material3.TextFieldColors colors = this.colors;
                    boolean isFocused = this.isFocused;
                    kotlin.jvm.functions.Function2 placeholder = this.placeholder;
                    kotlin.jvm.functions.Function2 label = this.label;
                    kotlin.jvm.functions.Function2 trailingIcon = this.trailingIcon;
                    androidx.compose.foundation.interaction.InteractionSource interactionSource = this.interactionSource;
                    // The border is built with singleLine in its enabled place, so the border
                    // state follows singleLine, not enabled. The composable keys -1726212601 and
                    // 226808141 must stay stable between branches.
                    defaults.decorationBox(value, innerTextField, singleLine, readOnly, transformation, colors, isFocused, placeholder, label, trailingIcon, enabledContent, null, interactionSource, null, app.ui.chat.ComposeLambdas.composableLambda(-1726212601, new OutlinedFieldBorder(singleLine, isFocused, colors, interactionSource, this.shape, 0), composer), composer, (changed << 3) & 0x70, 221184, 10240);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                int changed = i;
                if ((i & 0xE) == 0) {
                    changed = i | (((androidx.compose.runtime.ComposerImpl) composer).changed(innerTextField) ? 4 : 2);
                }
                if ((changed & 0x5B) == 18 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                } else {
                    OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
                    kotlin.jvm.functions.Function2 enabledContent = this.enabled ? this.innerTextField : null;
                    String value = this.text;
                    boolean singleLine = this.singleLine;
                    boolean readOnly = this.readOnly;
                    androidx.compose.ui.text.input.VisualTransformation transformation = this.visualTransformation;
                    androidx.compose.material3.TextFieldColors colors = this.colors;
                    boolean isFocused = this.isFocused;
                    kotlin.jvm.functions.Function2 placeholder = this.placeholder;
                    kotlin.jvm.functions.Function2 label = this.label;
                    kotlin.jvm.functions.Function2 trailingIcon = this.trailingIcon;
                    androidx.compose.foundation.interaction.InteractionSource interactionSource = this.interactionSource;
                    defaults.decorationBox(value, innerTextField, singleLine, readOnly, transformation, colors, isFocused, placeholder, label, trailingIcon, enabledContent, null, interactionSource, null, app.ui.chat.ComposeLambdas.composableLambda(226808141, new OutlinedFieldBorder(singleLine, isFocused, colors, interactionSource, this.shape, 1), composer), composer, (changed << 3) & 0x70, 221184, 10240);
                }
                return;
            }
        }
    }
}
