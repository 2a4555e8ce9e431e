package app.compose;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.layout.ColumnScope;
import app.reasons.ReasonItem;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import notifications.reminder.ChipComponent;
import quiz2.QuizOptionEntity;

/**
 * Item content for lazy lists (kinds 0 and 1) and lazy grids (kinds 2 and 3).
 */
public final class ItemsListContent extends Lambda implements Function4 {
    public final int kind;
    public final List items;
    public final Function1 onItemClick;
    public final Context context;

    public final void renderItem(ColumnScope columnScope, int index, Composer composer, int count) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(columnScope, "$this$items");
                // skip when the index did not change and the composer allows skipping
                if ((((count & 112) == 0 ? count | (((ComposerImpl) composer).changed(index) ? 32 : 16) : count) & 721) == 144) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                        return;
                    }
                }
                ChipComponent.renderChip((ReasonItem) this.items.get(index), this.onItemClick, this.context, composer, 520);
                return;
            default:
                Intrinsics.checkNotNullParameter(columnScope, "$this$items");
                if ((((count & 112) == 0 ? count | (((ComposerImpl) composer).changed(index) ? 32 : 16) : count) & 721) == 144) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                        return;
                    }
                }
                ChipComponent.renderChip((ReasonItem) this.items.get(index), this.onItemClick, this.context, composer, 520);
                return;
        }
    }

    public final void renderGridItem(LazyGridItemScope scope, int index, Composer composer, int count) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$items");
                // skip when the index did not change and the composer allows skipping
                if ((((count & 112) == 0 ? count | (((ComposerImpl) composer).changed(index) ? 32 : 16) : count) & 721) == 144) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                        return;
                    }
                }
                ViewBindingAdapters.renderQuizOption((QuizOptionEntity) this.items.get(index), this.onItemClick, this.context, composer, 512);
                return;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$items");
                if ((((count & 112) == 0 ? count | (((ComposerImpl) composer).changed(index) ? 32 : 16) : count) & 721) == 144) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                        return;
                    }
                }
                ViewBindingAdapters.renderQuizOptionGrid((QuizOptionEntity) this.items.get(index), this.onItemClick, this.context, composer, 512);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderItem((ColumnScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return unit;
            case 1:
                renderItem((ColumnScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return unit;
            case 2:
                renderGridItem((LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return unit;
            default:
                renderGridItem((LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return unit;
        }
    }

    public ItemsListContent(List source, Function1 onItemClick, Context context, int kind) {
        super(4);
        this.kind = kind;
        this.items = source;
        this.onItemClick = onItemClick;
        this.context = context;
    }
}
