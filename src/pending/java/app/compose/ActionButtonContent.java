package app.compose;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import android.content.Context;

import app.auth.ComposeNodeCompanion;
import app.auth.ComposeNodeFunctions;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.layout.ComposeLayout;
import app.lazy.ButtonScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import app.nodes.ComposeNodeUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import app.setters.ComposeSetter;
import app.ui.ComposeAndroidUtils;
import notifications.reminder.ChipComponent;
import online.torterio.R;
import quiz2.QuizEntity;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/**
 * Kind 0: padded box with an action button, kind 1: button label, kind 2: countdown for a quiz.
 */
public final class ActionButtonContent extends Lambda implements Function3 {
    public final int kind;
    public final Object label;
    public final Context context;
    public final State state;

    public final void renderContent(ColumnScope columnScope, Composer composer, int i) {
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(columnScope, "$this$item");
                    if ((i & 81) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipCurrentGroup();
                            return;
                        }
                    }
                    Modifier modifier = androidx.compose.foundation.layout.a_2.v(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composer, 0), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composer, 0), 0.0f, 10);
                    State state = this.state;
                    Function1 action = (Function1) this.label;
                    Context context = this.context;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int compoundKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composerImpl.compositionContext();
                    Modifier composed = ComposeLayout.applyLayout(composer, modifier);
                    ComposeNodeCompanion.Constructor.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposeAndroidUtils.throwInvalidApplier();
                        throw null;
                    }
                    // emit the box layout node
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setValue(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeSetter.setValue(composer, compositionContext, ComposeUiNode.Companion.getSetDensity());
                    Function2 setter = ComposeNodeFunctions.setBlock;
                    ComposerImpl nodeComposer = (ComposerImpl) composer;
                    if (nodeComposer.inserting || !Intrinsics.areEqual(nodeComposer.nextSlot(), compoundKeyHash)) {
                        ComposeNodeUpdater.updateNode(compoundKeyHash, nodeComposer, compoundKeyHash, setter);
                    }
                    ComposeSetter.setValue(composer, composed, ComposeUiNode.Companion.getSetModifier());
                    ViewBindingAdapters.renderActionButton(state, null, null, false, 0, 0, null, null, null, action, true, false, false, null, context, composer, 0, 32774, 14846);
                    composerImpl.endNode();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(columnScope, "$this$item");
                    if ((i & 81) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipCurrentGroup();
                            return;
                        }
                    }
                    long longValue = ((Number) this.state.getValue()).longValue();
                    QuizEntity quiz = (QuizEntity) ((State) this.label).getValue();
                    // duration in minutes, one minute when unknown
                    int minutes = 1;
                    if (quiz != null) {
                        Integer duration = quiz.duration;
                        if (duration != null) {
                            minutes = duration;
                        }
                    }
                    com.bumptech.glide.c_2.b(longValue, minutes * 60 * 1000L, this.context, composer, 512);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                {
                    ButtonScope buttonScope = (ButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((intValue & 81) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipCurrentGroup();
                            return unit;
                        }
                    }
                    String label = (String) this.label;
                    int themeAttr = ((Boolean) this.state.getValue()).booleanValue() ? R.attr.button_label_primary : R.attr.button_label_disabled;
                    Context context = this.context;
                    long resolveColor = ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context, themeAttr).resourceId, composer, 0);
                    ChipComponent.renderLabel(label, R.style.fonts_headline_medium, context, null, resolveColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524264);
                    return unit;
                }
            default:
                renderContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }

    public ActionButtonContent(State state, Function1 action, Context context) {
        super(3);
        this.kind = 0;
        this.state = state;
        this.label = action;
        this.context = context;
    }

    public ActionButtonContent(String label, Context context, State enabledState) {
        super(3);
        this.kind = 1;
        this.label = label;
        this.context = context;
        this.state = enabledState;
    }

    public ActionButtonContent(State state, Context context, State quizState) {
        super(3);
        this.kind = 2;
        this.state = state;
        this.context = context;
        this.label = quizState;
    }
}
