/*
 * Renders one element of a list, chosen by position, with one of three renderers picked by kind.
 * invoke routes kinds 0 and 1 to renderItem, which draws a ReasonItem chip, and kinds 2 and 3 to
 * renderGridItem, which draws a QuizOptionEntity with renderQuizOption for kind 2 or
 * renderQuizOptionGrid otherwise. Every path shares the same skip test on the incoming flags and
 * the changed index before drawing items.get(index) with the stored click action and context.
 */
package app.compose;

import android.content.Context;

import java.util.List;

import app.binding.ComposableLambdaBase;
import app.binding.ViewBindingAdapters;
import app.functions.Action;
import app.functions.ComposableRenderer;
import app.lang.Unit;
import app.lazygrid.LazyItemScope;
import app.lazylist.ColumnScope;
import app.messages.Intrinsics;
import app.reasons.ReasonItem;
import app.runtime.ComposerImpl;
import app.runtime.Composer;
import notifications.reminder.ChipComponent;
import quiz2.QuizOptionEntity;

/**
 * Item content for lazy lists (kinds 0 and 1) and lazy grids (kinds 2 and 3).
 */
public final class ItemsListContent extends ComposableLambdaBase implements ComposableRenderer {
    /**
     * 0 or 1 selects renderItem, and 2 or any other value selects renderGridItem. Kinds 0 and 1
     * render identically.
     */
    public final int kind;
    /**
     * Elements must match the kind: ReasonItem for kinds 0 and 1, QuizOptionEntity for 2 and 3. An
     * out-of-range index fails inside List.get.
     */
    public final List items;
    public final Action onItemClick;
    public final Context context;

    /**
     * The default branch serves kind 1 and does exactly what case 0 does.
     */
    public final void renderItem(ColumnScope columnScope, int index, Composer composer, int count) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$items", columnScope);
                // skip when the index did not change and the composer allows skipping
                if ((((count & 112) == 0 ? count | (((ComposerImpl) composer).changed(index) ? 32 : 16) : count) & 721) == 144) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                        return;
                    }
                }
                // The chip gets the click action and context unchanged, with 520 as the final
                // flags.
                ChipComponent.renderChip((ReasonItem) this.items.get(index), this.onItemClick, this.context, composer, 520);
                return;
            default:
                Intrinsics.checkNotNullParameter("$this$items", columnScope);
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

    /**
     * Case 2 draws with renderQuizOption, and the default branch (kind 3 or any other value routed
     * here) uses renderQuizOptionGrid.
     */
    public final void renderGridItem(LazyItemScope scope, int index, Composer composer, int count) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter("$this$items", scope);
                // skip when the index did not change and the composer allows skipping
                if ((((count & 112) == 0 ? count | (((ComposerImpl) composer).changed(index) ? 32 : 16) : count) & 721) == 144) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                        return;
                    }
                }
                // Uses the same skip test as renderItem, and then passes 512 as the flags.
                ViewBindingAdapters.renderQuizOption((QuizOptionEntity) this.items.get(index), this.onItemClick, this.context, composer, 512);
                return;
            default:
                Intrinsics.checkNotNullParameter("$this$items", scope);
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
                renderGridItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return unit;
            default:
                renderGridItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return unit;
        }
    }

    /**
     * The 4 passed to super matches the four arguments that invoke takes. The list is stored as
     * given, not copied.
     */
    public ItemsListContent(List source, Action onItemClick, Context context, int kind) {
        super(4);
        this.kind = kind;
        this.items = source;
        this.onItemClick = onItemClick;
        this.context = context;
    }
}
