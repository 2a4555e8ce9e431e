package app.compose;

import adapters.ViewBindingAdapters;
import android.content.Context;

import online.torterio.R;

import s4.ComposeNodeUpdater;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.MutableLiveData;

/**
 * Composable body of a dialog card; it holds every value the inner DialogContentBody needs and
 * passes them down unchanged on each composition.
 */
public final class ComposeDialogContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final MutableLiveData lifecycleOwner;
    public final Context context;
    public final State colorState;
    public final String title;
    public final String subtitle;
    public final boolean showClose;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final State textState;
    public final kotlin.jvm.functions.Function1 onTextChange;
    public final String label;
    public final String helper;
    public final State selected;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final State progress;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final Integer minWidth;
    public final State errorState;

    public ComposeDialogContent(MutableLiveData lifecycleOwner, Context context, State colorState, String title, String subtitle, boolean showClose, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onDismiss, State textState, kotlin.jvm.functions.Function1 onTextChange, String label, String helper, State selected, kotlin.jvm.functions.Function0 onCancel, State progress, kotlin.jvm.functions.Function0 onRetry, Integer minWidth, State errorState) {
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
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) intValue).intValue() & 0xB) == 2 && ((androidx.compose.runtime.ComposerImpl) currentComposer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl) currentComposer).skipToGroupEnd();
        } else {
            // The observed state is read before the remembered group opens, so its read stays
            // outside the replaceable group keyed below.
            MutableState observedState = com.bumptech.glide.c_2.h0(this.lifecycleOwner, currentComposer);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) currentComposer;
            // The group key must stay fixed between compositions, or the remembered flag is lost
            // and reset to false.
            composerImpl.startReplaceableGroup(-1003679316);
            Object remembered = composerImpl.rememberedValue();
            // EMPTY marks the first composition; only then is a new false flag created and stored,
            // so later recompositions keep whatever value it has by then.
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState flagState = (MutableState) remembered;
            // This must pair with startReplaceableGroup above; an unbalanced group corrupts the
            // composer slot table.
            composerImpl.endReplaceableGroup();
            drm.StubMediaComponents components = drm.StubMediaComponents.stubP;
            // Modifiers are applied inside out: first elevation, then the rounded clip, then the
            // theme background, then minimum width and height, then small padding around the
            // content.
            app.ui.ComposeAndroidUtils.renderWithDefaults(
                    androidx.compose.foundation.layout.a_2.r(
                            androidx.compose.foundation.layout.c_2.a(
                                    androidx.compose.foundation.a_2.e(
                                            ComposeNodeUpdater.clipToRounded(R.dimen.smaller_corner_radius, composerImpl,
                                                    androidx.compose.ui.draw.a_2.h(androidx.compose.ui.Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_elevation, composerImpl, 0), null, false, 30)),
                                            ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(this.context, R.attr.background_default).resourceId, composerImpl, 0)),
                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.common_dialog_min_width, composerImpl, 0),
                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.common_dialog_min_height, composerImpl, 0)),
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0)),
                    null, null, false, components, null, null, false,
                    new DialogContentBody(this.lifecycleOwner, this.colorState, this.title, this.subtitle, this.showClose, this.context, this.onClick, observedState, this.onDismiss, flagState, this.textState, this.onTextChange, this.label, this.helper, this.selected, this.onCancel, this.progress, this.onRetry, this.minWidth, this.errorState),
                    composerImpl, 24576, 0b11101110);
        }
        return kotlin.Unit.INSTANCE;
    }
}
