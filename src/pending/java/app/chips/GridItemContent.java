/*
 * Draws one cell of a lazy vertical grid of quiz options. invoke unboxes the scope, the cell
 * index, the composer and the incoming flag word, then calls drawItem. drawItem folds in whether
 * the scope and index changed and may skip the cell entirely. Otherwise it fetches the option at
 * that index from items and renders it through ChipComponent.renderLazyChip. The chip's inner
 * content is a ReorderableItemContent2 with the same variant as this object, so variants 0 and 1
 * reach different chip renderers.
 */
package app.chips;

import android.content.Context;

import animation.ItemModifier;

import base.ComposableLambdaBase;

import common.VoidValue;

import functions.ComposableRenderer;

import app.ui.chat.ComposeLambdas;

import lazy.GridItemScope;

import quiz2.QuizOptionEntity;

import notifications.reminder.ChipComponent;

import runtime.NodeComposer;
import runtime.NodeComposerImpl;

import java.util.List;

public final class GridItemContent extends ComposableLambdaBase implements ComposableRenderer {
    public final int variant;
    public final List items;
    public final ItemModifier modifier;
    public final Context context;

    public GridItemContent(List list, ItemModifier itemModifier, Context context, int n) {
        // The value 4 matches invoke's four arguments.
        super(4);
        this.variant = n;
        this.items = list;
        this.modifier = itemModifier;
        this.context = context;
    }

    public final void drawItem(GridItemScope lazyItemScope, int n, NodeComposer composer, int n2) {
        int variant = this.variant;
        // changedIntFlag (32) and changedObjectFlag (4) are the bits set when the composer reports
        // a change; 16 and 2 are the matching bits for no change.
        int changedIntFlag = 32;
        Context context = this.context;
        List list = this.items;
        int changedObjectFlag = 4;
        switch (variant) {
            case 0: {
                int n4;
                // Bits 0x6 describe the scope argument, and the composer is asked only when the
                // caller left them zero. For example, n2 = 0 with an unchanged scope gives n4 = 2,
                // and a changed scope gives 4.
                if ((n2 & 6) == 0) {
                    n4 = (!((NodeComposerImpl) composer).changedObject(lazyItemScope) ? 2 : changedObjectFlag) | n2;
                } else {
                    n4 = n2;
                }
                // Bits 0x30 do the same for the index. Zero caller bits add 16 when the index is
                // unchanged or 32 when it changed, so n4 = 2 becomes 18.
                if ((n2 & 0x30) == 0) {
                    n4 |= !((NodeComposerImpl) composer).changedInt(n) ? 16 : changedIntFlag;
                }
                // Skipping is considered only when bits 0x02, 0x10 and 0x80 are all set and bit
                // 0x01 is clear. n4 = 18 fails this test unless the caller also supplied 0x80, and
                // even then the cell is skipped only if the composer reports it is skipping.
                if ((n4 & 0x93) == 146) {
                    NodeComposerImpl composerImpl = (NodeComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The skip check returns before this lookup and before the group is opened, so
                // start and end stay paired.
                QuizOptionEntity quizOptionEntity = (QuizOptionEntity) list.get(n);
                NodeComposerImpl composerImpl = (NodeComposerImpl) composer;
                composerImpl.startReplaceableGroup(424542275);
                // The flag argument keeps only n4's bits 0xe and adds 0x30000; for example, n4 =
                // 18 gives 0x30002.
                ChipComponent.renderLazyChip(lazyItemScope, this.modifier, quizOptionEntity.id, null, false,
                        ComposeLambdas.composableLambda(1558715065, new ReorderableItemContent2(quizOptionEntity, n, context, 0), composerImpl),
                        composerImpl, (n4 & 0x70 | n4 & 0xe) & 0xe | 0x30000, 12);
                composerImpl.endReplaceableGroup(false);
                return;
            }
            default: {
                int n4;
                if ((n2 & 6) == 0) {
                    n4 = (!((NodeComposerImpl) composer).changedObject(lazyItemScope) ? 2 : changedObjectFlag) | n2;
                } else {
                    n4 = n2;
                }
                if ((n2 & 0x30) == 0) {
                    n4 |= !((NodeComposerImpl) composer).changedInt(n) ? 16 : changedIntFlag;
                }
                if ((n4 & 0x93) == 146) {
                    NodeComposerImpl composerImpl = (NodeComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                QuizOptionEntity quizOptionEntity = (QuizOptionEntity) list.get(n);
                NodeComposerImpl composerImpl = (NodeComposerImpl) composer;
                composerImpl.startReplaceableGroup(610424974);
                ChipComponent.renderLazyChip(lazyItemScope, this.modifier, quizOptionEntity.id, null, false,
                        ComposeLambdas.composableLambda(-2001184468, new ReorderableItemContent2(quizOptionEntity, n, context, 1), composerImpl),
                        composerImpl, (n4 & 0x70 | n4 & 0xe) & 0xe | 0x30000, 12);
                composerImpl.endReplaceableGroup(false);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        VoidValue unit = VoidValue.INSTANCE;
        switch (this.variant) {
            case 0:
                drawItem((GridItemScope) object, ((Number) object2).intValue(), (NodeComposer) object3, ((Number) object4).intValue());
                return unit;
            default:
                drawItem((GridItemScope) object, ((Number) object2).intValue(), (NodeComposer) object3, ((Number) object4).intValue());
                return unit;
        }
    }
}
