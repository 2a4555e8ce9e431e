/*
 * Composable content for a BoxWithConstraints that places four boxes at the top-start, top-end,
 * bottom-start and bottom-end corners of the constraints scope. Each box is inset by two c_2
 * modifiers sized from the default_padding dimension. Each also gets a pointerInput handler built
 * from the shared card states, spacing, shape and index range. Each box emits one layout node
 * whose only child is a full-size canvas drawn by GradientCanvasDrawer, numbered 1 to 4. When the
 * composer reports nothing changed, the whole group is skipped.
 */
package ui.cards;

import android.content.Context;

import androidx.compose.foundation.layout.c_2;

import alignment.ComposeConstants;

import app.auth.ComposeNode;
import app.auth.ComposeNodeFunctions;
import app.compose.GradientCanvasDrawer;
import app.core2.DimenResources;
import app.function.ContentFunction;
import app.lazy.BoxConstraintsScope;
import app.lazy.BoxMeasurePolicyKt;
import app.messages.ParameterChecks;
import app.preview.BlockSetter;
import app.preview.ComposeNodeFactory;
import app.ui.ComposeAndroidUtils;

import composition.ComposeLayout;

import lambda.ComposableLambdaBase;
import lambda.SubscribeToParticipantJoinedUseCase;

import measure.BoxMeasurePolicy;

import modifier.BoxAlignment;
import modifier.ComposeModifier;
import modifier.ModifierCompanion;

import nodes.ComposeNodeUpdater;

import online.torterio.R;

import pointer.PointerInputModifiers;

import runtime.ComposeApplier;
import runtime.ComposerApi;
import runtime.ComposerState;
import runtime.CompositionLocals;
import runtime.MutableState2;
import runtime.MutableStateA;

import setters.ComposeSetter;

import types.UnitValue;

/**
 * The constructor passes arity 3 to the base because invoke takes the box scope, the composer and
 * the changed-flags integer.
 */
public final class CardRowContent extends ComposableLambdaBase implements ContentFunction {

    public final SubscribeToParticipantJoinedUseCase scope;
    public final int startIndex;
    public final int endIndex;
    public final MutableStateA cardOne;
    public final MutableStateA cardTwo;
    public final MutableStateA cardThree;
    public final MutableStateA cardFour;
    public final MutableState2 cardSpacing;
    public final MutableStateA cardShape;
    public final Context context;

