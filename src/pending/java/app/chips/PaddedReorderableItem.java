package app.chips;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;

import animation.ReorderableItemScope;

import kotlin.jvm.internal.Lambda;

import chat.DismissActions;

import kotlin.Unit;


import kotlin.jvm.functions.Function4;

import interaction.ItemState;



import androidx.compose.ui.Modifier;

import online.torterio.R;

import prefetch.PrefetchKeys;

import quiz2.QuizOptionEntity;

import notifications.reminder.ChipComponent;

import androidx.compose.runtime.ComposerImpl;

import state.ComposeNodeUpdater;

import text.ContentTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

/**
 * Renders a reorderable chip with horizontal padding from the default_padding dimension on both
 * sides and no vertical padding. It uses the bottom dismiss action and the bottom item key.
 */
public final class PaddedReorderableItem extends Lambda implements Function4 {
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
        Composer composer = (Composer) object3;
        int intValue = ((Number) object4).intValue();
        Intrinsics.checkNotNull(reorderableItemScope, "$this$ReorderableItem");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group key keeps the remembered item state in its own slot.
        composerImpl.startReplaceableGroup(1597652536);
        Object slot = composerImpl.nextSlot();
        ItemState itemState = (ItemState) (slot == Composer.Companion.getEmpty() ? ComposeNodeUpdater.rememberState(composerImpl) : slot);
        composerImpl.endReplaceableGroup();
        QuizOptionEntity quizOptionEntity = this.item;
        Modifier composeModifier = ContentTextKt.modifierFor(reorderableItemScope,
                PaddingKt.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0), 0.0F,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0), 0.0F, 10), itemState, DismissActions.bottomAction, PrefetchKeys.itemKeyBottom);
        // intValue & 0x70 forwards only the boolean argument's changed bits. For example, 0x52
        // becomes 0x50, which is then or-ed with 0x8000.
        ChipComponent.renderChipBottom(0, intValue & 0x70 | 0x8000, 8, this.context, composerImpl, composeModifier, quizOptionEntity, booleanValue);
        return Unit.INSTANCE;
    }
}
