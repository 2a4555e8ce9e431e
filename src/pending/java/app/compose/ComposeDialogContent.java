/*
 * A composable lambda for a dialog. When the composer does not skip, it builds a modifier chain
 * from dimension and theme resources and passes it, with a DialogContentBody, to
 * ComposeAndroidUtils.renderWithDefaults. The body receives all stored fields plus two states made
 * here. One is a MutableState returned by a helper that is given the lifecycle owner and the
 * composer. The other is a Boolean state created false in a remembered slot and read back on later
 * passes.
 */
package app.compose;

import android.content.Context;

import online.torterio.R;

import s4.ComposeNodeUpdater;

import u0.MutableState;
import u0.MutableState2;

public final class ComposeDialogContent extends ik.ComposableLambdaBase implements hk.Function2 {
    public final androidx.lifecycle.g0_2 lifecycleOwner;
    public final Context context;
    public final MutableState2 colorState;
    public final String title;
    public final String subtitle;
    public final boolean showClose;
    public final hk.Function0 onClick;
    public final hk.Action onDismiss;
    public final MutableState2 textState;
    public final hk.Action onTextChange;
    public final String label;
    public final String helper;
    public final MutableState2 selected;
    public final hk.Function0 onCancel;
    public final MutableState2 progress;
    public final hk.Function0 onRetry;
    public final Integer minWidth;
    public final MutableState2 errorState;

    public ComposeDialogContent(androidx.lifecycle.g0_2 lifecycleOwner, Context context, MutableState2 colorState, String title, String subtitle, boolean showClose, hk.Function0 onClick, hk.Action onDismiss, MutableState2 textState, hk.Action onTextChange, String label, String helper, MutableState2 selected, hk.Function0 onCancel, MutableState2 progress, hk.Function0 onRetry, Integer minWidth, MutableState2 errorState) {
        super(2);
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.colorState = colorState;
        this.title = title;
        this.subtitle = subtitle;
        this.showClose = showClose;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.textState = textState;
        this.onTextChange = onTextChange;
        this.label = label;
        this.helper = helper;
        this.selected = selected;
        this.onCancel = onCancel;
        this.progress = progress;
        this.onRetry = onRetry;
        this.minWidth = minWidth;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        // For the skip test below, change bits 2 give 2 & 0xB = 2, so the group is skipped if the
        // composer is also skipping; bits 3 give 3 and force a full pass.
        u0.Composer currentComposer = (u0.Composer) composer;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) intValue).intValue() & 0xB) == 2 && ((u0.ComposerImpl) currentComposer).isSkipping()) {
            ((u0.ComposerImpl) currentComposer).skipToGroupEnd();
        } else {
            // Fetched again on every pass that is not skipped and handed to the body as
            // observedState.
            MutableState observedState = com.bumptech.glide.c_2.h0(this.lifecycleOwner, currentComposer);
            u0.ComposerImpl composerImpl = (u0.ComposerImpl) currentComposer;
            // The fixed group key marks this remembered slot, so later passes read back the same
            // Boolean state instead of making a new one.
            composerImpl.startReplaceableGroup(-1003679316);
            Object remembered = composerImpl.rememberedValue();
            // EMPTY means nothing is stored in the slot yet, as on the first composition; only
            // then is a new state created, starting at false, and stored.
            if (remembered == ol.ComposerEmptyHolder.EMPTY) {
                remembered = xm.ContentTextKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState flagState = (MutableState) remembered;
            composerImpl.endReplaceableGroup(false);
            drm.StubMediaComponents components = drm.StubMediaComponents.stubP;
            // The modifier is built inside out. The default_elevation dimension goes onto the base
            // modifier first. Next comes ComposeNodeUpdater.clipToRounded with
            // smaller_corner_radius. Then a color resource resolved from the background_default
            // theme attribute is added, followed by the dialog's minimum width and height
            // dimensions. small_padding is applied last.
            app.ui.ComposeAndroidUtils.renderWithDefaults(
                    androidx.compose.foundation.layout.a_2.r(
                            androidx.compose.foundation.layout.c_2.a(
                                    androidx.compose.foundation.a_2.e(
                                            ComposeNodeUpdater.clipToRounded(R.dimen.smaller_corner_radius, composerImpl,
                                                    androidx.compose.ui.draw.a_2.h(h1.ModifierCompanion.instance, app.core2.DimenResources.dpValue(R.dimen.default_elevation, composerImpl), null, false, 30)),
                                            com.bumptech.glide.d_2.o(ik.ViewBindingAdapters.resolveThemeAttr(this.context, R.attr.background_default).resourceId, composerImpl)),
                                    app.core2.DimenResources.dpValue(R.dimen.common_dialog_min_width, composerImpl),
                                    app.core2.DimenResources.dpValue(R.dimen.common_dialog_min_height, composerImpl)),
                            app.core2.DimenResources.dpValue(R.dimen.small_padding, composerImpl)),
                    null, null, false, components, null, null, false,
                    new DialogContentBody(this.lifecycleOwner, this.colorState, this.title, this.subtitle, this.showClose, this.context, this.onClick, observedState, this.onDismiss, flagState, this.textState, this.onTextChange, this.label, this.helper, this.selected, this.onCancel, this.progress, this.onRetry, this.minWidth, this.errorState),
                    composerImpl, 24576, 0b11101110);
        }
        return vj.Unit.INSTANCE;
    }
}