    public CardRowContent(SubscribeToParticipantJoinedUseCase scope, int startIndex, int endIndex,
                          MutableStateA cardOne, MutableStateA cardTwo,
                          MutableStateA cardThree, MutableStateA cardFour,
                          MutableState2 cardSpacing, MutableStateA cardShape,
                          Context context) {
        super(3);
        this.scope = scope;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardSpacing = cardSpacing;
        this.cardShape = cardShape;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        BoxConstraintsScope boxScope = (BoxConstraintsScope) scopeObj;
        ComposerApi composer = (ComposerApi) composerObj;
        int changed = ((Number) changedObj).intValue();

        ParameterChecks.checkParameter("$this$BoxWithConstraints", boxScope);
        // When bits 14 carry no information about the scope, the composer is asked. It sets 4 if
        // the scope changed, otherwise 2.
        if ((changed & 14) == 0) {
            changed |= ((ComposerState) composer).changed(boxScope) ? 4 : 2;
        }

        // Skipping happens only when the masked flags equal exactly 18 and the composer allows
        // skipping. With the scope flagged changed, for example changed = 4, 4 & 91 = 4, which is
        // not 18, so the content recomposes.
        if ((changed & 91) != 18 || !((ComposerState) composer).isSkipping()) {
            UnitValue unit = UnitValue.instance;
            ModifierCompanion companion = ModifierCompanion.instance;
            // Each box node uses this top-start alignment for its measure policy, so the canvas
            // inside every box is placed top-start. The corner the box occupies comes from
            // boxScope.align instead.
            BoxAlignment align = ComposeConstants.topStart;

            // --- Card 1 ---
            ComposeModifier paddedModifier = boxScope.align(companion, align);
            // The same default_padding dimension is applied twice, once through c_2.g and once
            // through c_2.o.
            ComposeModifier baseModifier = c_2.g(paddedModifier,
                    DimenResources.dimenDp(R.dimen.default_padding, composer));
            ComposeModifier innerModifier = c_2.o(baseModifier,
                    DimenResources.dimenDp(R.dimen.default_padding, composer));
            // The pointer input is keyed on the Unit value, so the handler is not restarted by key
            // changes between recompositions.
            ComposeModifier card1Modifier = PointerInputModifiers.pointerInput(innerModifier, unit,
                    new CardOneContent(scope, startIndex, endIndex, cardOne, cardTwo, cardThree,
                            cardFour, cardSpacing, cardShape, null));

            BoxMeasurePolicy measurePolicy = BoxMeasurePolicyKt.boxMeasurePolicy(align, false);
            ComposerState impl = (ComposerState) composer;
            int hashCode = impl.compositeKeyHash;
            CompositionLocals context = impl.currentLocals();
            // Everything the node needs is read before the node starts: the measure policy, the
            // composite key hash, the current locals and the materialized modifier.
            ComposeModifier composedModifier = ComposeLayout.materialize(composer, card1Modifier);

            ComposeNode.companion.getClass();
            ComposeNodeFactory clsFactory = ComposeNodeFunctions.nodeConstructor;
            Object applier = impl.applier;

            // The node can only be emitted into a ComposeApplier. Any other applier goes to
            // throwInvalidApplier instead of creating a node.
            if (!(applier instanceof ComposeApplier)) {
                ComposeAndroidUtils.throwInvalidApplier();
                throw null;
            }
            // A new node is created while the composer is inserting. Otherwise the existing node
            // is reused, and the setters below only update it.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(clsFactory);
            } else {
                impl.useNode();
            }

            // Measure policy and locals are written before the key hash and the modifier. Each
            // setter runs inside the node that was just started.
            ComposeSetter.update(composer, measurePolicy, ComposeNodeFunctions.measurePolicySetter);
            ComposeSetter.update(composer, context, ComposeNodeFunctions.localsSetter);

            // Store the composite key hash when the node is new or the hash changed
            ComposerState comp1 = (ComposerState) composer;
            BlockSetter block = ComposeNodeFunctions.keyHashSetter;
            // The key hash is written only when the node is new or the remembered value differs
            // from the current hash. This avoids a redundant update on recomposition.
            boolean needsUpdate = comp1.inserting || !ParameterChecks.areEqual(comp1.rememberedValue(), Integer.valueOf(hashCode));
            if (needsUpdate) {
                ComposeNodeUpdater.updateKeyHash(hashCode, comp1, hashCode, block);
            }

            ComposeSetter.update(composer, composedModifier, ComposeNodeFunctions.modifierSetter);

            // --- Canvas filling the box ---
            float width = 1.0f;
            // The canvas fills its box fully (fraction 1.0) and is emitted before end, so it
            // becomes the node's child.
            androidx.compose.foundation.a_2.a(
                    c_2.e(companion, width),
                    new GradientCanvasDrawer(this.context, 1),
                    composer, 6);
            // end(true) closes the reusable node group opened by startReusableNode. Every box must
            // pair the two calls, or the next box would nest inside this one.
            impl.end(true);

            // --- Card 2 ---
            ComposeModifier card2Paddings = boxScope.align(companion, ComposeConstants.topEnd);
            ComposeModifier card2Base = c_2.g(card2Paddings,
                    DimenResources.dimenDp(R.dimen.default_padding, composer));
            ComposeModifier card2Inner = c_2.o(card2Base,
                    DimenResources.dimenDp(R.dimen.default_padding, composer));
            // Unlike the first box's handler, this one receives no endIndex or cardShape, and its
            // states come in a different order.
            ComposeModifier card2Modifier = PointerInputModifiers.pointerInput(card2Inner, unit,
                    new SubscribeToMessageReadUseCase(scope, startIndex,
                            cardOne, cardTwo, cardThree, cardSpacing, cardFour, null));

            BoxMeasurePolicy measurePolicy2 = BoxMeasurePolicyKt.boxMeasurePolicy(align, false);
            ComposerState impl2 = (ComposerState) composer;
            int hashCode2 = impl2.compositeKeyHash;
            CompositionLocals context2 = impl2.currentLocals();
            ComposeModifier composedModifier2 = ComposeLayout.materialize(composer, card2Modifier);

            // The applier captured from impl at the start is checked again, since each box emits
            // its own node.
            if (!(applier instanceof ComposeApplier)) {
                ComposeAndroidUtils.throwInvalidApplier();
                throw null;
            }
            impl2.startReusableNode();
            if (impl2.inserting) {
                impl2.createNode(clsFactory);
            } else {
                impl2.useNode();
            }

            ComposeSetter.update(composer, measurePolicy2, ComposeNodeFunctions.measurePolicySetter);
            ComposeSetter.update(composer, context2, ComposeNodeFunctions.localsSetter);

            ComposerState comp2 = (ComposerState) composer;
            boolean needsUpdate2 = comp2.inserting || !ParameterChecks.areEqual(comp2.rememberedValue(), Integer.valueOf(hashCode2));
            if (needsUpdate2) {
                ComposeNodeUpdater.updateKeyHash(hashCode2, comp2, hashCode2, ComposeNodeFunctions.keyHashSetter);
            }

            ComposeSetter.update(composer, composedModifier2, ComposeNodeFunctions.modifierSetter);

            // Reuse context variable for the next gradient canvas
            Context context3 = this.context;
            androidx.compose.foundation.a_2.a(
                    c_2.e(companion, width),
                    new GradientCanvasDrawer(context3, 2),
                    composer, 6);
            impl2.end(true);

            // --- Card 3 ---
            ComposeModifier card3Paddings = boxScope.align(companion, ComposeConstants.bottomStart);
            ComposeModifier card3Base = c_2.g(card3Paddings,
                    DimenResources.dimenDp(R.dimen.default_padding, composer));
            ComposeModifier card3Inner = c_2.o(card3Base,
                    DimenResources.dimenDp(R.dimen.default_padding, composer));
            ComposeModifier card3Modifier = PointerInputModifiers.pointerInput(card3Inner, unit,
                    new ReadMessageUseCase(scope, startIndex, endIndex,
                            cardOne, cardTwo, cardThree, cardFour, cardSpacing, cardShape, null));

            BoxMeasurePolicy measurePolicy3 = BoxMeasurePolicyKt.boxMeasurePolicy(align, false);
            ComposerState impl3 = (ComposerState) composer;
            int hashCode3 = impl3.compositeKeyHash;
            CompositionLocals context4 = impl3.currentLocals();
            ComposeModifier composedModifier3 = ComposeLayout.materialize(composer, card3Modifier);

            if (!(applier instanceof ComposeApplier)) {
                ComposeAndroidUtils.throwInvalidApplier();
                throw null;
            }
            impl3.startReusableNode();
            if (impl3.inserting) {
                impl3.createNode(clsFactory);
            } else {
                impl3.useNode();
            }

            ComposeSetter.update(composer, measurePolicy3, ComposeNodeFunctions.measurePolicySetter);
            ComposeSetter.update(composer, context4, ComposeNodeFunctions.localsSetter);

            ComposerState comp3 = (ComposerState) composer;
            boolean needsUpdate3 = comp3.inserting || !ParameterChecks.areEqual(comp3.rememberedValue(), Integer.valueOf(hashCode3));
            if (needsUpdate3) {
                ComposeNodeUpdater.updateKeyHash(hashCode3, comp3, hashCode3, ComposeNodeFunctions.keyHashSetter);
            }

            ComposeSetter.update(composer, composedModifier3, ComposeNodeFunctions.modifierSetter);
            androidx.compose.foundation.a_2.a(
                    c_2.e(companion, width),
                    new GradientCanvasDrawer(context3, 3),
                    composer, 6);
            impl3.end(true);

            // --- Card 4 ---
            ComposeModifier card4Paddings = boxScope.align(companion, ComposeConstants.bottomEnd);
            ComposeModifier card4Base = c_2.g(card4Paddings,
                    DimenResources.dimenDp(R.dimen.default_padding, composer));
            ComposeModifier card4Inner = c_2.o(card4Base,
                    DimenResources.dimenDp(R.dimen.default_padding, composer));
            ComposeModifier card4Modifier = PointerInputModifiers.pointerInput(card4Inner, unit,
                    new SubscribeToMessageSentUseCase(scope, startIndex,
                            cardOne, cardTwo, cardThree, cardSpacing, cardFour, null));

            BoxMeasurePolicy measurePolicy4 = BoxMeasurePolicyKt.boxMeasurePolicy(align, false);
            ComposerState impl4 = (ComposerState) composer;
            int hashCode4 = impl4.compositeKeyHash;
            CompositionLocals context5 = impl4.currentLocals();
            ComposeModifier composedModifier4 = ComposeLayout.materialize(composer, card4Modifier);

            if (!(applier instanceof ComposeApplier)) {
                ComposeAndroidUtils.throwInvalidApplier();
                throw null;
            }
            impl4.startReusableNode();
            if (impl4.inserting) {
                impl4.createNode(clsFactory);
            } else {
                impl4.useNode();
            }

            ComposeSetter.update(composer, measurePolicy4, ComposeNodeFunctions.measurePolicySetter);
            ComposeSetter.update(composer, context5, ComposeNodeFunctions.localsSetter);

            ComposerState comp4 = (ComposerState) composer;
            boolean needsUpdate4 = comp4.inserting || !ParameterChecks.areEqual(comp4.rememberedValue(), Integer.valueOf(hashCode4));
            if (needsUpdate4) {
                ComposeNodeUpdater.updateKeyHash(hashCode4, comp4, hashCode4, ComposeNodeFunctions.keyHashSetter);
            }

            ComposeSetter.update(composer, composedModifier4, ComposeNodeFunctions.modifierSetter);
            androidx.compose.foundation.a_2.a(
                    c_2.e(companion, width),
                    new GradientCanvasDrawer(context3, 4),
                    composer, 6);
            impl4.end(true);

            // Reached only after all four box nodes have been emitted and closed.
            return unit;
        }
        ((ComposerState) composer).skipToGroupEnd();
        // The skip path has already jumped past the whole group, so the composer's group state
        // matches the recomposing path.
        return UnitValue.instance;
    }
}
