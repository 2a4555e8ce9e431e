package app.media;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    /**
     * Items match by full ProjectMedia equality. Contents match by uri alone, so changes to other
     * fields do not count as a content change.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((ProjectMedia) oldItem, (ProjectMedia) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((ProjectMedia) oldItem).uri, ((ProjectMedia) newItem).uri);
    }
}
