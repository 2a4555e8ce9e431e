/*
 * Tells DiffUtil how to compare MediaEntity items: same item when mediaId matches, same contents
 * when both are equal or both null.
 */
package hs;


import kotlin.jvm.internal.Intrinsics;
import app.media.model.MediaEntity;

import androidx.recyclerview.widget.DiffUtil;

public final class ChallengeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((MediaEntity) oldItem, (MediaEntity) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((MediaEntity) oldItem).mediaId == ((MediaEntity) newItem).mediaId;
    }
}
