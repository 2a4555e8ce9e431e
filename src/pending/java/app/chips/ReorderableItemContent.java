/*
 * Draws one quiz option as a draggable chip inside a reorderable item, with kind choosing among
 * nine layouts. invoke unpacks its four arguments and calls itemContent. Inside replaceable groups
 * of the composer, itemContent reads or creates a DragState, an Action from
 * StringUtils.rememberDragState and a ReorderAction, the last two built on the shared
 * state$delegate. contentText combines these with the scope, and the result passes through a_2.t
 * with padding sizes. The option, the boolean flag and the context then go with it to
 * ChipComponent.chip, chipSelected or chipRow. Within every branch the group and remember calls
 * come in the same order on each pass.
 */
package app.chips;

import android.content.Context;

import app.animation.ReorderableScope;

import app.core2.DimenResources;

import app.messages.Intrinsics;

import checks.Checker;

import common.Unit;

import drag.DragState;

import functions.Action;

import functions.Function0;

import functions.Function4;

import holders.ComposerEmptyHolder;

import lambda.ComposableLambdaBase;

import markers.EmptyMarker;

import nodes.ComposeNodeUpdater;

import notifications.reminder.ChipComponent;

import online.torterio.R;

import quiz2.QuizOptionEntity;

import reorder.ReorderAction;

import runtime.Composer;

import runtime.ComposerImpl;

import runtime.MutableState;

import strings.StringUtils;

import text.ContentTextKt;

import ui.ModifierCompanion;

import androidx.compose.foundation.layout.a_2;

import androidx.compose.foundation.layout.c_2;

public final class ReorderableItemContent extends ComposableLambdaBase implements Function4 {
    // Selects which chip layout this instance renders
    public final int kind;
    /**
     * Passed unchanged to the chip function in every branch.
     */
    public final Context $context;
    /**
     * The option drawn by this item; one lambda instance always draws this same entity.
     */
    public final QuizOptionEntity $reorderItem;
    /**
     * Handed to both rememberDragState and ReorderAction in every branch, so both callbacks work
     * on the one MutableState supplied by the caller.
     */
    public final MutableState state$delegate;

    /**
     * The argument order differs from the field order: entity, context, state, then kind.
     */
    public ReorderableItemContent(QuizOptionEntity quizOptionEntity, Context context, MutableState mutableState, int i) {
        super(4);
        this.kind = i;
        this.$reorderItem = quizOptionEntity;
        this.$context = context;
        this.state$delegate = mutableState;
    }

