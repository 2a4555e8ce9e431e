/*
 * Composes one of three contents, chosen by the kind that each constructor fixes. invoke handles
 * kind 1 inline and sends kinds 0 and 2 to renderContent. There, case 0 emits a padded box node
 * with renderActionButton as its child, and the default case reads a long from state and the quiz
 * duration from label and passes both to c_2.b. The label and state fields change type with the
 * kind, so each branch casts them to what its own constructor stored. A mismatch would fail at the
 * cast.
 */
package app.compose;

import android.content.Context;

import app.auth.ComposeNodeCompanion;
import app.auth.ComposeNodeFunctions;
import app.binding.ComposableLambdaBase;
import app.binding.ViewBindingAdapters;
import app.constants.ComposeConstants;
import app.core2.DimenResources;
import app.functions.Action;
import app.functions.ContentFunction;
import app.lang.Unit;
import app.layout.ComposeLayout;
import app.lazy.BoxMeasurePolicyKt;
import app.lazy.ButtonScope;
import app.lazylist.ColumnScope;
import app.measure.MeasurePolicy;
import app.messages.Intrinsics;
import app.modifier.ComposeModifier;
import app.modifier.ModifierCompanion;
import app.nodes.ComposeNodeUpdater;
import app.preview.BlockSetter;
import app.preview.ComposeNodeFactory;
import app.runtime.ComposeApplier;
import app.runtime.ComposerImpl;
import app.runtime.Composer;
import app.runtime.CompositionContext;
import app.runtime.MutableState2;
import app.setters.ComposeSetter;
import app.ui.ComposeAndroidUtils;
import notifications.reminder.ChipComponent;
import online.torterio.R;
import quiz2.QuizEntity;

/**
 * Kind 0: padded box with an action button, kind 1: button label, kind 2: countdown for a quiz.
 */
public final class ActionButtonContent extends ComposableLambdaBase implements ContentFunction {
    /**
     * Fixed by the constructor used. It picks the branch in both invoke and renderContent.
     */
    public final int kind;
    /**
     * Typed Object because it holds an Action for kind 0, a String for kind 1 and a MutableState2
     * wrapping a QuizEntity for kind 2.
     */
    public final Object label;
    public final Context context;
    /**
     * Handed as-is to renderActionButton in kind 0, read as a Boolean in kind 1 and read as a
     * Number in kind 2.
     */
    public final MutableState2 state;

