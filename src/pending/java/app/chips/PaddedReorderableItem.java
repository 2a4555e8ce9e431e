/*
 * Draws a padded, reorderable quiz option chip as the four-argument content of a reorderable item.
 * invoke unpacks the item scope, a Boolean, the composer and a flag word, and keeps an ItemState
 * through the composer's slot. It then builds a modifier from the scope, padding based on the
 * default_padding dimension, that state, DismissActions.bottomAction and
 * PrefetchKeys.itemKeyBottom. Everything is passed to ChipComponent.renderChipBottom together with
 * the Boolean.
 */
package app.chips;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;

import animation.ReorderableItemScope;

import base.ComposableLambdaBase;

import chat.DismissActions;

import common.VoidValue;

import app.core2.DimenResources;

import functions.ComposableRenderer;

import interaction.ItemState;

import markers.ComposerEmptyHolder;

import messages.ArgumentChecks;

import modifier.ComposeModifier;
import modifier.ModifierCompanion;

import online.torterio.R;

import prefetch.PrefetchKeys;

import quiz2.QuizOptionEntity;

import notifications.reminder.ChipComponent;

import runtime.NodeComposer;
import runtime.NodeComposerImpl;

import state.ComposeNodeUpdater;

import text.ContentTextKt;

public final class PaddedReorderableItem extends ComposableLambdaBase implements ComposableRenderer {
    public final QuizOptionEntity item;
    public final Context context;

    public PaddedReorderableItem(QuizOptionEntity quizOptionEntity, Context context) {
        super(4);
        this.item = quizOptionEntity;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        ReorderableItemScope reorderableItemScope = (ReorderableItemScope) object;
        boolean booleanValue = (Boolean) object2;
        NodeComposer composer = (NodeComposer) object3;
        int intValue = ((Number) object4).intValue();
        ArgumentChecks.checkNotNull("$this$ReorderableItem", reorderableItemScope);
        NodeComposerImpl composerImpl = (NodeComposerImpl) composer;
        // The slot read sits inside a start/end group pair that must stay balanced. A stored
        // ItemState is reused, and rememberState creates one only when the slot holds the empty
        // marker.
        composerImpl.startReplaceableGroup(1597652536);
        Object slot = composerImpl.nextSlot();
        ItemState itemState = (ItemState) (slot == ComposerEmptyHolder.empty ? ComposeNodeUpdater.rememberState(composerImpl) : slot);
        composerImpl.endReplaceableGroup(false);
        QuizOptionEntity quizOptionEntity = this.item;
        ComposeModifier composeModifier = ContentTextKt.modifierFor(reorderableItemScope,
                PaddingKt.padding(ModifierCompanion.INSTANCE, DimenResources.dp(R.dimen.default_padding, composerImpl), 0.0F,
                DimenResources.dp(R.dimen.default_padding, composerImpl), 0.0F, 10), itemState, DismissActions.bottomAction, PrefetchKeys.itemKeyBottom);
        // Only bits 0x70 of the incoming flags are kept and 0x8000 is added; for example, 0x35
        // becomes 0x8030.
        ChipComponent.renderChipBottom(0, intValue & 0x70 | 0x8000, 8, this.context, composerImpl, composeModifier, quizOptionEntity, booleanValue);
        return VoidValue.INSTANCE;
    }
}