    /**
     * For kinds 0 to 8 the chip function follows kind modulo 3: remainder 0 uses chip, 1 uses
     * chipSelected and 2 uses chipRow. Any kind above 8 also uses chipRow through the default
     * branch. booleanValue is forwarded unchanged, and intValue is only masked into the chip's
     * flag argument. Each branch uses group keys that no other branch uses.
     */
    public final void itemContent(ReorderableScope scope, boolean booleanValue, Composer composer, int intValue) {
        switch (this.kind) {
            case 0:
                // The scope check comes first, before any group is opened or any slot is read.
                Intrinsics.checkNotNullParameter("$this$ReorderableItem", scope);
                // Requires the concrete ComposerImpl, because its group and remember methods are
                // called directly; any other Composer implementation throws ClassCastException.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This group wraps only the DragState lookup and is closed before the second group
                // opens.
                composerImpl.startReplaceableGroup(-1951466369);
                Object rememberedValue = composerImpl.rememberedValue();
                // The marker is fetched once per branch and reused for every slot check in that
                // branch.
                EmptyMarker composerEmptyHolder = ComposerEmptyHolder.EMPTY;
                // EMPTY in the slot means nothing has been stored there yet, as on a first
                // composition, and only then is a new DragState built. The comparison is by
                // identity, not equals.
                if (rememberedValue == composerEmptyHolder) {
                    rememberedValue = ComposeNodeUpdater.create(composerImpl);
                }
                // The cast assumes this slot only ever holds a DragState; any other object there
                // throws ClassCastException.
                DragState dragState = (DragState) rememberedValue;
                composerImpl.endReplaceableGroup(false);
                QuizOptionEntity quizOptionEntity = this.$reorderItem;
                // The second group covers both the Action and the ReorderAction lookups and stays
                // open until the endReplaceableGroup below.
                composerImpl.startReplaceableGroup(-1951455658);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (rememberedValue2 == composerEmptyHolder) {
                    // The tag is kind plus 11 in every branch: kind 0 passes 11, kind 3 passes 14,
                    // and the default branch always passes 19.
                    rememberedValue2 = StringUtils.rememberDragState(this.state$delegate, 11, composerImpl);
                }
                Action action = (Action) rememberedValue2;
                // Checker.remember receives the composer, false and this key; its result is tested
                // against EMPTY in the same way as the slots above.
                Object remember = Checker.remember(composerImpl, false, -1951451049);
                if (remember == composerEmptyHolder) {
                    // The tag is kind plus 9 throughout: kind 4 uses 13 and the default branch 17.
                    // The new object is written back with updateRememberedValue, so later passes
                    // read it instead of building another.
                    remember = new ReorderAction(this.state$delegate, 9);
                    composerImpl.updateRememberedValue(remember);
                }
                // Closes the second group, so every group opened in this branch is closed before
                // the chip is composed outside them.
                composerImpl.endReplaceableGroup(false);
                // contentText receives scope, ModifierCompanion.INSTANCE, the DragState, the
                // Action and the ReorderAction as its Function0. Its result goes to a_2.t with 0f,
                // the strange_padding size and 1. The flag keeps bits 4 to 6 of intValue and sets
                // 0x1000: for intValue 0xF6, 0xF6 & 0x70 = 0x70, giving 0x1070.
                ChipComponent.chip(quizOptionEntity, booleanValue, a_2.t(ContentTextKt.contentText(scope, ModifierCompanion.INSTANCE, dragState, action, (Function0) remember), 0.0f, DimenResources.dimenResource(R.dimen.strange_padding, composerImpl), 1), this.$context, composerImpl, intValue & 0x70 | 0x1000, 0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter("$this$ReorderableItem", scope);
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceableGroup(2079001234);
                Object rememberedValue3 = composerImpl2.rememberedValue();
                EmptyMarker composerEmptyHolder2 = ComposerEmptyHolder.EMPTY;
                if (rememberedValue3 == composerEmptyHolder2) {
                    rememberedValue3 = ComposeNodeUpdater.create(composerImpl2);
                }
                DragState dragState2 = (DragState) rememberedValue3;
                composerImpl2.endReplaceableGroup(false);
                QuizOptionEntity quizOptionEntity2 = this.$reorderItem;
                composerImpl2.startReplaceableGroup(2079012201);
                Object rememberedValue4 = composerImpl2.rememberedValue();
                if (rememberedValue4 == composerEmptyHolder2) {
                    rememberedValue4 = StringUtils.rememberDragState(this.state$delegate, 12, composerImpl2);
                }
                Action action2 = (Action) rememberedValue4;
                Object remember2 = Checker.remember(composerImpl2, false, 2079016810);
                if (remember2 == composerEmptyHolder2) {
                    remember2 = new ReorderAction(this.state$delegate, 10);
                    composerImpl2.updateRememberedValue(remember2);
                }
                composerImpl2.endReplaceableGroup(false);
                // The same as kind 0, except that chipSelected draws the option and the tags are
                // 12 and 10.
                ChipComponent.chipSelected(quizOptionEntity2, booleanValue, a_2.t(ContentTextKt.contentText(scope, ModifierCompanion.INSTANCE, dragState2, action2, (Function0) remember2), 0.0f, DimenResources.dimenResource(R.dimen.strange_padding, composerImpl2), 1), this.$context, composerImpl2, intValue & 0x70 | 0x1000, 0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter("$this$ReorderableItem", scope);
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                composerImpl3.startReplaceableGroup(1586203269);
                Object rememberedValue5 = composerImpl3.rememberedValue();
                EmptyMarker composerEmptyHolder3 = ComposerEmptyHolder.EMPTY;
                if (rememberedValue5 == composerEmptyHolder3) {
                    rememberedValue5 = ComposeNodeUpdater.create(composerImpl3);
                }
                DragState dragState3 = (DragState) rememberedValue5;
                composerImpl3.endReplaceableGroup(false);
                QuizOptionEntity quizOptionEntity3 = this.$reorderItem;
                composerImpl3.startReplaceableGroup(1586213532);
                Object rememberedValue6 = composerImpl3.rememberedValue();
                if (rememberedValue6 == composerEmptyHolder3) {
                    rememberedValue6 = StringUtils.rememberDragState(this.state$delegate, 13, composerImpl3);
                }
                Action action3 = (Action) rememberedValue6;
                Object remember3 = Checker.remember(composerImpl3, false, 1586218141);
                if (remember3 == composerEmptyHolder3) {
                    remember3 = new ReorderAction(this.state$delegate, 11);
                    composerImpl3.updateRememberedValue(remember3);
                }
                composerImpl3.endReplaceableGroup(false);
                // chipRow takes its arguments in a different order: 5, flags, 0, context,
                // composer, modifier, option, boolean. Its flag sets 0x8000 instead of 0x1000, so
                // intValue 0x30 gives 0x30 | 0x8000 = 0x8030.
                ChipComponent.chipRow(5, intValue & 0x70 | 0x8000, 0, this.$context, composerImpl3, a_2.t(ContentTextKt.contentText(scope, ModifierCompanion.INSTANCE, dragState3, action3, (Function0) remember3), 0.0f, DimenResources.dimenResource(R.dimen.strange_padding, composerImpl3), 1), quizOptionEntity3, booleanValue);
                return;
            case 3:
                Intrinsics.checkNotNullParameter("$this$ReorderableItem", scope);
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                composerImpl4.startReplaceableGroup(1829118354);
                Object rememberedValue7 = composerImpl4.rememberedValue();
                EmptyMarker composerEmptyHolder4 = ComposerEmptyHolder.EMPTY;
                if (rememberedValue7 == composerEmptyHolder4) {
                    rememberedValue7 = ComposeNodeUpdater.create(composerImpl4);
                }
                DragState dragState4 = (DragState) rememberedValue7;
                composerImpl4.endReplaceableGroup(false);
                QuizOptionEntity quizOptionEntity4 = this.$reorderItem;
                composerImpl4.startReplaceableGroup(1829129065);
                Object rememberedValue8 = composerImpl4.rememberedValue();
                if (rememberedValue8 == composerEmptyHolder4) {
                    rememberedValue8 = StringUtils.rememberDragState(this.state$delegate, 14, composerImpl4);
                }
                Action action4 = (Action) rememberedValue8;
                Object remember4 = Checker.remember(composerImpl4, false, 1829133674);
                if (remember4 == composerEmptyHolder4) {
                    remember4 = new ReorderAction(this.state$delegate, 12);
                    composerImpl4.updateRememberedValue(remember4);
                }
                composerImpl4.endReplaceableGroup(false);
                // Kind 3 repeats kind 0's chip layout with its own group keys and tags 14 and 12.
                ChipComponent.chip(quizOptionEntity4, booleanValue, a_2.t(ContentTextKt.contentText(scope, ModifierCompanion.INSTANCE, dragState4, action4, (Function0) remember4), 0.0f, DimenResources.dimenResource(R.dimen.strange_padding, composerImpl4), 1), this.$context, composerImpl4, intValue & 0x70 | 0x1000, 0);
                return;
            case 4:
                Intrinsics.checkNotNullParameter("$this$ReorderableItem", scope);
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                composerImpl5.startReplaceableGroup(522073733);
                Object rememberedValue9 = composerImpl5.rememberedValue();
                EmptyMarker composerEmptyHolder5 = ComposerEmptyHolder.EMPTY;
                if (rememberedValue9 == composerEmptyHolder5) {
                    rememberedValue9 = ComposeNodeUpdater.create(composerImpl5);
                }
                DragState dragState5 = (DragState) rememberedValue9;
                composerImpl5.endReplaceableGroup(false);
                QuizOptionEntity quizOptionEntity5 = this.$reorderItem;
                composerImpl5.startReplaceableGroup(522084700);
                Object rememberedValue10 = composerImpl5.rememberedValue();
                if (rememberedValue10 == composerEmptyHolder5) {
                    rememberedValue10 = StringUtils.rememberDragState(this.state$delegate, 15, composerImpl5);
                }
                Action action5 = (Action) rememberedValue10;
                Object remember5 = Checker.remember(composerImpl5, false, 522089309);
                if (remember5 == composerEmptyHolder5) {
                    remember5 = new ReorderAction(this.state$delegate, 13);
                    composerImpl5.updateRememberedValue(remember5);
                }
                composerImpl5.endReplaceableGroup(false);
                // Kind 4 repeats kind 1's chipSelected layout with tags 15 and 13.
                ChipComponent.chipSelected(quizOptionEntity5, booleanValue, a_2.t(ContentTextKt.contentText(scope, ModifierCompanion.INSTANCE, dragState5, action5, (Function0) remember5), 0.0f, DimenResources.dimenResource(R.dimen.strange_padding, composerImpl5), 1), this.$context, composerImpl5, intValue & 0x70 | 0x1000, 0);
                return;
            case 5:
                Intrinsics.checkNotNullParameter("$this$ReorderableItem", scope);
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                composerImpl6.startReplaceableGroup(-231294766);
                Object rememberedValue11 = composerImpl6.rememberedValue();
                EmptyMarker composerEmptyHolder6 = ComposerEmptyHolder.EMPTY;
                if (rememberedValue11 == composerEmptyHolder6) {
                    rememberedValue11 = ComposeNodeUpdater.create(composerImpl6);
                }
                DragState dragState6 = (DragState) rememberedValue11;
                composerImpl6.endReplaceableGroup(false);
                QuizOptionEntity quizOptionEntity6 = this.$reorderItem;
                composerImpl6.startReplaceableGroup(-231284503);
                Object rememberedValue12 = composerImpl6.rememberedValue();
                if (rememberedValue12 == composerEmptyHolder6) {
                    rememberedValue12 = StringUtils.rememberDragState(this.state$delegate, 16, composerImpl6);
                }
                Action action6 = (Action) rememberedValue12;
                Object remember6 = Checker.remember(composerImpl6, false, -231279894);
                if (remember6 == composerEmptyHolder6) {
                    remember6 = new ReorderAction(this.state$delegate, 14);
                    composerImpl6.updateRememberedValue(remember6);
                }
                composerImpl6.endReplaceableGroup(false);
                // Unlike kind 2, the result of a_2.t also goes through a_2.v with 0f, 0f, 0f, the
                // largest_padding size and 7 before reaching chipRow.
                ChipComponent.chipRow(5, intValue & 0x70 | 0x8000, 0, this.$context, composerImpl6, a_2.v(a_2.t(ContentTextKt.contentText(scope, ModifierCompanion.INSTANCE, dragState6, action6, (Function0) remember6), 0.0f, DimenResources.dimenResource(R.dimen.strange_padding, composerImpl6), 1), 0.0f, 0.0f, 0.0f, DimenResources.dimenResource(R.dimen.largest_padding, composerImpl6), 7), quizOptionEntity6, booleanValue);
                return;
            case 6:
                Intrinsics.checkNotNullParameter("$this$ReorderableItem", scope);
                ComposerImpl composerImpl7 = (ComposerImpl) composer;
                composerImpl7.startReplaceableGroup(651486797);
                Object rememberedValue13 = composerImpl7.rememberedValue();
                EmptyMarker composerEmptyHolder7 = ComposerEmptyHolder.EMPTY;
                if (rememberedValue13 == composerEmptyHolder7) {
                    rememberedValue13 = ComposeNodeUpdater.create(composerImpl7);
                }
                DragState dragState7 = (DragState) rememberedValue13;
                composerImpl7.endReplaceableGroup(false);
                QuizOptionEntity quizOptionEntity7 = this.$reorderItem;
                composerImpl7.startReplaceableGroup(651497508);
                Object rememberedValue14 = composerImpl7.rememberedValue();
                if (rememberedValue14 == composerEmptyHolder7) {
                    rememberedValue14 = StringUtils.rememberDragState(this.state$delegate, 17, composerImpl7);
                }
                Action action7 = (Action) rememberedValue14;
                Object remember7 = Checker.remember(composerImpl7, false, 651502117);
                if (remember7 == composerEmptyHolder7) {
                    remember7 = new ReorderAction(this.state$delegate, 15);
                    composerImpl7.updateRememberedValue(remember7);
                }
                composerImpl7.endReplaceableGroup(false);
                // Kind 6 repeats the chip layout with tags 17 and 15.
                ChipComponent.chip(quizOptionEntity7, booleanValue, a_2.t(ContentTextKt.contentText(scope, ModifierCompanion.INSTANCE, dragState7, action7, (Function0) remember7), 0.0f, DimenResources.dimenResource(R.dimen.strange_padding, composerImpl7), 1), this.$context, composerImpl7, intValue & 0x70 | 0x1000, 0);
                return;
            case 7:
                Intrinsics.checkNotNullParameter("$this$ReorderableItem", scope);
                ComposerImpl composerImpl8 = (ComposerImpl) composer;
                composerImpl8.startReplaceableGroup(-122132096);
                Object rememberedValue15 = composerImpl8.rememberedValue();
                EmptyMarker composerEmptyHolder8 = ComposerEmptyHolder.EMPTY;
                if (rememberedValue15 == composerEmptyHolder8) {
                    rememberedValue15 = ComposeNodeUpdater.create(composerImpl8);
                }
                DragState dragState8 = (DragState) rememberedValue15;
                composerImpl8.endReplaceableGroup(false);
                QuizOptionEntity quizOptionEntity8 = this.$reorderItem;
                composerImpl8.startReplaceableGroup(-122121129);
                Object rememberedValue16 = composerImpl8.rememberedValue();
                if (rememberedValue16 == composerEmptyHolder8) {
                    rememberedValue16 = StringUtils.rememberDragState(this.state$delegate, 18, composerImpl8);
                }
                Action action8 = (Action) rememberedValue16;
                Object remember8 = Checker.remember(composerImpl8, false, -122116520);
                if (remember8 == composerEmptyHolder8) {
                    remember8 = new ReorderAction(this.state$delegate, 16);
                    composerImpl8.updateRememberedValue(remember8);
                }
                composerImpl8.endReplaceableGroup(false);
                // Kind 7 repeats the chipSelected layout with tags 18 and 16.
                ChipComponent.chipSelected(quizOptionEntity8, booleanValue, a_2.t(ContentTextKt.contentText(scope, ModifierCompanion.INSTANCE, dragState8, action8, (Function0) remember8), 0.0f, DimenResources.dimenResource(R.dimen.strange_padding, composerImpl8), 1), this.$context, composerImpl8, intValue & 0x70 | 0x1000, 0);
                return;
            // Every kind from 8 up lands here and shares these group keys and tags 19 and 17.
            default:
                Intrinsics.checkNotNullParameter("$this$ReorderableItem", scope);
                ComposerImpl composerImpl9 = (ComposerImpl) composer;
                composerImpl9.startReplaceableGroup(977199447);
                Object rememberedValue17 = composerImpl9.rememberedValue();
                EmptyMarker composerEmptyHolder9 = ComposerEmptyHolder.EMPTY;
                if (rememberedValue17 == composerEmptyHolder9) {
                    rememberedValue17 = ComposeNodeUpdater.create(composerImpl9);
                }
                DragState dragState9 = (DragState) rememberedValue17;
                composerImpl9.endReplaceableGroup(false);
                QuizOptionEntity quizOptionEntity9 = this.$reorderItem;
                composerImpl9.startReplaceableGroup(977209710);
                Object rememberedValue18 = composerImpl9.rememberedValue();
                if (rememberedValue18 == composerEmptyHolder9) {
                    rememberedValue18 = StringUtils.rememberDragState(this.state$delegate, 19, composerImpl9);
                }
                Action action9 = (Action) rememberedValue18;
                Object remember9 = Checker.remember(composerImpl9, false, 977214319);
                if (remember9 == composerEmptyHolder9) {
                    remember9 = new ReorderAction(this.state$delegate, 17);
                    composerImpl9.updateRememberedValue(remember9);
                }
                composerImpl9.endReplaceableGroup(false);
                // Only this branch applies c_2.c to the contentText result before a_2.t.
                ChipComponent.chipRow(5, intValue & 0x70 | 0x8000, 0, this.$context, composerImpl9, a_2.t(c_2.c(ContentTextKt.contentText(scope, ModifierCompanion.INSTANCE, dragState9, action9, (Function0) remember9)), 0.0f, DimenResources.dimenResource(R.dimen.strange_padding, composerImpl9), 1), quizOptionEntity9, booleanValue);
                return;
        }
    }

    /**
     * Always returns Unit after itemContent. obj2 is unboxed from Boolean, so a null flag throws
     * NullPointerException, and obj4 must be a Number whose intValue becomes the flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // All kinds unpack their arguments the same way; itemContent does the per-kind
                // work.
                itemContent((ReorderableScope) obj, (Boolean) obj2, (Composer) obj3, ((Number) obj4).intValue());
                return unit;
            case 1:
                itemContent((ReorderableScope) obj, (Boolean) obj2, (Composer) obj3, ((Number) obj4).intValue());
                return unit;
            case 2:
                itemContent((ReorderableScope) obj, (Boolean) obj2, (Composer) obj3, ((Number) obj4).intValue());
                return unit;
            case 3:
                itemContent((ReorderableScope) obj, (Boolean) obj2, (Composer) obj3, ((Number) obj4).intValue());
                return unit;
            case 4:
                itemContent((ReorderableScope) obj, (Boolean) obj2, (Composer) obj3, ((Number) obj4).intValue());
                return unit;
            case 5:
                itemContent((ReorderableScope) obj, (Boolean) obj2, (Composer) obj3, ((Number) obj4).intValue());
                return unit;
            case 6:
                itemContent((ReorderableScope) obj, (Boolean) obj2, (Composer) obj3, ((Number) obj4).intValue());
                return unit;
            case 7:
                itemContent((ReorderableScope) obj, (Boolean) obj2, (Composer) obj3, ((Number) obj4).intValue());
                return unit;
            default:
                itemContent((ReorderableScope) obj, (Boolean) obj2, (Composer) obj3, ((Number) obj4).intValue());
                return unit;
        }
    }
}