    /**
     * Reached only from invoke for kinds 0 and 2: case 0 serves kind 0 and default serves kind 2,
     * so kind 1 never gets here.
     */
    public final void renderContent(ColumnScope columnScope, Composer composer, int i) {
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter("$this$item", columnScope);
                    // Skip test. For example, i = 16 gives 16 & 81 = 16, and the group is skipped
                    // if the composer is skipping. i = 17 gives 17, and the content is always
                    // composed.
                    if ((i & 81) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipCurrentGroup();
                            return;
                        }
                    }
                    // The modifier is built by a_2.v from the default modifier, with small_padding
                    // in the first and third float slots, zeros in the others and 10 as the last
                    // argument.
                    ComposeModifier modifier = androidx.compose.foundation.layout.a_2.v(ModifierCompanion.Default, DimenResources.dimenResource(R.dimen.small_padding, composer), 0.0f, DimenResources.dimenResource(R.dimen.small_padding, composer), 0.0f, 10);
                    MutableState2 state = this.state;
                    Action action = (Action) this.label;
                    Context context = this.context;
                    // The measure policy uses the default alignment with false as its flag and is
                    // set on the node below.
                    MeasurePolicy measurePolicy = BoxMeasurePolicyKt.boxMeasurePolicy(ComposeConstants.DefaultAlignment, false);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The key hash and composition context are read before the node starts, so
                    // that they can be written into it by the setters below.
                    int compoundKeyHash = composerImpl.compoundKeyHash;
                    CompositionContext compositionContext = composerImpl.compositionContext();
                    ComposeModifier composed = ComposeLayout.applyLayout(composer, modifier);
                    ComposeNodeCompanion.Constructor.getClass();
                    ComposeNodeFactory constructor = ComposeNodeFunctions.constructor;
                    // Any applier other than ComposeApplier ends here through throwInvalidApplier,
                    // before a node is started.
                    if (!(composerImpl.applier instanceof ComposeApplier)) {
                        ComposeAndroidUtils.throwInvalidApplier();
                        throw null;
                    }
                    // emit the box layout node
                    composerImpl.startNode();
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, and the setters below then update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setValue(composer, measurePolicy, ComposeNodeFunctions.setMeasurePolicy);
                    ComposeSetter.setValue(composer, compositionContext, ComposeNodeFunctions.setDensity);
                    BlockSetter setter = ComposeNodeFunctions.setBlock;
                    ComposerImpl nodeComposer = (ComposerImpl) composer;
                    // The key hash is written when inserting or when the next slot holds a
                    // different value, so an unchanged node is not updated again.
                    if (nodeComposer.inserting || !Intrinsics.areEqual(nodeComposer.nextSlot(), compoundKeyHash)) {
                        ComposeNodeUpdater.updateNode(compoundKeyHash, nodeComposer, compoundKeyHash, setter);
                    }
                    ComposeSetter.setValue(composer, composed, ComposeNodeFunctions.setModifier);
                    // The button is composed after every setter, while the node is still open, so
                    // it becomes the box's child. The endGroup(true) call that follows closes the
                    // node and must pair with startNode.
                    ViewBindingAdapters.renderActionButton(state, null, null, false, 0, 0, null, null, null, action, true, false, false, null, context, composer, 0, 32774, 14846);
                    composerImpl.endGroup(true);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter("$this$item", columnScope);
                    if ((i & 81) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipCurrentGroup();
                            return;
                        }
                    }
                    // The state is expected to hold a Number here. Its long value goes to c_2.b
                    // unchanged.
                    long longValue = ((Number) this.state.getValue()).longValue();
                    // A null quiz, or a quiz without a duration, falls back to one minute rather
                    // than failing.
                    QuizEntity quiz = (QuizEntity) ((MutableState2) this.label).getValue();
                    // duration in minutes, one minute when unknown
                    int minutes = 1;
                    if (quiz != null) {
                        Integer duration = quiz.duration;
                        if (duration != null) {
                            minutes = duration;
                        }
                    }
                    // For example, a duration of 15 gives 15 * 60 * 1000 = 900000. Only the final
                    // multiplication by 1000L is done in long, since minutes * 60 is still int
                    // arithmetic.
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
                    Intrinsics.checkNotNullParameter("$this$Button", buttonScope);
                    if ((intValue & 81) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipCurrentGroup();
                            return unit;
                        }
                    }
                    String label = (String) this.label;
                    // The enabled flag picks the primary label attribute, and false picks the
                    // disabled one. The attribute's resource id then goes through d_2.o to give
                    // the long passed to renderLabel.
                    int themeAttr = ((Boolean) this.state.getValue()).booleanValue() ? R.attr.button_label_primary : R.attr.button_label_disabled;
                    Context context = this.context;
                    long resolveColor = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveThemeAttr(context, themeAttr).resourceId, composer);
                    // The label is drawn with the headline medium font style. The other slots stay
                    // null or zero, as the 524264 mask accompanies them.
                    ChipComponent.renderLabel(label, R.style.fonts_headline_medium, context, null, resolveColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524264);
                    return unit;
                }
            default:
                renderContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }

    /**
     * Kind 0: the action is kept in label and later cast back to Action. The 3 passed to super
     * matches the three arguments that invoke takes.
     */
    public ActionButtonContent(MutableState2 state, Action action, Context context) {
        super(3);
        this.kind = 0;
        this.state = state;
        this.label = action;
        this.context = context;
    }

    /**
     * Kind 1: label is the text to draw, and the state must hold a Boolean read on each
     * composition.
     */
    public ActionButtonContent(String label, Context context, MutableState2 enabledState) {
        super(3);
        this.kind = 1;
        this.label = label;
        this.context = context;
        this.state = enabledState;
    }

    /**
     * Kind 2: state must hold a Number and quizState a possibly null QuizEntity, and both are read
     * on each composition.
     */
    public ActionButtonContent(MutableState2 state, Context context, MutableState2 quizState) {
        super(3);
        this.kind = 2;
        this.state = state;
        this.context = context;
        this.label = quizState;
    }
}
