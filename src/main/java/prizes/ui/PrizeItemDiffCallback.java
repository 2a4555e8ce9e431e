/*
 * Tells DiffUtil how to compare ContestInFestivalEntity rows: two rows are the same item when
 * their primitive long ids match, and their contents are unchanged when the objects are equal.
 */
package prizes.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import app.events.model.ContestInFestivalEntity;

public final class PrizeItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(
            Object oldItem,
            Object newItem
    ) {
        return Intrinsics.areEqual(
                (ContestInFestivalEntity) oldItem, (ContestInFestivalEntity) newItem
        );
    }

    @Override
    public final boolean areItemsTheSame(
            Object oldItem,
            Object newItem
    ) {
        // An item of any other type throws ClassCastException here and in areContentsTheSame.
        long oldId = ((ContestInFestivalEntity) oldItem).id;
        long newId = ((ContestInFestivalEntity) newItem).id;
        return oldId == newId;
    }
}
