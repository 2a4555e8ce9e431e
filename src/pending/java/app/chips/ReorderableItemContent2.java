/*
 * Draws the content of one reorderable quiz option chip; GridItemContent uses it inside a lazy
 * grid cell. invoke unboxes the item scope, a Boolean, the composer and a flag word, then calls
 * drawItem. drawItem keeps an ItemState in the composer's next slot and combines it with the scope
 * into a modifier. It hands the modifier, option, index and Boolean to a ChipComponent renderer.
 * Variant 0 uses DismissActions.startAction, PrefetchKeys.itemKey and renderChip, while any other
 * value uses endAction, itemKeyAlt and chipAltItemContent.
 */
package app.chips;

import android.content.Context;

import animation.ReorderableItemScope;

import base.ComposableLambdaBase;

import chat.DismissActions;

import common.VoidValue;

import functions.ComposableRenderer;

import interaction.ItemState;

import app.ui.chat.ComposeLambdas;

import markers.ComposerEmptyHolder;

import messages.ArgumentChecks;

import modifier.ComposeModifier;
import modifier.ModifierCompanion;

import prefetch.PrefetchKeys;

import quiz2.QuizOptionEntity;

import notifications.reminder.ChipComponent;

import runtime.NodeComposer;
import runtime.NodeComposerImpl;

import slots.EmptyMarker;

import state.ComposeNodeUpdater;

import text.ContentTextKt;

public final class ReorderableItemContent2 extends ComposableLambdaBase implements ComposableRenderer {
    public final int variant;
    public final QuizOptionEntity item;
    /**
     * The option's position in the list it came from, passed as the renderer's first argument.
     */
    public final int index;
    public final Context context;

    public ReorderableItemContent2(QuizOptionEntity quizOptionEntity, int n, Context context, int n2) {
        super(4);
        this.variant = n2;
        this.item = quizOptionEntity;
        this.index = n;
        this.context = context;
    }

    public final void drawItem(ReorderableItemScope reorderableItemScope, boolean bl, NodeComposer composer, int n) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        EmptyMarker emptyMarker = ComposerEmptyHolder.empty;
        switch (this.variant) {
            case 0: {
                ArgumentChecks.checkNotNull("$this$ReorderableItem", reorderableItemScope);
                NodeComposerImpl composer2 = (NodeComposerImpl) composer;
                // The start and end of this group must stay paired around the slot read, and each
                // variant uses its own group key.
                composer2.startReplaceableGroup(-641037672);
                Object object = composer2.nextSlot();
                // An ItemState already in the slot is reused; only the empty marker makes
                // ComposeNodeUpdater.rememberState create a new one.
                ItemState itemState = (ItemState) (object == emptyMarker ? ComposeNodeUpdater.rememberState(composer2) : object);
                composer2.endReplaceableGroup(false);
                QuizOptionEntity quizOptionEntity = this.item;
                int n2 = this.index;
                ComposeModifier composeModifier = ContentTextKt.modifierFor(reorderableItemScope, modifierCompanion, itemState, DismissActions.startAction, PrefetchKeys.itemKey);
                // The caller's word is shifted left three bits, masked to 0x380 and combined with
                // 0x8000, so only n's bits 0x70 survive. For example, n = 0x30 gives 0x180 |
                // 0x8000 = 0x8180.
                ChipComponent.renderChip(n2, n << 3 & 0x380 | 0x8000, 0, this.context, composer2, composeModifier, quizOptionEntity, bl);
                return;
            }
            default: {
                ArgumentChecks.checkNotNull("$this$ReorderableItem", reorderableItemScope);
                NodeComposerImpl composer2 = (NodeComposerImpl) composer;
                composer2.startReplaceableGroup(724140389);
                Object object = composer2.nextSlot();
                ItemState itemState = (ItemState) (object == emptyMarker ? ComposeNodeUpdater.rememberState(composer2) : object);
                composer2.endReplaceableGroup(false);
                QuizOptionEntity quizOptionEntity = this.item;
                int n2 = this.index;
                ComposeModifier composeModifier = ContentTextKt.modifierFor(reorderableItemScope, modifierCompanion, itemState, DismissActions.endAction, PrefetchKeys.itemKeyAlt);
                // Uses the same steps and flag arithmetic as case 0, but with the end-side action,
                // the alternate key and the chipAltItemContent renderer.
                ChipComponent.chipAltItemContent(n2, n << 3 & 0x380 | 0x8000, 0, this.context, composer2, composeModifier, quizOptionEntity, bl);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        VoidValue unit = VoidValue.INSTANCE;
        switch (this.variant) {
            case 0:
                drawItem((ReorderableItemScope) object, (Boolean) object2, (NodeComposer) object3, ((Number) object4).intValue());
                return unit;
            default:
                drawItem((ReorderableItemScope) object, (Boolean) object2, (NodeComposer) object3, ((Number) object4).intValue());
                return unit;
        }
    }
}
