/*
 * Draws the inside of a button in one of three styles, picked by kind and sharing one set of
 * fields. invoke forwards every kind to renderButton, which switches on kind. Kind 0 colors its
 * label from iconResId or from the enabled state. Kinds 1 and 2 draw an optional icon followed by
 * a caption-font label, padded apart only when an icon exists. Every conditional draw is wrapped
 * in a replaceable group that is always opened and closed, so the slot layout stays balanced
 * whether or not the icon is present.
 */
package app.compose;

import android.content.Context;

import app.binding.ComposableLambdaBase;
import app.binding.ViewBindingAdapters;
import app.core2.DimenResources;
import app.functions.ContentFunction;
import app.icons.IconKt;
import app.lang.Unit;
import app.layout.ComposeLayout;
import app.lazy.ButtonScope;
import app.messages.Intrinsics;
import app.modifier.ComposeModifier;
import app.modifier.ModifierCompanion;
import app.painter.ImagePainter;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.MutableState2;
import app.setters.ComposeSetter;
import app.typography.TextAlignment;
import notifications.reminder.ChipComponent;
import online.torterio.R;

/**
 * The instance holds no mutable state of its own: the enabled flag is read from enabledState each
 * time it is composed.
 */
public final class ButtonLabelContent extends ComposableLambdaBase implements ContentFunction {
    public final int kind;
    /**
     * Kind 0 reads it as a color resource, while kinds 1 and 2 read it as the image for
     * rememberPainter. When it is null, the icon and its spacing are left out, and in kind 0 the
     * color follows the enabled state instead.
     */
    public final Integer iconResId;
    public final Context context;
    /**
     * Must hold a Boolean. In kind 2 it affects only the icon, because the label color there is
     * fixed.
     */
    public final MutableState2 enabledState;
    public final String label;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderButton((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                renderButton((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                renderButton((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }

    public final void renderButton(ButtonScope buttonScope, Composer composer, int i) {
        ComposeModifier modifier = ModifierCompanion.Default;
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter("$this$Button", buttonScope);
                    if ((i & 81) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipCurrentGroup();
                            return;
                        }
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    long resolveColor;
                    // here the Integer is a color resource; without it the color follows the enabled state
                    if (this.iconResId == null) {
                        // This outer group is closed by the endGroup after the if/else. The inner
                        // group started in either arm is closed by the endGroup just below.
                        composerImpl.startReplaceableGroup(1434150109);
                        int themeAttr;
                        if ((Boolean) this.enabledState.getValue()) {
                            composerImpl.startReplaceableGroup(-1754849102);
                            themeAttr = R.attr.text_accent3;
                        } else {
                            composerImpl.startReplaceableGroup(-1754845164);
                            themeAttr = R.attr.text_secondary;
                        }
                        // The chosen theme attribute's resource id goes through d_2.o, giving the
                        // long used as the label color argument.
                        resolveColor = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveThemeAttr(this.context, themeAttr).resourceId, composerImpl);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-1754841275);
                        resolveColor = com.bumptech.glide.d_2.o(this.iconResId, composerImpl);
                    }
                    // Closes the group opened in whichever branch ran: 1434150109 when iconResId
                    // is null, otherwise -1754841275. This keeps both paths balanced.
                    composerImpl.endGroup(false);
                    // Kind 0 uses the headline font with TextAlignment(6) and no modifier.
                    ChipComponent.renderLabel(this.label, R.style.fonts_headline_medium, this.context, null, resolveColor, 0L, null, null, null, 0L, null, new TextAlignment(6), 0L, 0, false, 0, 0, null, null, composer, 560, 0, 522216);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter("$this$Button", buttonScope);
                    if ((i & 81) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipCurrentGroup();
                            return;
                        }
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // This group is opened and closed even when there is no icon, so the calls
                    // after it keep the same position in the slot table.
                    composerImpl.startReplaceableGroup(1249355033);
                    if (this.iconResId != null) {
                        ImagePainter painterResource = ComposeSetter.rememberPainter(this.iconResId, composerImpl, 0);
                        // The icon attribute follows the enabled state: button_icon_primary when
                        // true, button_icon_disabled when false.
                        long iconColor = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveThemeAttr(this.context, ((Boolean) this.enabledState.getValue()).booleanValue() ? R.attr.button_icon_primary : R.attr.button_icon_disabled).resourceId, composerImpl);
                        // The icon size comes from rounded_small_button_icon_size and is applied
                        // through c_2.g to the default modifier.
                        ComposeModifier iconModifier = androidx.compose.foundation.layout.c_2.g(modifier, DimenResources.dimenResource(R.dimen.rounded_small_button_icon_size, composerImpl));
                        IconKt.Icon(painterResource, ComposeLayout.stringResource(R.string.content_description, composerImpl), iconModifier, iconColor, composerImpl, 8, 0);
                    }
                    composerImpl.endGroup(false);
                    long resolveColor = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveThemeAttr(this.context, ((Boolean) this.enabledState.getValue()).booleanValue() ? R.attr.button_label_primary : R.attr.button_label_disabled).resourceId, composerImpl);
                    // The 0.2 value from withAlpha is passed in renderLabel's tenth slot. Only
                    // this kind supplies it.
                    long withAlpha = DimenResources.withAlpha(0.2d);
                    composerImpl.startReplaceableGroup(1249387942);
                    // leave room between the icon and the text
                    if (this.iconResId != null) {
                        // a_2.v receives very_small_padding in its first float slot and 14 as its
                        // last argument. The change applies to the label's modifier only, so the
                        // icon keeps the plain default.
                        modifier = androidx.compose.foundation.layout.a_2.v(modifier, DimenResources.dimenResource(R.dimen.very_small_padding, composerImpl), 0.0f, 0.0f, 0.0f, 14);
                    }
                    composerImpl.endGroup(false);
                    // The label uses the caption medium font, together with the modifier, the
                    // color chosen by the enabled state and the 0.2 long from above.
                    ChipComponent.renderLabel(this.label, R.style.fonts_caption2_medium, this.context, modifier, resolveColor, 0L, null, null, null, withAlpha, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 805306928, 0, 523744);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter("$this$Button", buttonScope);
                    if ((i & 81) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipCurrentGroup();
                            return;
                        }
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1410401628);
                    if (this.iconResId != null) {
                        ImagePainter painterResource = ComposeSetter.rememberPainter(this.iconResId, composerImpl, 0);
                        // Unlike kind 1, the enabled icon uses the secondary attribute. The
                        // disabled case still uses button_icon_disabled.
                        long iconColor = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveThemeAttr(this.context, ((Boolean) this.enabledState.getValue()).booleanValue() ? R.attr.button_icon_secondary : R.attr.button_icon_disabled).resourceId, composerImpl);
                        ComposeModifier iconModifier = androidx.compose.foundation.layout.c_2.g(modifier, DimenResources.dimenResource(R.dimen.rounded_small_button_icon_size, composerImpl));
                        IconKt.Icon(painterResource, ComposeLayout.stringResource(R.string.content_description, composerImpl), iconModifier, iconColor, composerImpl, 8, 0);
                    }
                    composerImpl.endGroup(false);
                    // Here the label color ignores the enabled state and always comes from
                    // button_label_secondary.
                    long resolveColor = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveThemeAttr(this.context, R.attr.button_label_secondary).resourceId, composerImpl);
                    composerImpl.startReplaceableGroup(-1410372209);
                    // leave room between the icon and the text
                    if (this.iconResId != null) {
                        modifier = androidx.compose.foundation.layout.a_2.v(modifier, DimenResources.dimenResource(R.dimen.very_small_padding, composerImpl), 0.0f, 0.0f, 0.0f, 14);
                    }
                    composerImpl.endGroup(false);
                    // Same call as kind 1, but with no alpha argument, hence the different mask
                    // 524256.
                    ChipComponent.renderLabel(this.label, R.style.fonts_caption2_medium, this.context, modifier, resolveColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
                    return;
                }
        }
    }

    /**
     * Takes the kind explicitly. Its argument order (context before enabledState) differs from the
     * four-argument constructor.
     */
    public ButtonLabelContent(Integer iconResId, Context context, MutableState2 enabledState, String label, int kind) {
        super(3);
        this.kind = kind;
        this.iconResId = iconResId;
        this.context = context;
        this.enabledState = enabledState;
        this.label = label;
    }

    /**
     * Always builds kind 0. Here enabledState comes before context, unlike the constructor above.
     */
    public ButtonLabelContent(Integer iconResId, MutableState2 enabledState, Context context, String label) {
        super(3);
        this.kind = 0;
        this.iconResId = iconResId;
        this.enabledState = enabledState;
        this.context = context;
        this.label = label;
    }
}
